/*
 * Drives the full-service station map: it switches the shared map to full-store markers and lists
 * stations in a bottom offer. After each station load, it either focuses the first station or,
 * when that station is far away, shows a distance warning. Two flags link the steps.
 * pendingAutoSelect is set by the first load and cleared by a retry, a navigation event, or a
 * later cluster change that finds stations visible. pendingStationSelection is set by a selection
 * event and consumed by the next cluster change to adjust map padding. onStart builds the adapter
 * and view state, and onResume registers this presenter as the navigation listener.
 */
package app.stations

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.fullstore.order.FragmentNavigator
import app.fullstore.order.NavigationScreen
import app.map.markers.StepList
import app.model.StationsSelection
import app.model.fieldstate.FieldStateSource
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerFlag
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.StationsInteractor
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.StationUtils
import map.marker.MarkerStyle
import paymentstate.StationSelectedState
import app.listeners.StationListener
import app.stations.StationsScreenView
import javax.inject.Inject

class FullStoreStationsPresenter @Inject constructor(
    private val fullStoreFlowManager: NavigationScreen,
    stationsUseCase: StationsInteractor,
    private val ypfMapsManager: StationsMapView,
    deviceUtils: DeviceUtils,
    networkUtils: ConnectivityChecker,
    permissionsManager: PermissionsManager
) : StationMapPresenter(stationsUseCase, ypfMapsManager, deviceUtils, networkUtils, permissionsManager),
    FragmentNavigator {

    init {
        // Mode 2 is the tab position handed to the view in onStart.
        mapMode = 2
    }

    /**
     * First station of the latest load; a retry outside error code 10 refocuses the map on it.
     */
    private var selectedStation2: Stations? = null
    /**
     * True while the distance warning stands in for focusing a station; it blocks auto-focus in
     * showStations.
     */
    private var pendingAutoSelect = false
    /**
     * Set by a station selection event so that the next cluster change updates the map padding
     * once.
     */
    private var pendingStationSelection = false
    /**
     * Only the first load that reaches the delayed check runs the distance test.
     */
    private var firstResult = true

    override fun applyMapMode() {
        ypfMapsManager.setMapType(MarkerStyle.MarkerType.FULLSTORE)
        // Location updates start every time the mode is applied, and onStart applies it on each
        // start that has a view.
        observeLocationUpdates()
        (view as StationsScreenView).showPriceAlert(
            true, getStringRes(R.string.lbl_full_select_station), getStringRes(R.string.full_map_subtitle), R.drawable.bg_green_gradient_primary
        )
    }

    override fun popBackStackFull(destinationId: Int, inclusive: Boolean) {
        setPlayerFlag(destinationId, inclusive)
    }

    override fun onStationEvent(stationsSelection: StationsSelection) {
        // Only this event name is handled here; every other event goes to the base presenter. When
        // offline, the selection is dropped and the content view is restored.
        if (stationsSelection.name == "MStationSelected1234") {
            if (connectivityChecker.isConnected()) {
                pendingAutoSelect = false
                // Hands the chosen station to the navigation flow and clears the map selection,
                // marking that padding must be updated on the next cluster change.
                fullStoreFlowManager.setCallback(StationSelectedState(stationsSelection.stations))
                stationSelected = false
                pendingStationSelection = true
            } else {
                (view as StationsScreenView).showContent()
            }
        } else {
            super.onStationEvent(stationsSelection)
        }
    }

    override fun onRetryClicked() {
        // Error code 10 uses the base retry. Any other code treats the tap as dismissing the
        // no-nearby warning and focuses the remembered station, if there is one.
        if (errorCode == 10) {
            super.onRetryClicked()
        } else {
            sendEvent("toast_tap_no_available_full_service_near", null)
            pendingAutoSelect = false
            showDistanceWarning(false)
            selectedStation2?.let {
                ypfMapsManager.focusStation(it, true)
            }
        }
    }

    override fun goToFSAction(actionId: Int, arguments: ArgumentsBuilder?, fieldStateSource: FieldStateSource?) {
        openScreen(actionId, arguments, fieldStateSource)
    }

    override fun onStart() {
        // The adapter is created once and kept across restarts, so the loading state is shown only
        // on the first start.
        if (stationAdapter == null) {
            stationAdapter = StepList(ArrayList<Any>())
            setLoadingState(true)
        }
        view?.let { view ->
            ypfMapsManager.attachView(view, this)
            (view as StationsScreenView).showOffer(
                stationAdapter, hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE), StationListener { event -> onStationEvent(event) }
            )
            view.setTabPosition(mapMode, hasPreference(FeatureFlag.IS_STATION_SEARCHER_ACTIVE))
            applyMapMode()
        }
        // With no searched place, the label falls back to the near-my-location text.
        if (placeName.isNullOrEmpty()) {
            placeName = getStringRes(R.string.place_search_near_by_my_location)
        }
        showPlaceName(placeName)
    }

    override fun showStations(stationItems: ArrayList<*>?, showSnackBar: Boolean) {
        // Items are treated as Stations. A null or empty list only clears the loading, retry and
        // progress states.
        val stations = stationItems as ArrayList<Stations>?
        view?.let { view ->
            setLoadingState(false)
            showRetryState(false)
            (view as StationsScreenView).setProgressVisible(false)
            stations?.let {
                if (it.size > 0) {
                    ypfMapsManager.showStations(it)
                    ypfMapsManager.renderMarkers()
                    // Waits 400 ms after rendering before checking visibility; when stations are
                    // already visible on the map, nothing is focused.
                    RxUtils.scheduleMillis(400) {
                        if (!ypfMapsManager.hasVisibleStations()) {
                            stationsLoaded = true
                            // The first element is used, so the caller's list order decides which
                            // station is focused.
                            val firstStation = stations[0]
                            this.selectedStation2 = firstStation
                            // on the first result, a station 50 km or more away shows the distance warning instead of being focused
                            if (firstResult) {
                                firstResult = false
                                // Distance is in metres: at 49999 the station is focused, while at
                                // 50000 the flag is set and the task returns before focusing.
                                pendingAutoSelect =
                                    StationUtils.distanceToStation(ypfMapsManager.getLastLocation(), firstStation) >= 50000f
                                if (pendingAutoSelect) {
                                    showDistanceWarning(true)
                                    return@scheduleMillis
                                }
                            }
                            if (!pendingAutoSelect) {
                                ypfMapsManager.focusStation(firstStation, showSnackBar)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Always false, whatever the list holds.
     */
    override fun hasItems(items: ArrayList<*>?): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume so that the navigation flow calls back into this presenter.
        fullStoreFlowManager.setNavigationListener(this)
    }

    override fun onClusterChanged() {
        super.onClusterChanged()
        if (pendingStationSelection) {
            pendingStationSelection = false
            updateMapPadding(true)
        }
        if (pendingAutoSelect) {
            // The flag is rechecked after 400 ms because a retry or selection may have cleared it
            // meanwhile; once stations are visible, the distance warning is hidden.
            RxUtils.scheduleMillis(400) {
                if (pendingAutoSelect && ypfMapsManager.hasVisibleStations()) {
                    pendingAutoSelect = false
                    showDistanceWarning(false)
                }

            }
        }
    }
}
