/*
 * Shows the rate-limit error texts on start and handles the action button. A logged-in user has
 * the token revalidated and is sent to the main screen or the launcher. Anyone else has shortcuts
 * and session cleared and lands on the login destination.
 */
package app.ratelimit

import app.player.getStringResource
import app.player.sendEvent
import com.alretia.data.model.login.UserLogin
import com.alretia.jpm.R
import com.alretia.jpm.domain.splash.SplashInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import app.environment.SessionManager
import javax.inject.Inject
import shortcuts.ShortcutManager

class RateLimitErrorPresenter @Inject constructor(
	private val splashUseCase: SplashInteractor,
	private val sessionManger: SessionManager,
	private val shortcutManager: ShortcutManager,
): BasePresenter<SplashView>() {

	init {
		// Registers splashUseCase as the domain base at construction.
		setDomainBase(splashUseCase)
	}

	override fun isActive(): Boolean = false

	override fun onStart() {
		val view = view
		view?.showHeader(getStringResource(R.string.notifications_rate_limit_error_title))
		view?.showFooter(getStringResource(R.string.notifications_rate_limit_error_message))
	}

	override fun onViewClicked(id: Int) {
		when (id) {
			R.id.btnAction -> {
				sendEvent("notifications_ratelimit_error_ok_button")

				// Counts as logged in only when the session flag is set and user data is present.
				val isLogedIn = sessionManger.isLoggedIn() && sessionManger.userData != null

				if (isLogedIn) {
					// A token with a null inner token goes to the launcher, and a valid one goes
					// to main. A non-null error also opens the launcher, so both branches run if
					// both arguments are set.
					splashUseCase.validateToken2 { token, error ->
						if (token != null) {
							if ((token as UserLogin).token == null) {
								helper?.openAppLauncher()
							} else {
								helper?.openMainActivity()
							}
						}
						if (error != null) {
							helper?.openAppLauncher()
						}
					}
				} else {
					// Shortcuts and session are cleared before navigating to login.
					shortcutManager.clear()
					sessionManger.clearSession()
					helper?.openAppLauncherAtDestination(R.id.loginFragment)
				}
			}
		}
	}
}
