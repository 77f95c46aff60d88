/*
 * Parcelable base for login error screens: resource ids plus an optional tracking event and click
 * action, all defaulting to 0 or null.
 */
package app.cards

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class LoginError(
    @DrawableRes val imageRes: Int = 0,
    @StringRes val titleRes: Int = 0,
    @StringRes val descriptionRes: Int = 0,
    @StringRes val buttonTextRes: Int = 0,
    val trackingEvent: String? = null,
    val onClick: (() -> Unit)? = null
) : Parcelable {
    companion object {
        /**
         * Bundle key that LoginErrorPresenter reads the error under.
         */
        val errorWrapperTag = "login_error_wrapper_tag"
    }
}
