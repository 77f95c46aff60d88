/*
 * Specialises the station map presenter for choosing a boxes station, using map mode 4 and the
 * BOXES marker type. onStart attaches the map view, shows the offer list with a listener that
 * routes events back to onStationEvent, and then calls applyMapMode and initComplete. Choosing a
 * station while online stores it on boxesDhManager, opens the turn screen and arms a flag. The
 * next cluster change consumes that flag to update the map padding once. onResume resets the
 * stored station and the quantity on boxesDhManager in certain cases.
 */
package app.stations

import app.arguments.ArgumentsBuilder
import app.boxes.booking.BoxesAppointmentForm
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.map.markers.StepList
import app.model.StationsSelection
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.listeners.StationListener
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.StationsInteractor
import com.alretia.jpm.domain.stations.StationsBundle
import javax.inject.Inject
import map.marker.MarkerStyle.MarkerType
import stationcard.ServiceInfo

class BoxesStationsPresenter @Inject constructor(
    private val boxesComplteDhUseCase: StationsInteractor,
    private val ypfMapsManager: StationsMapView,
    deviceUtils: DeviceUtils,
    private val boxesDhManager: BoxesAppointmentForm,
    networkUtils: ConnectivityChecker,
    permissionsManager: PermissionsManager
) : StationMapPresenter(
    boxesComplteDhUseCase,
    ypfMapsManager,
    deviceUtils,
    networkUtils,
    permissionsManager
) {
    /**
     * Set only after a station is chosen and the next screen is opened; the next onClusterChanged
     * clears it and calls updateMapPadding(true) a single time.
     */
    private var callback: Boolean = false

    init {
        // This mode value is passed to fetchStationsNearby and setTabPosition.
        mapMode = 4
    }

    /**
     * Clears the loading state that applyMapMode turned on. termsAccepted works as a one-shot
     * flag: it is cleared before the list is shown, so a later onStart does not apply the filters
     * again. activeFilters is replaced by a new list holding exactly the BOXES_PREMIUM and VOX
     * filters.
     */
    private fun initComplete() {
        setLoadingState(false)
        if (boxesDhManager.termsAccepted) {
            boxesDhManager.termsAccepted = false
            activeFilters = ArrayList<Any?>()
            activeFilters.add(ServiceInfo(true, "", "BOXES_PREMIUM", 0, 0))
            activeFilters.add(ServiceInfo(true, "", "VOX", 0, 0))
            showStationList(activeFilters)
        }
    }

    override fun onClusterChanged() {
        super.onClusterChanged()
        if (callback) {
            callback = false
            updateMapPadding(true)
        }
    }

    override fun applyMapMode() {
        // With no view attached nothing happens, so the loading state is not turned on.
        if (view != null) {
            ypfMapsManager.setMapType(MarkerType.BOXES)
            setLoadingState(true)
            observeLocationUpdates()
            offerBanner.trackScreen(view as StationsScreenView, "boxes_select_maps_screen")
            (view as StationsScreenView).showPriceAlert(true, navigator.getString(R.string.lbl_boxes_select_station),
                navigator.getString(R.string.boxes_map_subtitle), R.drawable.bg_blue_boxes)
        }
    }

    override fun loadStations() {
        // The nearby search uses the map view, the mode and boxesDhManager.userConfig, and the
        // callback hands the result, cast to StationsBundle?, to onStationsLoaded.
        boxesComplteDhUseCase.fetchStationsNearby(
            ypfMapsManager,
            mapMode,
            boxesDhManager.userConfig
        ) { result, error ->
            onStationsLoaded(result as StationsBundle?, error)
        }
    }

    /**
     * Only events named "MStationSelected1234" are handled here; every other name goes to the base
     * class. When offline, the view only goes back to showing its content and nothing is stored.
     */
    override fun onStationEvent(stationMessageEvent: StationsSelection) {
        when (stationMessageEvent.name) {
            "MStationSelected1234" -> if (connectivityChecker.isConnected()) {
                // The station stored earlier is copied to selectedStation before the new one
                // overwrites it below, so these steps must stay in this order.
                if (boxesDhManager.rememberVehicle) {
                    boxesDhManager.selectedStation = boxesDhManager.station
                }
                sendEvent(this, "button_select_boxes_station_event",
                    ArgumentsBuilder().putString("station_id", stationMessageEvent.stations.apies))
                trackEvent(this, "pantalla_vista", mapOf("screenName" to "boxes_select_boxes"))
                boxesDhManager.station = stationMessageEvent.stations
                openScreen(this, R.id.action_bribeRex_to_boxesChooseTurn)
                // Clears the base selection flag and arms the one-time padding update in
                // onClusterChanged.
                stationSelected = false
                callback = true
            } else {
                (view as StationsScreenView).showContent()
            }
            else -> super.onStationEvent(stationMessageEvent)
        }
    }

    override fun onStart() {
        // The adapter is created once and then reused by every later onStart.
        if (stationAdapter == null) {
            stationAdapter = StepList(java.util.ArrayList<Any>())
        }
        if (view != null) {
            ypfMapsManager.attachView(view, this)
            (view as StationsScreenView).showOffer(stationAdapter, hasPreference(
                this, FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE), object : StationListener {
                override fun onStationMessage(stationMessageEvent: StationsSelection) {
                    onStationEvent(stationMessageEvent)
                }
            })
            (view as StationsScreenView).setTabPosition(
                mapMode,
                hasPreference(this, FeatureFlag.IS_STATION_SEARCHER_ACTIVE)
            )
        }
        // applyMapMode turns the loading state on and initComplete turns it off. If they ran in the
        // other order, the loading state set by applyMapMode would stay on.
        applyMapMode()
        initComplete()
        if (placeName.isNullOrEmpty()) {
            placeName = getStringRes(R.string.place_search_near_by_my_location)
        }
        showPlaceName(placeName)
    }

    override fun onResume() {
        super.onResume()
        if (!boxesDhManager.rememberVehicle) {
            boxesDhManager.station = null
        }
        // The quantity is reset to 0 before the empty message is shown, so each of these two
        // values produces the message only once.
        if (boxesDhManager.quantity == 2801 ||
            boxesDhManager.quantity == 2806) {
            boxesDhManager.quantity = 0
            (view as StationsScreenView?)?.run {
                showEmptyMessage()
            }
        }
    }

    /**
     * Always reports no items, whatever list is passed in.
     */
    override fun hasItems(items: ArrayList<*>?): Boolean {
        return false
    }
}
