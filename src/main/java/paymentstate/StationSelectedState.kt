/*
 * Screen state carrying the selected station.
 */
package paymentstate

import com.alretia.data.model.briberex.Stations

class StationSelectedState(val stationSelected: Stations) : ScreenState()
