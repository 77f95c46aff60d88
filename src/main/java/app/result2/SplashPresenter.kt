/*
 * Starts the app launch flow: on start it loads the stored user in the background to report an
 * app-open event, opens the launch destination and an optional validation screen taken from the
 * view's navigation arguments, then reacts to each destination change. On each change it sets the
 * view's progress indicator, acceptance and visibility. The Flaggable passed to onResult decides
 * whether the presenter counts as active.
 */
package app.result2

import app.player.displayAlert
import app.player.openScreen
import app.player.reportEvent
import app.player.setPlayerListener
import com.alretia.data.model.storeduser.StoredUser
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import ixradex.subscribeToCallbackIo
import session.StoredUserManager
import ui.validation.ValidationArgVM
import javax.inject.Inject

class SplashPresenter @Inject constructor(private val storedUserManager: StoredUserManager) : BasePresenter<ResultStateView>(), ResultView {

    private var presenter : Flaggable? = null

    override fun onResult(presenter: Flaggable?) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean {
        // With no Flaggable set, `null != false` is true, so the presenter reports active until
        // one is set and returns false.
        return presenter?.isActive() != false
    }

    override fun onStart() {
        val getPlayerFormatter = storedUserManager.getStoredUser()
        // Tracking runs only when the callback delivers a StoredUser; a null or other value skips
        // it.
        getPlayerFormatter.subscribeToCallbackIo { user, error -> (user as? StoredUser)?.let { trackOpenApp(it, error) } }

        view?.let {
            it.navigationEvents?.apply {
                // Falls back to the splash fragment when the arguments carry no start destination
                // id.
                displayAlert(getInt("START_DESTINATION_ID", R.id.splashFragment), R.navigation.app_launcher_graph_navigation, it.router);

                (getParcelable("VALIDATION_ARG") as ValidationArgVM?)?.apply {
                    openScreen(R.id.scanDniActivity, it.router);
                }
            }

            updateViewForDestination()
        }
    }

    private fun updateViewForDestination() {

        // Every destination change first clears acceptance, so only the splash case ends accepted.
        setPlayerListener { destinationId ->

            view?.setAccepted(false)

            when(destinationId) {
                R.id.splashFragment -> {
                    this.view?.apply {
                        showProgress(false, R.color.transparent)
                        setAccepted(true)
                    }
                }
                R.id.OnboardingFragment -> {
                    this.view?.showProgress(false, R.color.transparent)
                }

                R.id.forgottenPassword,
                R.id.resetPasswordMailSentFragment -> {
                    this.view?.apply {
                        showProgress(false, R.color.colorPrimary)
                        setVisible(false)
                    }
                    // Returning here keeps the final setVisible(true) from undoing the hidden
                    // state for the password screens.
                    return@setPlayerListener
                }

                else -> {
                    this.view?.showProgress(true, R.color.white)
                }
            }

            this.view?.setVisible(true)
        }
    }

    companion object {

        private fun SplashPresenter.trackOpenApp(user: StoredUser, error: Throwable?) {
            if (user.name != null && user.name != null) {
                // Sent with a fixed screen name plus the stored user's name and email.
                reportEvent(
                    "pantalla_vista",
                    mapOf(
                        Pair("screenName", "open_app_ypf"),
                        Pair("nombre", user.name),
                        Pair("email", user.email),
                    )
                )
            }
        }
    }
}
