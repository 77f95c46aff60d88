/*
 * Takes the next turn from cartSource and opens the my-turns activity with that turn mapped for
 * detail display and the REMINDER_TURN_DIALOG flag set.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R
import app.presentation.mapper.BoxesTurnMapper

class BoxesTurnReminderAction : NavigationAction {

    override fun navigate(context: NavigationContext) {
        val provider = MainViewProvider(context)
        // poll() is called before mainView is checked, so it runs even when nothing ends up
        // opening; a null result skips navigation entirely.
        provider.cartSource?.poll()?.let { turn ->
            provider.mainView?.let { view ->
                view.openScreen(
                    R.id.boxesMyTurnsActivity,
                    ArgumentsBuilder()
                        .putParcelable(
                            "TURN_IN_DETAIL_TAG",
                            BoxesTurnMapper().map1(turn)
                        )
                        .putBoolean(
                            "REMINDER_TURN_DIALOG",
                            true
                        )
                )
            }
        }
    }

}
