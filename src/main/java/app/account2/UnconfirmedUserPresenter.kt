/*
 * Shows the toolbar text for a user whose account is not confirmed yet. On start it picks a title
 * and subtitle based on whether the navigation arguments carry a mail, and masks that mail before
 * it is shown. It also handles the help and close buttons.
 */
package app.account2

import app.player.getFormattedString
import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

@Suppress("unused")
class UnconfirmedUserPresenter @Inject constructor() : BasePresenter<ToolbarView>() {

    private fun hideEmail(email: String): String {
        val data = email.split(Regex("@")).toTypedArray()
        return hideStringAfter(2, data[0]) + "@" + data[1]
    }

    // Keeps the first characters and masks the rest with '*'
    private fun hideStringAfter(indexOf: Int, hide: String) = buildString {
        hide.forEachIndexed { index, c ->
            when {
                index < indexOf -> append(c)
                else -> append('*')
            }
        }
    }

    private fun showUnconfirmedUserMessage() = with(view) {
        val subTitle = if (navigationEvents.getString("CHECK_MAIL_USER_MAIL", null) != null) {
            setToolbarTitle(getStringResource(R.string.label_unconfirmed_user_peldavel_title))
            getFormattedString(R.string.label_unconfirmed_user_peldavel_message, hideEmail(navigationEvents.getString("CHECK_MAIL_USER_MAIL", null)))
        } else {
            setToolbarTitle(getStringResource(R.string.label_unconfirmed_user_error))
            getStringResource(R.string.label_unconfirmed_user_error_descr)
        }
        setToolbarSubtitle(subTitle)
    }

    override fun onStart() {
        showUnconfirmedUserMessage()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.txt_help -> helper?.openYpfContact()
            // The screen is always finished here; when TO_HOME is set, the app launcher is first
            // opened at the login destination.
            R.id.imgClose -> view.let {
                if (it.navigationEvents.getBoolean("TO_HOME")) {
                    it.presenterHelper.openAppLauncherAtDestination(R.id.loginFragment)
                }
                it.finishScreen()
            }
        }
    }
}
