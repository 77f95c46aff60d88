package app.signup

import com.alretia.jpm.mvp.base.BaseView

/**
 * View contract of sign-up's "which mail" screen (ChangeEmailFragment), written from
 * SignUpMailPresenter's calls and the fragment's overrides: the new and the registered address
 * offered, the continue button, and the chosen address handed back to the presenter.
 */
interface SignUpView : BaseView {
    fun setNewEmail(newMail: String)
    fun setExistingEmail(existingMail: String)
    fun setSubmitEnabled(show: Boolean)
    fun setCheckedChangeListener(action: (String) -> Unit)
}
