/*
 * Drives the screen shown after a password-recovery email: it displays the sent-email description
 * with the address, runs a countdown and handles taps. onStart reads the navigation arguments,
 * renders the message and configures ypfCounter. onResume registers this presenter with
 * appLauncherFlowManager and starts the counter, onPause stops it, and onDestroyView2 clears the
 * registration. When the counter finishes, the IS_REQUEST_RECOVERY_PASSWORD preference is set back
 * to false.
 */
package app.feature.detail

import app.arguments.ArgumentsBuilder
import app.build.FloatConfigKey
import app.player.getFloatPreference
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.result2.ResultListener
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.TextFormatter
import counter.ResultsRequest
import flags.Flaggable
import javax.inject.Inject

class PasswordRecoveryPresenter @Inject constructor(private val ypfCounter: ResultsRequest, private val appLauncherFlowManager: ResultListener) : BasePresenter<DetailView>(), Flaggable {

    private var email = ""

    private fun finishCountDown() {
        interactor.putBooleanPref("IS_REQUEST_RECOVERY_PASSWORD", false)
        isPlayerVisible()
    }

    private fun showEmailSentMessage(email: String) {
        // The resource text is used as a format pattern, and String.format puts the email into its
        // placeholder after a trailing space is appended.
        var splitText = getStringResource(R.string.reset_password_mail_send_description)
        splitText += " "
        val text = String.format(splitText, email)
        view?.let {
            with(it) {
                val formattedText = TextFormatter.toSpannable(text)
                setDescription(formattedText)
            }
        }
    }

    private fun startCountDown() {
        // The float config value is multiplied by 1000 before truncation, so a value of 30.0 gives
        // a time limit of 30000 and 1.5 gives 1500.
        ypfCounter.timeLimit = (1000L * getFloatPreference(FloatConfigKey.PASSWORD_RECOVERY_COUTDOWN_TIME_LIMIT)).toLong()
        // The same finish handler is also passed to start in onResume, so it is set both here and
        // there.
        ypfCounter.onFinished = this::finishCountDown
        view?.observeState(ypfCounter.state)
    }

    override fun onStart() {
        view?.let {
            // Falls back to an empty email when there are no navigation arguments or the key is
            // absent.
            email = it.navigationEvents?.getString("argEmail123", "") ?: ""
            val isEmailSent = it.navigationEvents?.getBoolean("IS_EMAIL_SEND") ?: false

            showEmailSentMessage(email)
            startCountDown()

            // the email was already sent from the previous screen
            if (isEmailSent) {
                // Replaces the argument email with the value that a btnAction tap stored under the
                // same key, then renders the message again with it.
                email = interactor.getEncryptedString("argEmail123")
                showEmailSentMessage(email)
                it.hideProgress()
            } else {
                it.showRetry()
            }
        }
    }

    override fun onResume() {
        // On resume the presenter registers itself as the result target and restarts the counter.
        // onDestroyView2 clears that target.
        appLauncherFlowManager.onResult(this)
        ypfCounter.start(this::finishCountDown)
    }

    override fun onPause() {
        ypfCounter.stop()
    }

    override fun onDestroyView2() {
        appLauncherFlowManager.onResult(null)
    }

    /**
     * Always answers false after calling isPlayerVisible.
     */
    override fun isActive(): Boolean {
        isPlayerVisible()
        return false
    }

    override fun onViewClicked(to: Int) {
        when (to) {
            R.id.btnAction -> {
                // Persists the current email so that a later onStart with IS_EMAIL_SEND can read
                // it back.
                interactor.putEncryptedString("argEmail123", email)
                isPlayerVisible()
            }
            R.id.imgClose -> isPlayerVisible()
            R.id.txt_link_help -> showHelpScreen()
        }
    }

    private fun showHelpScreen() {
        sendEvent(
            "enable_account_access",
            ArgumentsBuilder().putString(
                "screen_name",
                "password_error_screen"
            )
        )
        // START_DESTINATION_ID chooses where the help graph opens; HelpNavigationPresenter reads
        // it in its own onStart.
        openScreen(
            R.id.action_resetPasswordMailSent_to_help_from_login,
            ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.ypfContactScreen)
        )
    }

}
