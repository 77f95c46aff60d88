package app.briberex

import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.mvp.base.BaseView
import stationcard.StationItem
import stationlisteners.ChargeListener

/**
 * The station detail screen: its list of station items, the call, route and options buttons, the
 * user location and the status bar colour.
 */
interface StationDetailView : BaseView {
    fun setPeGoStationVisible(isVisible: Boolean)
    fun fetchLocation(stations: Stations, position: (userLatitude: Double, userLongitude: Double) -> Unit)
    fun scrollToItem(position: Int)
    fun setupList(list: List<StationItem>, listener: ChargeListener)
    fun updateItemAt(position: Int, item: StationItem)
    fun hideCallButton()
    fun setOptionsVisible(isVisible: Boolean)
    fun openStation(stations: Stations)
    fun setStatusBarColor3(color: Int)
}
