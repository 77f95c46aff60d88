package app.listeners

import stationcard.ServiceInfo

/**
 * Gets the station service filter the user tapped in the filter list.
 */
interface FilterListener {
    fun onFilterSelected(filter: ServiceInfo)
}
