/*
 * Opens the boxes manager screen at the booking-start destination, passed as START_DESTINATION_ID.
 * A null flow presenter makes it a no-op.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class BoxesManagerAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return
        view.openScreen(R.id.boxesManagerActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.boxesStartBooking))
    }
}
