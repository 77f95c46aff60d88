package app.action

/**
 * The routes the splash can take once the version check and the logo animation are done.
 */
data class AppUpdateAction(val url: String) : Action()

object MaintenanceAction : Action()

object NotificationErrorAction : Action()

object OnboardingAction : Action()

object LoginAction : Action()

object ResetToLoginAction : Action()

object SignUpAction : Action()

data class PushAction(val id: Long) : Action()
