/*
 * Opens the locker room through the home-fragment route rather than the screen id, under the same
 * flag as LockerRoomAction.
 */
package app.navigation.actions

import app.build.FeatureFlag
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class LockerRoomRedirectAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        // An unset flag or a null presenter returns with nothing opened.
        if (view.hasPreference(FeatureFlag.IS_LOCKER_ROOM_ACTIVE).not()) return

        view.openScreen(R.id.action_homeFragment_to_lockerRoomActivity)
    }
}
