/*
 * Opens the bribeRex fragment with the _must_show_closer_station flag from navigationEvents, false
 * when missing, then after 500 ms registers that flag with the error handler.
 */
package app.navigation.actions

import app.arguments.ArgumentsBuilder
import app.lazy.FlowViewProvider
import app.lazy.NavigationContext
import app.model.EnabledFlag
import app.navigation.NavigationAction
import app.player.openScreen
import com.alretia.jpm.R
import com.alretia.jpm.utils.RxUtils

class CloserStationAction : NavigationAction {
    override fun navigate(context: NavigationContext) {
        val view = FlowViewProvider(context)
        val mustShowCloserStation = view.baseView?.navigationEvents?.getBoolean("_must_show_closer_station") ?: false
        view.presenter?.openScreen(
            R.id.action_homeFragment_to_bribeRexFragment,
            ArgumentsBuilder().putBoolean("_must_show_closer_station", mustShowCloserStation)
        )
        // Hands the flag to the error handler after 500 ms
        RxUtils.scheduleMillis(500) {
            // baseView and errorHandler are looked up when the delay ends, not at navigation time;
            // if either is null then, nothing is registered.
            view.baseView?.errorHandler?.register(EnabledFlag(mustShowCloserStation))
        }
    }
}
