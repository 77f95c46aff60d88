/*
 * Shows a sign-up error screen whose title, message, help link label and button label are all set
 * through the CardValidator callbacks. showMailMessage fills a format pattern with a mail address
 * and bolds the end of the result. showMessage writes plain text into the same view, so whichever
 * runs last wins. The button and the underlined help link go to the shared click helper.
 */
package app.ui.fragments

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.viewbinding.ViewBinding
import app.validation.CardValidator
import app.ui.binding.SignUpErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class MailMessageFragment : BaseMvpFragment<Any>(), CardValidator {

    private var binding: SignUpErrorBinding? = null

    private fun getBinding(): SignUpErrorBinding = this.binding!!

    override fun setHelpLinkLabel(label: String) {
        getBinding().txtLinkHelp.text = label
    }

    override fun createBinding(): ViewBinding {
        binding = SignUpErrorBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun showMailMessage(message: String, mail: String) {
        // String.format uses the default locale; the address appears only if the message holds a
        // placeholder such as %s.
        val formatted = String.format(message, mail)
        val spannable = SpannableString(formatted)
        // The mail address is expected at the end of the formatted message
        spannable.setSpan(
            StyleSpan(
                Typeface.BOLD,
            ),
            formatted.length - mail.length,
            formatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        getBinding().txtErrorMsg.text = spannable
    }

    override fun setupViews() {
        with(getBinding()) {
            txtLinkHelp.paintFlags = txtLinkHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            addFragmentClickListeners(
                this@MailMessageFragment,
                btnUnderstood,
                txtLinkHelp,
            )
        }
    }

    override fun setErrorTitle(title: String) {
        getBinding().txtErrorTitle.text = title
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun showMessage(message: String) {
        getBinding().txtErrorMsg.text = message
    }

    override fun setButtonTitle(title: String) {
        getBinding().btnUnderstood.text = title
    }
}
