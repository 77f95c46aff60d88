/*
 * Presenter for a message dialog. In onStart it reads the icon, title, description and analytics
 * tag from the navigation arguments and shows them through showFormError. A tap on btnAction sends
 * the stored tag as an event and closes the screen.
 */
package app.login.security

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import app.player.sendEvent

class DialogPresenter
@Inject constructor(

) : BasePresenter<ChangePasswordView>() {
    // Stays empty until onStart finds navigation arguments, so a tap before then sends an empty
    // event name.
    private var analyticsTag = ""

    override fun onStart() {
        with(view) {
            this?.let { dialogView ->
                dialogView.getNavigationEvents()?.apply {
                    dialogView.showFormError(
                        getInt("DLG_ICON_TAG", 0),
                        getString("DLG_TITLE_TAG", ""),
                        getString("DLG_DESCRIPTION_TAG", ""),
                    )
                    analyticsTag = getString("DLG_ANALYTIC_TAG", "")
                }
            }
        }
    }

    override fun onViewClicked(what: Int) {
        when (what) {
            R.id.btnAction -> {
                onActionConfirmed()
            }
        }
    }

    private fun onActionConfirmed() {
        sendEvent(this, analyticsTag)
        with(view) {
            this?.finishScreen()
        }
    }

}
