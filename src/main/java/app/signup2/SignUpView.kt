package app.signup2

import com.alretia.jpm.mvp.base.BaseView

/**
 * View contract of the Peldavel code validation screen (SignUpPeldaVelValidationFragment), written
 * from SignUpValidationPresenter's calls.
 */
interface SignUpView : BaseView {
    fun getValidationCode(): String
    fun showError()
}
