/*
 * Defines a singleton error dialog configuration with an icon and the NAVIGATEUP action, with
 * Parcelable code generated by @Parcelize.
 */
package app.ui.error

import android.os.Parcelable
import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

@Parcelize
object GenericErrorDialog2 : ErrorDialogData(
    title = R.string.vu_generic_error_title,
    description = R.string.try_later,
    btnText = R.string.understood,
    icon = R.drawable.img_error_generic,
    actionType = ActionType.NAVIGATEUP
), Parcelable
