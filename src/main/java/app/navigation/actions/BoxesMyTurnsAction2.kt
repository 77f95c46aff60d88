/*
 * Opens the boxes my-turns activity with no arguments through the main view, doing nothing when
 * that view is null.
 */
package app.navigation.actions

import app.lazy.MainViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R

class BoxesMyTurnsAction2 : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = MainViewProvider(context).mainView
        view?.openScreen(R.id.boxesMyTurnsActivity)
    }
}
