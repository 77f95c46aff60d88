/*
 * Shows the confirmation that a password reset mail was sent, with the address partly masked.
 * onStart reads "ARG_EMAIL" and sets the formatted message, and clicks either open help at the
 * contact screen or finish the screen.
 */
package app.passwordreset

import app.arguments.ArgumentsBuilder
import app.player.getFormattedString
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import passwordreset.PasswordResetView

class ResetPasswordPresenter
@Inject
constructor() : BasePresenter<PasswordResetView>() {

    override fun onViewClicked(
        id: Int,
    ) {
        when (id) {
            R.id.txt_help -> {
                openScreen(
                    R.id.ypfHelpManager,
                    ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.ypfContactScreen),
                )
            }

            R.id.imgClose -> {
                view?.finishScreen()
            }
        }
    }

    private fun maskEmail(email: String): String {
        val parts = email.split("@".toRegex()).toTypedArray()
        if (parts.size < 2) return email.maskPrefix(2)
        return parts[0].maskPrefix(2) + "@" + parts[1]
    }

    // Keeps the first len characters and replaces the rest with '*'
    private fun String.maskPrefix(len: Int): String {
        // Counts the characters as they are folded, so "abcde" with len 2 gives "ab***"; an empty
        // string gives "".
        var counter = 0
        return this.fold(StringBuilder()) { acc, char ->
            counter++
            if (counter <= len) acc.append(char) else acc.append("*")
        }.toString()
    }

    override fun onStart() {
        view?.let {
            // Defaults to "", so a missing argument yields an empty masked address in the message.
            val email = it.navigationEvents.getString("ARG_EMAIL", "")!!
            it.setMessage(getFormattedString(R.string.feedback_reset_password_mail_sent, maskEmail(email)))
        }
    }
}
