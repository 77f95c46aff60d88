package login3

import com.alretia.jpm.mvp.base.BaseView

/**
 * The re-authentication screen (RefreshTokenActivity) as BiometricLoginPresenter drives it; the
 * activity's intent extras come through getNavigationEvents.
 */
interface LoginView : BaseView {
    fun showIdentityDniDialog(closeAction: () -> Unit)
}
