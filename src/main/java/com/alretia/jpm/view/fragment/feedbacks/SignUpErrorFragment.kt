/*
 * Shows a sign-up error screen whose title, description, button text and link label are all
 * supplied through SignUpErrorView setters. setupViews underlines the help link and registers the
 * fragment for clicks on the button and the link. showMailMessage builds the description with an
 * address in bold. The binding is released in onDestroy, after which b throws.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.SignUpErrorBinding
import app.util.view.addFragmentClickListeners
import signup.SignUpErrorView

class SignUpErrorFragment : BaseMvpFragment<Any>(), SignUpErrorView {

    private var binding: SignUpErrorBinding? = null

    private val b get() = binding!!
    override fun createBinding(): ViewBinding {
        return SignUpErrorBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setupViews() {
        b.txtLinkHelp.apply {
            // The bitwise or adds the underline flag while keeping the paint flags the view
            // already has.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        addFragmentClickListeners(this, b.btnUnderstood, b.txtLinkHelp)
    }

    override fun setButtonText(title: String) {
        b.btnUnderstood.text = title
    }

    override fun setLinkLabel(label: String) {
        b.txtLinkHelp.text = label
    }

    override fun setTitle(title: String) {
        b.txtErrorTitle.text = title
    }

    override fun setDescription(message: String) {
        b.txtErrorMsg.text = message
    }

    override fun showMailMessage(message: String, mail: String) {
        val fullText = String.format(message, mail)
        SpannableString(fullText).apply {
            val boldStart = fullText.length - mail.length
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            b.txtErrorMsg.text = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
