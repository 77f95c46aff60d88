/*
 * Opens the boxes turns screen from the flow presenter with no arguments and no preference check;
 * a null presenter makes navigate a no-op.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.jpm.R

class BoxesMyTurnsAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(R.id.boxesMyTurnsActivity)
        }
    }
}
