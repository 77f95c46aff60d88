/*
 * Opens the locker room screen directly by its screen id, gated by the locker-room feature flag.
 */
package app.navigation.actions

import app.build.FeatureFlag
import app.lazy.NavigationContext
import app.player.hasPreference
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class LockerRoomAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return

        // Returns before opening when the presenter is null or lacks the flag.
        if (view.hasPreference(FeatureFlag.IS_LOCKER_ROOM_ACTIVE).not()) return

        view.openScreen(R.id.lockerRoomActivity)
    }
}
