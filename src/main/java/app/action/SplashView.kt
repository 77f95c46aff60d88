package app.action

import com.alretia.jpm.mvp.base.BaseView

/**
 * The splash screen: plays the logo animation and shows the no-connection and suspicious-DNI
 * dialogs.
 */
interface SplashView : BaseView {

    fun animateSplash(onAnimationEnd: () -> Unit)

    fun showUserVerification(verifyUserState: () -> Unit)

    fun showDniErrorDialog(closeAction: () -> Unit)
}
