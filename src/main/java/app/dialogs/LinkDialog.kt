/*
 * Shows a message whose trailing text becomes a tappable link, with a retry button and a close
 * icon that report through callbacks set by create. The presenter calls showLink with a URL, and
 * buildLinkText turns the text already in tvLink into a span built by createLinkSpan. Retry calls
 * onConfirm, while close and cancel both call the dismiss callback. Tapping the link opens it and
 * closes the dialog without calling either callback.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import app.signup.TermsLinkView
import app.ui.binding.InvalidDniDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

/**
 * onDismissCallback is stored by create() and called when the dialog is closed or cancelled.
 */
class LinkDialog : MvpDialogFragment<LifecycleListener, InvalidDniDialogBinding>(), TermsLinkView {

    private var onConfirmCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    override fun inflateBinding() = InvalidDniDialogBinding.inflate(layoutInflater)
    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_From_Bottom

    fun show(manager: FragmentManager) {
        super.show(manager, "INVALID_DNI_DIALOG")
    }

    /**
     * Opens the link with an ACTION_VIEW intent. The span is drawn underlined and, when the
     * fragment is attached, in the typeface from TypefaceProvider.
     */
    private fun createLinkSpan(link: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(link) })
            dismiss()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            this@LinkDialog.context?.let {
                ds.typeface = TypefaceProvider.getTypeface(it)
            }
        }
    }

    private fun buildLinkText(text: String, link: String): SpannableString {
        val linkText = SpannableString(text)

        with(linkText) {
            // The link covers the text from offset 39 to the end, so the text must hold at least
            // 39 characters. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end join the span.
            val index = 39
            setSpan(createLinkSpan(link), index, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return linkText
    }

    override fun showLink(url: String) {
        binding.run {
            tvLink.apply {
                text = buildLinkText(text.toString(), url)
                // A ClickableSpan reacts to taps only when the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
            }

            ivClose.setOnClickListener {
                dismiss()
                onDismissCallback?.invoke()
            }
            btnRetry.setOnClickListener {
                dismiss()
                onConfirmCallback?.invoke()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissCallback?.invoke()
    }

    companion object {
        fun create(
            onConfirm: (() -> Unit)?,
            onDismiss: (() -> Unit)? = null
        ): LinkDialog {
            val dialog = LinkDialog()
            dialog.onConfirmCallback = onConfirm
            dialog.onDismissCallback = onDismiss
            return dialog
        }
    }
}
