package filterlist

import app.screen.BaseNavigationView
import stationcard.ServiceInfo

/**
 * Told which service filter chip the user tapped in the station list.
 */
fun interface FilterCallback : BaseNavigationView {
    fun onFilterSelected(filter: ServiceInfo)
}
