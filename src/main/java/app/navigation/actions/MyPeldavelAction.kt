/*
 * Opens the MyPeldavel screen from the flow presenter with no arguments and no preference check,
 * so every call that finds a presenter leads to the same screen.
 */
package app.navigation.actions

import app.player.openScreen
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.navigation.NavigationAction
import com.alretia.data.notifications.MyPeldavelPSNotification
import com.alretia.jpm.R

class MyPeldavelAction(private val notification: MyPeldavelPSNotification? = null) : NavigationAction {
    override fun navigate(context: NavigationContext) {
        FlowViewProvider(context).presenter?.apply {
            openScreen(R.id.myPeldavelActivity)
        }
    }
}
