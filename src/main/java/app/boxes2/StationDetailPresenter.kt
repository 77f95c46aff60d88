/*
 * Shows a boxes turn and the station where it takes place. onStart reads the turn and a
 * came-from-list flag from navigation arguments and starts an asynchronous station lookup keyed by
 * the turn's apies number. It then binds the turn fields to the view at once, without waiting for
 * the lookup. When the station arrives, onStationsLoaded draws it on the map and stores the
 * address and apies count that requestHelp later passes to the help screen. While isVisible2 is
 * true, both back navigation and isActive show an error instead of leaving.
 */
package app.boxes2

import app.boxes.turn.BoxesTurnVM
import app.player.getStringResource
import app.stations.StationsMapView
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.StationDetailUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.EmptyStationsCallback
import com.alretia.jpm.utils.LogUtils2
import map.marker.MarkerStyle
import javax.inject.Inject

class StationDetailPresenter @Inject constructor(
    private val mapManager: StationsMapView,
    private val stationUseCase: StationDetailUseCase
) : BasePresenter<BoxesTurnContract.BoxesTurnView>() {

    private var turnData: BoxesTurnVM? = null
    private var address: String? = null
    /**
     * Filled from the loaded station; stays 0 until the lookup succeeds.
     */
    private var apiesCount: Int = 0
    /**
     * Read from CAME_FROM_LIST in onStart and only forwarded to the help screen.
     */
    private var cameFromList: Boolean = false

    init {
        setDomainBase(stationUseCase)
    }

    /**
     * If the station has not loaded yet, the help screen gets a null address and a count of 0.
     */
    private fun requestHelp() {
        helper?.openBoxesTurnHelp(turnData?.turnId, address, apiesCount, cameFromList)
    }

    /**
     * Markers are redrawn on each cluster change; once the map is ready it hides the location
     * button, shows only this station and centers the camera on it at zoom 15.
     */
    private fun showStationMap(stations: Stations) {
        mapManager.let { manager ->
            manager.attachView(view, object : EmptyStationsCallback() {
                override fun onClusterChanged() {
                    manager.renderMarkers()
                }

                override fun onMapReady() {
                    manager.setLocationButtonVisible(false)
                    manager.showStations(listOf(stations))
                    manager.moveCameraTo(stations.coordinates, 15)
                }
            })
            // Set in the same call as the attach, independent of the callback.
            manager.setMapType(MarkerStyle.MarkerType.BOXES)
        }
    }

    private fun onStationsLoaded(stations: Stations?, e: Throwable?) {
        stations?.let { station ->
            showStationMap(station)
            // The stored address defaults to empty, while the title receives the raw value, which
            // may be null.
            address = station.address ?: ""
            apiesCount = station.apies?.toInt() ?: 0
            view?.showTitle(station.address)
        }
        // An error is only logged; the map, title and stored fields stay unchanged.
        e?.let { LogUtils2.logException(it) }
    }

    private fun bindTurnDetails() {
        val turn = turnData
        val brand = turn?.cardBrand
        val model = turn?.cardModel
        val cardPrefix = getStringResource(this, R.string.boxes_turn_detail_header_detail_prefix_text)
        // Built even without a turn; Kotlin templates then render the missing brand and model as
        // the text null.
        val cardInfo = "$cardPrefix $brand $model ${getStringResource(this, R.string.boxes_turn_detail_header_detail_sufix_text)}"
        val undefinedService = getStringResource(this, R.string.boxes_undefined_service)
        // With no turn, the undefined-service text is used, which makes hasService false.
        val serviceName =
            turn?.let { getStringResource(this, it.serviceTitle) } ?: undefinedService
        val hasService = serviceName.isNotBlank() && serviceName != undefinedService

        view?.let { turnView ->
            turnView.showToast(cardInfo)
            if (turn != null) {
                val rawDate = turn.date
                // Dates containing a dash go through formatIsoDateSlash; others pass unchanged,
                // and a null date becomes empty.
                val formattedDate =
                    if (rawDate != null && rawDate.contains("-")) DateUtils.formatIsoDateSlash(rawDate) else rawDate
                        ?: ""
                turnView.showText(formattedDate)
                if (turn.time.isNullOrEmpty()) {
                    turnView.showWarning("")
                } else {
                    // Keeps the first two colon-separated parts, e.g. 14:30:00 becomes 14:30 hs.;
                    // the value must contain a colon or time[1] throws.
                    val time = turn.time.split(":")
                    turnView.showWarning("${time[0]}:${time[1]} hs.")
                }
            } else {
                turnView.showText("")
                turnView.showWarning("")
            }
            if (hasService && turn != null) {
                // If one of these calls throws IllegalArgumentException, the later ones are
                // skipped and the service title is logged; the switch below is still set.
                try {
                    turnView.setProgress(turn.serviceIcon)
                    turnView.showSubtitle(getStringResource(this, turn.serviceSubtitle))
                    turnView.showNumberedItem(serviceName, turn.serviceColor)
                } catch (e: IllegalArgumentException) {
                    LogUtils2.logInfo("Boxes service factory cannot create instance from string: ${turn.serviceTitle}")
                }
            }
            turnView.setSwitchOn(hasService)
        }
    }

    override fun onStart() {
        super.onStart()
        view?.navigationEvents?.let { args ->
            turnData = args.getParcelable(BoxesTurnContract.tags.tag)
            cameFromList = args.getBoolean("CAME_FROM_LIST")
        }
        // With no turn or no apies there is no lookup, so the map and title stay empty.
        turnData?.apies?.let { apies ->
            stationUseCase.fetchStationDetail(apies.toInt()) { stations, e ->
                onStationsLoaded(stations as Stations?, e)
            }
        }
        // Runs right away, so the turn fields appear before the station lookup finishes.
        bindTurnDetails()
    }

    override fun isActive(): Boolean {
        // Requires an attached view; unlike onViewClicked, a null view is not tolerated here.
        val turnView = view as BoxesTurnContract.BoxesTurnView
        if (turnView.isVisible2()) {
            turnView.showError2()
            return false
        }
        return true
    }

    override fun onViewClicked(viewId: Int) {
        view?.let { turnView ->
            when (viewId) {
                R.id.ivBack -> {
                    // Same rule as isActive: the error is shown instead of closing while
                    // isVisible2 is true.
                    if (turnView.isVisible2()) {
                        turnView.showError2()
                    } else {
                        turnView.finishScreen()
                    }
                }

                R.id.tvNeedHelp -> requestHelp()
            }
        }
    }
}
