package app.terms

import android.app.Activity
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alretia.jpm.R

/**
 * Every page is Parcelable. Icon, description and action id default to -1 when a page sets none.
 * The var fields can change after construction. Abstract: the locker feedback pages (app.locker) extend it too.
 */
abstract class TermsPage(
    @DrawableRes val iconRes: Int = -1,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int = -1,
    @StringRes val buttonRes: Int = R.string.understood,
    val section: String = "",
    var highlighted: Boolean = false,
    val actionId: Int = -1,
    var resultCode: Int = Activity.RESULT_OK,
    val acceptanceRequired: Boolean = false,
    var compositeTitle: String = "",
    var dismissible: Boolean = true,
    var extraText: String? = null,
    var tycSection: String = "",
) : Parcelable
