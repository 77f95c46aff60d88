/*
 * Shows a sign-up error screen chosen by an error code from the navigation arguments, and later
 * routes the user by that same code. onStart reads the message, mail and code, sets the title,
 * button and help-link texts through showError, then shows the message. onViewClicked reads the
 * stored errorCode, so it depends on onStart having run first.
 */
package app.signup

import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.validation.CardValidator
import javax.inject.Inject

class ErrorPresenter @Inject constructor() : BasePresenter<CardValidator>() {

    /**
     * Stays 0 until onStart reads it, and 0 or any unlisted code takes the fallback branch in both
     * methods.
     */
    private var errorCode: Int = 0

    private fun showError(title: Int, button: Int, subtitle: Int) {
        view?.apply {
            setErrorTitle(getStringResource(title))
            setButtonTitle(getStringResource(button))
            setHelpLinkLabel(getStringResource(subtitle))
        }
    }

    override fun onStart() {
        view?.apply {
            var message = navigationEvents.getString("_ARG_ERROR_MSG", "")
            val mail = navigationEvents.getString("ARG_ERROR_MAIL", "")
            errorCode = navigationEvents.getInt("ARG_ERROR_CODE_12", 0)
            when (errorCode) {
                1212 -> {
                    showError(
                        R.string.label_cannot_signup_message,
                        R.string.login_action_login,
                        R.string.label_cannot_signup_yet_cml
                    )
                    // When a mail is present, the mail-specific text is shown and return leaves
                    // onStart itself, because apply is inline, so showMessage below is skipped.
                    // Without a mail, control falls through to showMessage.
                    if (mail.isNotEmpty()) {
                        showMailMessage(
                            getStringResource(R.string.label_cannot_signup_message_cml),
                            mail
                        )
                        return
                    }
                }
                1200 -> showError(
                    R.string.label_cannot_signup_message,
                    R.string.login_action_login,
                    R.string.label_cannot_signup_yet
                )
                1201 -> showError(
                    R.string.label_we_sorry,
                    R.string.understood,
                    R.string.label_cannot_signup_yet
                )
                1213 -> {
                    showError(
                        R.string.label_cannot_signup_message,
                        R.string.login_action_login,
                        R.string.label_cannot_signup_yet
                    )
                    // Appends the mail to the passed message, so an empty mail leaves the message
                    // unchanged.
                    message = StringBuilder(message).append(mail).toString()
                }
                1214 -> showError(
                    R.string.label_we_sorry,
                    R.string.understood,
                    R.string.label_cannot_signup_yet
                )
                else -> {
                    // Only the title is set here, and the passed message is replaced by the
                    // generic one.
                    setErrorTitle(getStringResource(R.string.sign_up_generic_error_title))
                    message = getStringResource(R.string.sign_up_generic_error_message)
                }
            }
            showMessage(message)
        }
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_understood -> {
                when (errorCode) {
                    // These three codes open the app launcher with 2 and a null bundle without
                    // calling finishScreen; every other code opens main and finishes this screen.
                    1200, 1212, 1213 -> helper?.openAppLauncherWithBundle(2, null)
                    else -> {
                        helper?.openMainWithTag(null)
                        view?.finishScreen()
                    }
                }
            }
            R.id.txtLinkHelp -> helper?.openYpfContact()
        }
    }
}
