/*
 * Shows an error dialog built from a DniErrorData: a title, a message, an icon, and a footer whose
 * tail is a clickable link. newInstance stores the data on the instance, and onViewCreated binds
 * it to the views that createBinding inflated. Each button runs one of the data's actions and then
 * dismisses. The accepted flag records whether a button was used; if the dialog is destroyed
 * without one, onDestroy runs extraAction.
 */
package app.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.dialog2.DniErrorData
import app.ui.binding.DniErrorDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider as TypefaceUtils
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

/**
 * Dni error dialog
 */
class DniErrorDialog : BaseDialogFragment() {
    /**
     * Held only on this instance and not in the arguments, so a dialog the system recreates has it
     * null and binds nothing.
     */
    private var dniErrorData: DniErrorData? = null
    /**
     * Both button handlers set it before dismiss(), so onDestroy does not run extraAction a second
     * time after the close icon was tapped.
     */
    private var accepted: Boolean = false
    private lateinit var binding: DniErrorDialogBinding

    // The link covers the text from index 30 to the end
    private fun createLinkText(idString: Int): SpannableString {
        // setSpan throws IndexOutOfBoundsException when the text is shorter than the start index,
        // so the footer string resource must be at least that long.
        val clickableSpan: ClickableSpan = createLinkSpan()
        val spannableString = SpannableString(getString(idString))
        spannableString.setSpan(clickableSpan, 30, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun createLinkSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                dniErrorData?.footerAction?.invoke()
            }

            /**
             * Keeps the default link styling from super, forces an underline, and switches to the
             * app typeface only while the fragment still has a context.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                context?.let {
                    ds.typeface = TypefaceUtils.getTypeface(it)
                }
            }
        }
    }

    private fun onPrimaryClick(data: DniErrorData, view: View?) {
        accepted = true
        data.extraAction?.invoke()
        dismiss()
    }

    private fun onSecondaryClick(data: DniErrorData, view: View?) {
        accepted = true
        data.bntAction.invoke()
        dismiss()
    }

    /**
     * Binds the error data to the views and configures the listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dniErrorData?.let { data ->
            binding.closeIcon.setOnClickListener { onPrimaryClick(data, it) }
            binding.retryButton.setOnClickListener { onSecondaryClick(data, it) }
            binding.titleText.text = getString(data.titleRes)
            binding.messageText.text = getString(data.messageRes)
            binding.footerText.text = createLinkText(data.footerTextRes)
            // LinkMovementMethod routes taps on the text to the span's onClick; without it the
            // link does not respond.
            binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            binding.errorIcon.setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    data.iconRes,
                    null
                )
            )
        }
    }

    override fun createBinding(): ViewBinding {
        binding = DniErrorDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_no_animation

    override fun onDestroy() {
        super.onDestroy()
        if (!accepted) {
            dniErrorData?.extraAction?.invoke()
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "DniErrorDialog")
    }

    companion object {
        fun newInstance(dniErrorData: DniErrorData): DniErrorDialog {
            val dialog = DniErrorDialog()
            dialog.dniErrorData = dniErrorData
            return dialog
        }
    }
}
