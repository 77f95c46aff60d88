/*
 * Opens the help screen at its contact destination, passed as START_DESTINATION_ID. Nothing
 * happens if the flow presenter is null.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.NavigationContext
import app.player.openScreen
import app.navigation.NavigationAction
import com.alretia.jpm.R

class YpfHelpAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = app.lazy.FlowViewProvider(context).presenter ?: return
        view.openScreen(R.id.ypfHelpActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.ypfContactScreen))
    }
}
