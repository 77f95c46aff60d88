/*
 * Fills a blocked-user dialog from the view's navigation event extras when it starts, and handles
 * its help and close buttons.
 */
package app.blockeduser

import app.player.getStringResource
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class UserBlockedErrorPresenter @Inject constructor() : BasePresenter<DialogView>() {

    override fun onStart() {
        // Copied once so the null check and every call inside let use the same view reference.
        val view = view
        view?.navigationEvents?.let { event ->
            if (!event.hasExtra("MENSSAGE_V2")) {
                view.setTitle(R.string.user_already_reg_error_title2)
            }
            // Each text takes the event's extra when present, with the resource string as the
            // default.
            view.showError(
                event.getString(
                    "TITLE",
                    getStringResource(R.string.user_already_reg_error_title)
                )
            )
            view.showMessage(
                event.getString(
                    "DESCRIPTION",
                    getStringResource(R.string.user_blocked_error_msg)
                )
            )
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            // Help logs an analytics event before opening the contact screen through helper.
            R.id.btn_error_help -> {
                sendEvent("user_blocked_help")
                helper?.openYpfContact()
            }
            R.id.imgClose -> {
                view?.finishScreen()
            }
        }
    }

}
