/*
 * Hosts the help navigation graph. onStart opens the graph at the destination from
 * START_DESTINATION_ID, defaulting to helpMenuScreen, and installs a destination listener that
 * updates the status view's loading flag and title. It also shows an optional CUSTOM_TITLE. Back
 * handling is delegated to a Flaggable supplied through onSelect.
 */
package app.feature.login

import app.player.displayAlert
import app.player.getStringResource
import app.player.setPlayerListener
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import javax.inject.Inject

class HelpNavigationPresenter @Inject constructor() : BasePresenter<StatusView>(), SelectableView {


    private var backPressHandler: Flaggable? = null

    private fun configureToolbar() {
        setPlayerListener { dstId ->
            view?.let { statusView ->
                statusView.setLoading(
                    dstId != R.id.decTermsAndConditions &&
                            dstId != R.id.genericErrorDlg &&
                            dstId != R.id.mainLegal)

                // Help screens and delete-account screens share titles; any unlisted destination
                // gets the contact-us title.
                val name = when (dstId) {
                    R.id.chatBotScreen -> R.string.txt_chatbot_screen_title
                    R.id.helpMenuDetailScreen -> R.string.label_help
                    R.id.helpMenuScreen -> R.string.label_help
                    R.id.confirmsDeleteAccountDialog -> R.string.delete_account_title
                    R.id.deleteAccountFragment -> R.string.delete_account_title
                    else -> R.string.lbl_contact_us
                }
                statusView.showError(this@HelpNavigationPresenter.getStringResource(name))
            }
        }
    }

    override fun onSelect(flaggable: Flaggable?) {
        backPressHandler = flaggable
    }

    override fun onStart() {
        view?.let { statusView ->
            statusView.navigationEvents?.let {
                displayAlert(it.getInt("START_DESTINATION_ID", R.id.helpMenuScreen), R.navigation.activity_ypf_help_navigation, statusView.router)
                configureToolbar()
                // A CUSTOM_TITLE, when present, is sent straight to showError as the title text.
                val title = it.getString("CUSTOM_TITLE", null)
                title?.let { t ->
                    statusView.showError(t)
                }
            }
        }
    }

    override fun isActive(): Boolean {
        // With no handler registered, back is allowed by default.
        return backPressHandler?.isActive() ?: true
    }

    override fun onViewClicked(trimLevel:Int) {
        // Back is pressed only when the registered handler, or the default, allows it.
        if (isActive()) {
            view?.pressBack()
        }
    }

}
