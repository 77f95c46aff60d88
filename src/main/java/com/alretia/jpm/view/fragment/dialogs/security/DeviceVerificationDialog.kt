/*
 * Shows a bottom-anchored dialog where a device verification code is typed, and acts as the
 * LoginView that a DismissibleView presenter drives. The presenter pushes text, errors, colours
 * and the loading state in through the overrides, and receives typed text through the callback
 * passed to setOnResult. The DismissListener given to newInstance is held only in a field and
 * exposed through getDataSource. onContentReady prepares the font, empties the field and registers
 * clicks, and onDismiss empties the field again before telling the presenter.
 */
package com.alretia.jpm.view.fragment.dialogs.security

import android.graphics.Typeface
import android.text.Editable
import androidx.core.content.ContextCompat
import app.login.security.DismissibleView
import app.login.security.LoginView
import app.login2.DismissListener
import app.ui.binding.DeviceLoginVerificationDialogBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import android.content.DialogInterface

/**
 * Dialog in which the user enters the device verification code.
 */
class DeviceVerificationDialog :
    MvpDialogFragment<DismissibleView, DeviceLoginVerificationDialogBinding>(),
    LoginView {

    // ────────────────────────────────────────────────────────────
    // Presenter / data-source
    // ────────────────────────────────────────────────────────────
    private var dismissListener: DismissListener? = null
    /**
     * Returns null until setPresenter or newInstance has stored a listener.
     */
    override fun getDataSource(): DismissListener? = dismissListener

    // ────────────────────────────────────────────────────────────
    // Typeface
    // ────────────────────────────────────────────────────────────
    private lateinit var boldFont: Typeface
    /**
     * boldFont is assigned only in onContentReady when a context exists; calling this earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun getTypeface(): Typeface = boldFont

    /**
     * A null input text is reported as an empty string, so callers never receive null.
     */
    override fun getLabel(): String = binding.txtCode.inputText ?: ""

    override fun setHint(errorMsg: String) {
        binding.txtCode.setErrorText(errorMsg)
    }

    override fun showError(title: String) {
        binding.txtDlgTitle.text = title
    }

    override fun showDialog(
        dialogId: Int,
        title: String,
        description: String,
        analyticDialog: String
    ) {
        // The error dialog is shown through parentFragmentManager, so it belongs to the parent
        // rather than to this dialog.
        DialogUtils.showErrorFragment(
            parentFragmentManager,
            dialogId,
            title,
            description,
            analyticDialog
        )
    }

    override fun setLoading(isLoading: Boolean) {
        binding.btnSendCode.isEnabled = isLoading
    }

    override fun getLayoutResId(): Int {
        return R.layout.loading_layout
    }

    // ────────────────────────────────────────────────────────────
    // MvpDialogFragment overrides
    // ────────────────────────────────────────────────────────────
    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_From_Bottom

    /**
     * Shows the given text in the message TextView.
     *  @param description text to show
     */
    override fun setTitle(description: CharSequence) {
        binding.txtDlgMessage.text = description
    }

    /**
     * Shows a text in the resend code label with the given color.
     *
     * @param lblText Text to show.
     * @param color   Color resource id.
     */
    override fun showMessage(
        lblText: CharSequence,
        color: Int
    ) {
        // color is a colour resource id and is resolved with the label's own context.
        binding.txtResendCode.apply {
            text = lblText
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /** View Binding factory. */
    override fun inflateBinding(): DeviceLoginVerificationDialogBinding {
        return DeviceLoginVerificationDialogBinding.inflate(layoutInflater)
    }

    override fun setOnResult(watcher: (String) -> Unit) {
        // Each call adds another InputWatcher without removing earlier ones, so calling it twice
        // sends every change to both callbacks.
        binding.txtCode.addTextWatcher(InputWatcher(watcher))
    }

    override fun onContentReady() {
        // Load the bold font.
        context?.let { boldFont = TypefaceProvider.getBold(it) }
        // The field starts empty each time the content is prepared, so getLabel returns "" until
        // the user types.
        binding.txtCode.inputText = ""
        // Register click listeners.
        addDialogClickListeners(
            this,
            binding.btnCloseDialog,
            binding.txtResendCode,
            binding.btnSendCode
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, and empties the field before the presenter is notified.
        binding.txtCode.inputText = ""
        presenter.onDismiss()
    }

    /**
     * Sets the object returned by [getDataSource].
     *
     * @param dismissListener Data source for the dialog.
     */
    fun setPresenter(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    // ────────────────────────────────────────────────────────────
    // Companion – factory
    // ────────────────────────────────────────────────────────────
    companion object {
        fun newInstance(dismissListener: DismissListener): DeviceVerificationDialog {
            // The listener is set on the new instance before it is returned, so getDataSource is
            // non-null from the start.
            return DeviceVerificationDialog().apply { setPresenter(dismissListener) }
        }
    }

    /**
     * A nested class, not an inner one, so it keeps only the callback and no reference to the
     * dialog.
     */
    class InputWatcher(private val watcher: (String) -> Unit) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Passes the whole current text after every edit, not only the changed characters.
            watcher.invoke(editable.toString())
        }
    }
}
