/*
 * Holds integer ids for a title, a message, action text and an image, plus display flags; it is
 * parcelized so it can travel in a Bundle.
 */
package app.qrerror

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrErrorWrapper(
    val title: Int,
    val message: Int,
    val actionText: Int,
    val showClose: Boolean = true,
    val showErrorList: Boolean = false,
    val isTimeOut: Boolean = false,
    val image: Int = com.alretia.jpm.R.drawable.ic_simbad_star
) : Parcelable
