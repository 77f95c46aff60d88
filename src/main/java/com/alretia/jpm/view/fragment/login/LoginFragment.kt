/*
 * Runs a login screen with user name and password fields, login and biometric buttons, a greeting
 * with a smile icon, a scroll shadow and a device verification dialog. setupViews records its
 * clickable views in clickableViews and registers them, and onDestroyView removes those same
 * listeners before it clears the list and the binding. Several SettingsView methods change fields
 * other than their names suggest; for example, setFingerprintEnabled hides the user name field and
 * readAlias returns the password text. Both input fields report edits to a single callback.
 */
package com.alretia.jpm.view.fragment.login

import android.content.DialogInterface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.LoginBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog
import app.util.view.addFragmentClickListeners
import app.util.view.removeClickListeners
import app.util.view.setGoneIf
import app.settings.view.SettingsView
import app.login2.DismissListener
import app.security2.DeviceVerificationDialogWrapper

class LoginFragment : BaseMvpFragment<Any>(), SettingsView {

    private var binding: LoginBinding? = null

    /**
     * The dialog is created once and reused by every showOptions call; the cast throws
     * ClassCastException on first use if presenter is not a DismissListener.
     */
    private val deviceVerificationDialog by lazy { DeviceVerificationDialog.newInstance(presenter as DismissListener) }

    /**
     * The list keeps the exact views that got listeners, so onDestroyView can remove the same set.
     */
    private val clickableViews = arrayListOf<View>()

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = LoginBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            clickableViews.apply {
                addAll(
                    arrayOf(
                        btnLogin,
                        txtChangePassLink,
                        txtTitle,
                        btnLoginBiometric,
                        ivBack,
                        txtHelp,
                        txtUseOtherAccount
                    )
                )
                addFragmentClickListeners(this@LoginFragment, *this.toTypedArray())
            }
            // The check is posted so it runs after layout, when svLogin has a measured size; it
            // runs only once, not on later scrolls.
            svLogin.post {
                updateShadowVisibility()
            }
        }
    }

    private fun updateShadowVisibility() {
        // The shadow shows only while svLogin reports it can scroll in direction SCROLL_VERTICALLY
        // (0).
        setShadowVisibility(getBinding().svLogin.canScrollVertically(SCROLL_VERTICALLY))
    }

    override fun setNotifications(show: Boolean) {
        getBinding().txtChangePassLink.setGoneIf(!show)
    }

    override fun showAlias(userGreet: String) {
        with(getBinding().txtTitle) {
            text = buildGreetingText(userGreet)
        }
    }

    override fun closeScreen() {
        DialogUtils.showLoginErrorDialog(activity, R.string.login_error_generic_desc)
    }

    private fun buildGreetingText(userGreet: String): CharSequence {
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_smile_login)
        // The inner return exits buildGreetingText with the spanned text; for "Hola" the string
        // becomes "Hola  " (length 6) and the icon replaces index 5. Without the drawable, the
        // plain greeting is returned.
        return icon?.let { smile ->
            smile.setBounds(0, 0, FormatUtils.dpToPx(32), FormatUtils.dpToPx(32))
            //Final text with greet msg and smile icon
            return SpannableString("$userGreet  ").apply {
                setSpan(ImageSpan(smile, ImageSpan.ALIGN_BASELINE), length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } ?: userGreet
    }

    override fun showNotice(errorText: String) {
        with(getBinding().editTextUserName) {
            this.errorText = errorText
        }
    }

    override fun showUrl(errorText: String) {
        with(getBinding().editTextPassword) {
            this.errorText = errorText
        }
    }

    override fun setAlertEnabled(show: Boolean) {
        getBinding().txtUseOtherAccount.setGoneIf(!show)
    }

    override fun readAlias(): String {
        // Returns the password field's text, despite the method name.
        return getBinding().editTextPassword.inputText
    }

    override fun readPinText(): String {
        // Returns the user name field's text.
        return getBinding().editTextUserName.inputText
    }

    override fun showMessage(userName: String) {
        with(getBinding().editTextUserName) {
            inputText = userName
        }
    }

    override fun setSwitchChecked(enable: Boolean) {
        getBinding().btnLogin.isEnabled = enable
    }

    override fun runWithBiometric(onInputTextChanged: () -> Unit) {
        with(getBinding()) {
            // The watcher names are crossed over the fields, but both call the same callback, so
            // each edit in either field triggers it once.
            editTextPassword.addTextWatcher(UserNameTextWatcher(onInputTextChanged))
            editTextUserName.addTextWatcher(PasswordTextWatcher(onInputTextChanged))
        }
    }

    override fun showDialog(show: Boolean, label: String, showIcon: Boolean) {
        with(getBinding()) {
            btnLoginBiometric.apply {
                setGoneIf(!show)
                text = label
            }
            icBiometricBottomBtn.setGoneIf(!showIcon)
        }
    }

    override fun updateAccess(show: Boolean, label: String, showIcon: Boolean) {
        with(getBinding()) {
            btnLogin.apply {
                setGoneIf(!show)
                text = label
            }
            icBiometricTopBtn.setGoneIf(!showIcon)
        }
    }

    override fun showOptions(dialogWrapper: DeviceVerificationDialogWrapper) {
        deviceVerificationDialog.apply {
            // Each call replaces the arguments of the same reused dialog instance before showing
            // it under the tag.
            arguments = dialogWrapper.toBundle()
            show(this@LoginFragment.parentFragmentManager, DEVICE_VERIFICATION_DIALOG)
        }
    }

    override fun setFingerprintEnabled(show: Boolean) {
        getBinding().editTextUserName.setGoneIf(!show)
    }

    override fun setFaceEnabled(show: Boolean) {
        getBinding().editTextPassword.setGoneIf(!show)
    }

    private fun setShadowVisibility(show: Boolean) {
        with(getBinding()) {
            shadowView.setGoneIf(!show)
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before the binding is cleared and before super runs, while the
        // views are still reachable.
        removeClickListeners(this@LoginFragment, *clickableViews.toTypedArray())
        clickableViews.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onBack() {
        DialogUtils.showBiometricErrorDialog(activity, true) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // After dismissing, focus returns to the password field through hideFingerprintDialog.
            hideFingerprintDialog()
        }
    }

    override fun hideFingerprintDialog() {
        // Only moves focus to the password field; no dialog is touched here.
        getBinding().editTextPassword.requestFocus()
    }

    private fun getBinding() = requireNotNull(binding)

    private class PasswordTextWatcher(private val callback: () -> Unit) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) = callback.invoke()
    }

    private class UserNameTextWatcher(private val callback: () -> Unit) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) = callback.invoke()
    }

    companion object {
        private const val SCROLL_VERTICALLY = 0
        private const val DEVICE_VERIFICATION_DIALOG = "DEVICE_VERIFICATION_DIALOG"
    }
}
