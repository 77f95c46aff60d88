package app.redirect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the in-app web screen is opened with (under "CONFIG_ACTIONS"): where it starts, the address
 * to load (with a "{param}" the payment hash fills), whether it needs the session, and the event and
 * title of the banner that opened it.
 */
@Parcelize
data class RedirectToWebData(
    val startDestination: Int,
    val isFromPayment: Boolean = false,
    val hash: String = "",
    val urlToLoadOnWeb: String,
    val isAuth: Boolean,
    val eventToRedirect: String,
    val screenTitle: String
) : Parcelable
