package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R
import dialogs2.ClosableDialogListener

class ChangePasswordModalAction : NavigationAction, ClosableDialogListener {
    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context)
        // accountSource is paused and this action leaves its queue before the modal opens; this step is
        // skipped when accountSource is null.
        view.accountSource?.apply {
            setPaused(true)
            remove(this@ChangePasswordModalAction)
        }
        // Security settings start at the change password modal with FROM_MODAL set to true.
        view.mainView?.openScreen(
            R.id.action_homeFragment_to_securitySettingsActivity,
            ArgumentsBuilder().putInt(
                "START_DESTINATION_ID",
                R.id.changePasswordModal
            ).putBoolean(
                "FROM_MODAL",
                true
            )

        )
    }
}
