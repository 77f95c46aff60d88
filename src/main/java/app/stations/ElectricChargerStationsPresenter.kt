/*
 * Presenter for the electric charging station map, using mode 12 and the ELECTRIC_CHARGE marker
 * type. A feature flag that is read once, enableVoltbrasConnection, decides whether stations come
 * from fetchStationsFull and whether the status header and tutorial dialogs appear.
 * onStationsLoaded stores the bundle extras as a connector list. Two places use that list: the
 * offer listener adds connector ids to the chosen station, and showStations builds the list items
 * through ChargerStateMapper. A load error whose message is not "true" shows the status error
 * dialog at most once per change of the loading state.
 */
package app.stations

import app.build.FeatureFlag
import app.charger2.ChargerStateMapper
import app.device.DeviceUtils
import app.map.markers.StepList
import app.model.StationsSelection
import app.model5.StationMarker
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.sendEvent
import app.player.openScreen
import app.player.saveUserFlag
import app.listeners.StationListener
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.briberex.domain.EChargerConnectorDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.StationsBundle
import com.alretia.jpm.domain.stations.StationsInteractor
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject
import map.marker.MarkerStyle.MarkerType

class ElectricChargerStationsPresenter @Inject constructor(
    private val stationsDhUseCase: StationsInteractor,
    private val ypfMapsManager: StationsMapView,
    deviceUtils: DeviceUtils,
    networkUtils: ConnectivityChecker,
    permissionsManager: PermissionsManager
) : StationMapPresenter(
    stationsDhUseCase,
    ypfMapsManager,
    deviceUtils,
    networkUtils,
    permissionsManager
) {
    /**
     * Set when a station is chosen while online; the next onClusterChanged clears it and updates
     * the map padding once.
     */
    private var callback: Boolean = false
    /**
     * Stays null until a bundle arrives with non-null extras, and keeps its last value when a
     * later bundle has no extras.
     */
    private var stationsConnector: List<EChargerConnectorDM>? = null
    /**
     * Guards the status error dialog. It is reset on every setLoadingState call, so each loading
     * cycle can show the dialog again.
     */
    private var hasBeenDisplayedStatusStationError: Boolean = false

    init {
        mapMode = 12
    }

    // Marks the first tutorial step that has not been shown yet as shown
    private fun actionBtnClose() {
        // The tutorial steps are marked in a fixed order. The first close marks BTN_INFO and a
        // later close marks STATION_TUTORIAL_INFO. Once both are set, the method returns without
        // saving anything.
        val key = if (!getUserBoolean(this, "MY_ELECTRIC_CHARGER_TUTORIAL_BTN_INFO")) {
            "MY_ELECTRIC_CHARGER_TUTORIAL_BTN_INFO"
        } else if (!getUserBoolean(this, "MY_ELECTRIC_CHARGER_STATION_TUTORIAL_INFO")) {
            "MY_ELECTRIC_CHARGER_STATION_TUTORIAL_INFO"
        } else {
            return
        }
        saveUserFlag(this, key, true)
    }

    /**
     * Two pages that share one layout; showInfoTutorial uses the first and onStationSelected the
     * last. The strings are looked up on first access.
     */
    private val electricPointTutorPages = lazy {
        listOf(R.layout.electric_charging_tutor_map to listOf(
            getStringRes(R.string.pe_tutor_title1),
            getStringRes(R.string.pe_tutor_description1)
        ), R.layout.electric_charging_tutor_map to listOf(
            getStringRes(R.string.pe_tutor_title2),
            getStringRes(R.string.pe_tutor_description2)))
    }

    /**
     * The flag is read on first access and then cached for the lifetime of this presenter.
     */
    private val enableVoltbrasConnection = lazy {
        hasPreference(this, FeatureFlag.IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE)
    }

    private fun showHeaderStation() {
        with(view as StationsScreenView) {
            setSaveEnabled(true)
            showAddress(
                R.layout.header_charging_station_status,
                getStringRes(R.string.txt_available_status),
                getStringRes(R.string.txt_in_use_status),
                getStringRes(R.string.txt_unavailable_status),
                getStringRes(R.string.txt_unknown_status)
            )
        }
        // Shows the first tutorial page only while its flag is unset; closing it sets that flag
        // through actionBtnClose.
        showInfoTutorial()
    }

    private fun showInfoTutorial() {
        if (!getUserBoolean(this, "MY_ELECTRIC_CHARGER_TUTORIAL_BTN_INFO")) {
            with(view as StationsScreenView) {
                showPriceDialog(getElectricChargePrefs().first(), ::actionBtnClose, false)
            }
        }
    }

    override fun applyMapMode() {
        ypfMapsManager.setMapType(MarkerType.ELECTRIC_CHARGE)
        observeLocationUpdates()
        with(view as StationsScreenView) {
            showError(getStringRes(R.string.lbl_charging_station))
            setSelectedIndex(R.drawable.bg_blue_primary)
            if (enableVoltbrasConnection.value) {
                setSaveEnabled(true)
            }
        }
    }

    override fun loadStations() {
        // When the flag is off, the base class loading is used and stationsConnector is filled
        // only if that path returns extras.
        if (enableVoltbrasConnection.value) {
            stationsDhUseCase.fetchStationsFull(
                ypfMapsManager,
                mapMode,
                null
            ) { result, error -> onStationsLoaded(result as StationsBundle?, error) }
        } else {
            super.loadStations()
        }
    }

    override fun onStationSelected(station: Stations) {
        super.onStationSelected(station)
        // The second tutorial page appears after a selection only while the flag is on and its
        // step has not been marked.
        if (enableVoltbrasConnection.value
            && !(getUserBoolean(this, "MY_ELECTRIC_CHARGER_STATION_TUTORIAL_INFO"))
        ) {
            with(view as StationsScreenView) {
                showPriceDialog(getElectricChargePrefs().last(), ::actionBtnClose, true)
            }
        }
    }

    override fun onStationEvent(stationMessageEvent: StationsSelection) {
        when (stationMessageEvent.name) {
            "MStationSelected1234" -> if (connectivityChecker.isConnected()) {
                stationSelected = false
                callback = true
            } else {
                (view as StationsScreenView).showContent()
            }
            else -> super.onStationEvent(stationMessageEvent)
        }
    }

    override fun onClusterChanged() {
        super.onClusterChanged()
        if (callback) {
            callback = false
            updateMapPadding(true)
        }
    }

    private fun showErrorStatusStation() {
        // Checking the view here stops the guard from being set when there is nothing to show the
        // dialog on.
        if (hasBeenDisplayedStatusStationError.not() && view != null) {
            with(view as StationsScreenView) {
                hasBeenDisplayedStatusStationError = true
                showStationInfo(getStringRes(R.string.txt_title_error_marker_status),
                getStringRes(R.string.txt_msg_error_marker_status))
                setSwitchState(true)
            }
        }
    }

    /**
     * Clearing the guard before delegating lets the next failed load show the error dialog again.
     */
    override fun setLoadingState(flag: Boolean?) {
        hasBeenDisplayedStatusStationError = false
        super.setLoadingState(flag)
    }

    override fun onStart() {
        if (stationAdapter == null) {
            stationAdapter = StepList(java.util.ArrayList<Any>())
        }
        if (view != null) {
            ypfMapsManager.attachView(view, this)
            (view as StationsScreenView).showOffer(stationAdapter, hasPreference(this, FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE), object : StationListener {
                override fun onStationMessage(stationMessageEvent: StationsSelection) {
                    // With no connector list, the event is passed on unchanged. A station with the
                    // ELECTRIC_CHARGERS attribute is wrapped in a StationMarker whose chargersId
                    // joins the ids of the connectors whose fuelStationId equals apies read as an
                    // Int. For example, ids 5 and 9 give "5|9", and no matching connectors give
                    // "0". Other stations are passed on as they are.
                    stationsConnector?.let { stationsConnectors ->
                        val connectorTerminals = stationsConnectors.filter {item -> item.fuelStationId == stationMessageEvent.stations.apies.toInt() }
                        val stationMarker = if (hasElectricChargersAttribute(stationMessageEvent).not()) stationMessageEvent.stations
                        else {
                            StationMarker(
                                station = stationMessageEvent.stations,
                                chargersId = if (connectorTerminals.isEmpty()) "0" else connectorTerminals.map { item ->
                                    item.id
                                }.joinToString("|")
                            )
                        }
                        onStationEvent(StationsSelection(stationMessageEvent.name, stationMarker))
                    } ?: onStationEvent(stationMessageEvent)
                }
            })
            (view as StationsScreenView).setTabPosition(
                mapMode,
                hasPreference(this, FeatureFlag.IS_STATION_SEARCHER_ACTIVE)
            )
        }
        // Runs on every start, so the marker type, title and location updates are set again each
        // time.
        applyMapMode()
        if (placeName.isNullOrEmpty()) {
            placeName = getStringRes(R.string.place_search_near_by_my_location)
        }
        showPlaceName(placeName)
        // The status header, and through it the first tutorial, is shown only when a view is
        // attached and the flag is on.
        if (view != null && enableVoltbrasConnection.value) {
            showHeaderStation()
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.fabMyInfo -> {
                // Sends an analytics event before opening the charger states screen.
                sendEvent(this, "PE_map_aditionalinformation")
                openScreen(this, R.id.action_bribeRex_to_chargerStates)
            }
            else -> super.onViewClicked(id)
        }
    }

    private fun getElectricChargePrefs() = electricPointTutorPages.value

    private fun hasElectricChargersAttribute(stationMessageEvent: StationsSelection) =
        stationMessageEvent.stations.attributes.any { it.attributeCode == "ELECTRIC_CHARGERS" }

    override fun onStationsLoaded(stationsBundle: StationsBundle?, throwable: Throwable?) {
        // A non-null bundle goes to the base class with a null error, so the base never receives
        // the throwable. The throwable is handled below, and both branches can run in one call. A
        // null bundle skips the base call entirely.
        stationsBundle?.run {
            extras?.let {
                stationsConnector = it as List<EChargerConnectorDM>
            }
            super.onStationsLoaded(this, null)
        }

        throwable?.let {
            // A message equal to "true" is ignored without logging or showing the dialog.
            if (it.message != "true") {
                LogUtils2.logInfo("Error in getEChargersConnectorsStation: ${it.message}")
                showErrorStatusStation()
            }
        }
    }

    override fun onRetryClicked() {
        (view as StationsScreenView?)?.setSwitchState(false)
    }

    override fun showStations(arrStationsFiltered: ArrayList<*>, estationEvent: Boolean) {
        // The station items are rebuilt from the stored connector list and the flag before the
        // base class shows them.
        super.showStations(ChargerStateMapper().buildStationItems(arrStationsFiltered as ArrayList<Stations>, stationsConnector, enableVoltbrasConnection.value), estationEvent)
    }
}
