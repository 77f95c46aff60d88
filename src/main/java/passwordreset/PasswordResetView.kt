package passwordreset

import com.alretia.jpm.mvp.base.BaseView

/**
 * The "check your mail" screen after a reset request: only its message is set from outside.
 */
interface PasswordResetView : BaseView {
    fun setMessage(message: String)
}
