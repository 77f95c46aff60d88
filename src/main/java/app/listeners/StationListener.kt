package app.listeners

import app.model.StationsSelection
import app.screen.BaseNavigationView

/**
 * Gets what the user picked on a station of the station list: open its detail or the route to it.
 */
fun interface StationListener : BaseNavigationView {
    fun onStationMessage(stationMessageEvent: StationsSelection)
}
