/*
 * Presenter for a single-station map in mode -1, with no tab selected. loadStations asks the
 * interactor for the details of the fixed station id "818" and passes the result to
 * onStationsLoaded. onStart creates the adapter and sets the loading state on the first call only,
 * attaches the map, shows the offer list and sets the title. Load errors open an error screen when
 * the device is online and show the network error when it is offline.
 */
package app.stations

import android.os.Bundle
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.map.markers.StepList
import app.model.StationsSelection
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.hasPreference
import app.listeners.StationListener
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.StationsInteractor
import com.alretia.jpm.domain.stations.StationsBundle
import javax.inject.Inject

class CalvedorStationsPresenter @Inject constructor(
    private val calvedorUseCase: StationsInteractor,
    private val ypfMapsManager: StationsMapView,
    deviceUtils: DeviceUtils,
    networkUtils: ConnectivityChecker,
    permissionsManager: PermissionsManager
) : StationMapPresenter(
    calvedorUseCase,
    ypfMapsManager,
    deviceUtils,
    networkUtils,
    permissionsManager
), Refreshable {

    init {
        mapMode = -1
    }

    /**
     * The error screen receives its title, subtitle and icon as Bundle extras under the keys
     * TITLE, SUBTITLE and ICON.
     */
    override fun onLoadError(e: Throwable?) {
        if (connectivityChecker.isConnected()) {
            (view as StationsScreenView?)?.openScreen(this,
                Bundle().apply {
                    putString("TITLE", getStringRes(R.string.generic_cuil_error_title))
                    putString("SUBTITLE", getStringRes(R.string.dialog_unable_to_change_password_error_subtitle))
                    putInt("ICON", R.drawable.ic_empty_mis_pagos)
                })
        } else {
            super.showNetworkError()
        }
    }

    override fun applyMapMode() {
        (view as StationsScreenView).setTabPosition(-1, false)
    }

    override fun loadStations() {
       calvedorUseCase.fetchStationDetail("818") {result, error -> onStationsLoaded(result as StationsBundle?, error) }
    }

    /**
     * Only presses back; nothing is fetched again.
     */
    override fun refresh() {
        (this.view as StationsScreenView).pressBack()
    }

    override fun onStart() {
        // The loading state is turned on only together with the first creation of the adapter, so
        // a restart with an existing adapter does not show loading again.
        if (stationAdapter == null) {
            stationAdapter = StepList(java.util.ArrayList<Any>())
            setLoadingState(true)
        }
        if (view != null) {
            ypfMapsManager.attachView(view, this)
            (view as StationsScreenView).showOffer(stationAdapter, hasPreference(this, FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE), object : StationListener {
                override fun onStationMessage(stationMessageEvent: StationsSelection) {
                    onStationEvent(stationMessageEvent)
                }
            })
            (view as StationsScreenView).setTabPosition(-1, false)
            (this.view as StationsScreenView).showError(getStringRes(R.string.txt_calvedor_stations_title))
        }
    }
}
