/*
 * Presenter for a station detail screen: it reads a Stations object from the view's navigation
 * arguments and builds a card list with a title, an address header and reordered attribute cards.
 * In onStart it tracks an analytics event, adjusts the view for "PUNTO ELECTRICO" stations and
 * either fetches the location or requests location permissions. It then hands the list to the view
 * and, when online with the charging flag on, loads charger data that replaces the
 * ELECTRIC_CHARGERS card. Permission results come back through onRequestPermissionsResult, which
 * resumes either dialing or the location fetch. Button clicks route to calling the station or
 * opening the map.
 */
package app.briberex

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.domain.stations.StationsInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.StationUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.mappers.station.ChargerStationMapper
import com.alretia.jpm.utils.mappers.station.toAttributeItem
import app.device.DeviceUtils
import javax.inject.Inject
import stationlisteners.ChargeListener
import app.model5.StationMarker as StationsVM
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.hasPreference
import app.player.sendEvent
import app.player.trackEvent
import stationcard.AttributeCard
import stationcard.FullStoreAttribute
import stationcard.PickupAttribute
import stationcard.StationItem
import stationcard.TitleItem
import com.alretia.data.model.briberex.domain.ECConnectorStateDM
import com.alretia.data.model.briberex.domain.StationElectricChargeDM
import stationcard.AddressItem as VMStationDetailHeader

class StationDetailPresenter @Inject constructor(
        private val networkUtils: ConnectivityChecker,
        private val useCase: StationsInteractor,
        private val deviceUtils: DeviceUtils,
        private val permissionsManager: PermissionsManager,
) : BasePresenter<StationDetailView>() {

    /**
     * Resolved once, on first use, from the "ARG_STATION_DETAIL" navigation argument; the cast
     * means the view and that argument must be present the first time any member reads station,
     * and the same object is then reused.
     */
    private val station by lazy {
        view?.navigationEvents?.getParcelable<Stations>("ARG_STATION_DETAIL") as Stations
    }

    /**
     * Built once: the title sits at index 0 and the address header at index 1, which getDistance
     * relies on, followed by the attribute cards. Only attributes that are both service-enabled
     * and marked to show in app are kept.
     */
    private val items by lazy {
        val attributes = station.attributes.filter { it.isServiceEnabled && it.isShowInApp }
        val items = mutableListOf<StationItem>(
                TitleItem((if (station.stationType == "PUNTO ELECTRICO") {
                    getStringResource(R.string.stations_detail_title)
                } else {
                    ""
                }), R.drawable.ic_ypf_logo_white),
                VMStationDetailHeader(station.address)
        )

        if (station.stationType == "PUNTO ELECTRICO") {
            // Electric points still go through moveSpecialItemsToTop, so the chargers card gets
            // its description set there before every other card is dropped.
            val attrItems = attributes.map { it.toAttributeItem() }.toMutableList()

            // Electric points only show the chargers card
            items.addAll(moveSpecialItemsToTop(attrItems).filter {
                it.attributeCode == "ELECTRIC_CHARGERS"
            })

        } else {
            val attrItems = attributes.map { it.toAttributeItem() }.toMutableList()
            items.addAll(moveSpecialItemsToTop(attrItems))

        }
        items
    }

    init {
        // Registers the interactor with the base presenter.
        setDomainBase(useCase)
    }

    /**
     * Checks the unfiltered attributes, so it is true even when that attribute is disabled or
     * hidden from the list.
     */
    private val hasFullStoreAttribute: Boolean
        get() = station.attributes.find { it.attributeCode == "PURCHASE_FULL_STORE" } != null

    /**
     * Location callback: writes the formatted distance into the header card and refreshes position
     * 1, which is where items places the header.
     */
    private fun getDistance(lat: Double, lon: Double) {
        items.first { it is VMStationDetailHeader }.also {
            (it as VMStationDetailHeader).distance = StationUtils.formatDistanceFromCoords(lat, lon, station)
            view?.updateItemAt(1, it)
        }
    }

    private fun openMap() {
        // Logs the station id and name before asking the view to open the station.
        sendEvent(this, "ypf_map_tag", ArgumentsBuilder()
                .putString("station_id", station.apies)
                .putString("station_name", station.name))
        view?.openStation(station)
    }

    private fun openFullStoreBooking(station: Stations?) {
        // Does nothing when no helper is available.
        getHelper()?.openStationDetailScreen(getResourceClass("FULL_STORE_MANAGER_BOOKING"), station)
    }

    /**
     * Electric points hide the options and show their own go button, which onViewClicked treats
     * like the regular one.
     */
    private fun configureElectricView() {
        if (station.stationType == "PUNTO ELECTRICO") {
            view?.run {
                setOptionsVisible(false)
                setPeGoStationVisible(true)
            }
        }
    }

    override fun onStart() {
        // This is the first read of station in onStart, so the view must already be attached here.
        trackEvent(this, "estacion_servicio", mapOf("cod_estacion" to station.apies))
        view?.let { view ->
            configureElectricView()

            // The "THEME" argument is optional; only an explicit true changes the status bar
            // color.
            if (view.navigationEvents?.getBoolean("THEME") == true) {
                view.setStatusBarColor3(R.color.bg_green_curve_end)
            }


            // Both location permissions are needed to fetch now; otherwise both are requested, and
            // onRequestPermissionsResult starts the fetch once they are granted.
            if (permissionsManager.hasPermission(view, ACCESS_COARSE_PERMISSION)
                    && permissionsManager.hasPermission(view, ACCESS_FINE_PERMISSION)) {

                view.fetchLocation(station, this::getDistance)
            } else {
                permissionsManager.requestPermission(view, REQUEST_LOCATION_PERMISSIONS,
                        ACCESS_FINE_PERMISSION, ACCESS_COARSE_PERMISSION)

            }

            // Calling is offered only on phones and only when the station has a phone number.
            if (!deviceUtils.isPhone() || Validator.isNullOrEmpty(station.phoneNumber)) {
                view.hideCallButton()
            }

            // Passing items here forces the list to be built; the listener routes full store
            // clicks to the booking screen.
            view.setupList(items, object : ChargeListener {
                override fun onFullStoreClicked() {
                    openFullStoreBooking(station)
                }
            })
        }

        // Runs outside the view block, so each async callback checks again that the view is still
        // attached before updating it.
        if (networkUtils.isConnected() && hasPreference(FeatureFlag.IS_CHARGING_STATION_ACTIVE)) {
            val electricAttribute = station.attributes.find {
                it.attributeCode == "ELECTRIC_CHARGERS"
            }
            view?.refreshView()
            // With the flag on and a StationsVM station, chargers are fetched by its chargersId
            // and mapped with max power; otherwise by apies, which must parse as an Int.
            if (hasPreference(FeatureFlag.IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE) && station is StationsVM) {
                useCase.getStationsByIds((station as StationsVM).chargersId) { response, error ->
                    view?.let { view ->
                        view.dismissDialogs()
                        // Both lookups assume items holds an ELECTRIC_CHARGERS card, the one that
                        // gets replaced at the found index.
                        val attribute = items.filterIsInstance<AttributeCard>().first { it.attributeCode == "ELECTRIC_CHARGERS" }
                        val index = items.indexOfFirst { (it is AttributeCard && it.attributeCode == "ELECTRIC_CHARGERS") }

                        val mapper = ChargerStationMapper(
                                navigator,
                                attribute.icon,
                                titleRes = R.string.title_electric_charge
                        )
                        // Without a usable response the card is shown with an empty chargers list
                        view.updateItemAt(index, response?.let { mapper.mapWithMaxPower(it as List<ECConnectorStateDM>) } ?: run {
                            LogUtils2.logException(error)
                            mapper.mapWithMaxPower(emptyList())
                        })
                    }
                }
            } else {
                // The card is replaced only on a non-null response. The error is logged
                // separately, so a call may yield both an update and a log entry.
                useCase.getChargerStation(station.apies.toInt()) { response, error ->
                    view?.let { view ->
                        view.dismissDialogs()
                        response?.let {
                            val attribute = items.filterIsInstance<AttributeCard>().first { it.attributeCode == "ELECTRIC_CHARGERS" }
                            val index = items.indexOfFirst { (it is AttributeCard && it.attributeCode == "ELECTRIC_CHARGERS") }

                            view.updateItemAt(index, ChargerStationMapper(
                                    navigator,
                                    attribute.icon,
                                    titleRes = 0
                            ).mapStation(it as StationElectricChargeDM))

                            // Scrolls to the position just after the replaced chargers card.
                            view.scrollToItem(index + 1)
                        }
                    }
                    error?.let {
                        LogUtils2.logException(it)
                    }
                }
            }
        }
    }





    /**
     * Dispatches on the request codes passed to requestPermission in callStation and onStart.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CALL_PERMISSION -> {
                // Only the first grant result decides whether dialing proceeds.
                if (permissionsManager.isGranted(grantResults, 0)) {
                    deviceUtils.dialPhone("tel:" + station.phoneNumber, view)
                } else {
                    view?.showAlert(R.id.content_view, getStringResource(R.string.call_permission_needed))
                }
            }
            REQUEST_LOCATION_PERMISSIONS -> {
                if (permissionsManager.isGranted(grantResults, 0)) {
                    // With two results both must be granted; a single granted result also starts
                    // the fetch. If the second of two is denied, neither a fetch nor an alert
                    // follows.
                    if (grantResults.size > 1 && permissionsManager.isGranted(grantResults, 1)) {
                        view?.fetchLocation(station, this::getDistance)
                    } else if (grantResults.size == 1) {
                        view?.fetchLocation(station, this::getDistance)
                    }
                } else {
                    view?.showAlert(R.id.content_view, navigator.getString(R.string.location_permission_needed))
                }
            }
        }
    }

    // Moves the special attribute cards to fixed positions at the top of the list
    private fun moveSpecialItemsToTop(list: MutableList<AttributeCard>): MutableList<AttributeCard> {

        // Example for [A, VOX, B, QR, C, EC, D] with no full-store card: VOX goes to index 1 as a
        // FullStoreAttribute, giving [A, FS, B, QR, C, EC, D]; QR goes to 2, giving [A, FS, QR, B,
        // C, EC, D]; EC goes to 4, giving [A, FS, QR, B, EC, C, D]. Indices count within the
        // attribute cards, two below their place in items.
        var specialAttr = list
                .find { it.attributeCode == "full-store" }
        specialAttr?.run {
            list.remove(this)
            // Becomes a PickupAttribute only when takeout is enabled and the station has
            // PURCHASE_FULL_STORE; otherwise the same card goes back at index 0.
            list.add(0, if (hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE) && hasFullStoreAttribute)
                PickupAttribute(attributeCode, icon, description)
            else
                this)
        }

        specialAttr = list
                .find { it.attributeCode == "VOX" }
        if (specialAttr != null) {
            list.remove(specialAttr)
            // The VOX card is replaced by a FullStoreAttribute with the same code, icon and
            // description; minOf appends it when the list is shorter than one.
            list.add(minOf(1, list.size), FullStoreAttribute(specialAttr.attributeCode, specialAttr.icon, specialAttr.description))
        }

        specialAttr = list
                .find { it.attributeCode == "PURCHASE_GAS_WITH_QR_CODE" }
        specialAttr?.run {
            list.remove(this)
            list.add(minOf(2, list.size), this)
        }

        specialAttr = list
                .find { it.attributeCode == "ELECTRIC_CHARGERS" }
        specialAttr?.run {
            list.remove(this)
            this.description = getStringResource(R.string.title_electric_charge)
            // Same clamping as minOf: on a list of three the card is appended at index 3 instead
            // of 4.
            val atPos = if (4 < list.size) 4 else list.size
            list.add(atPos, this)
        }

        return list
    }


    /**
     * Both go buttons, regular and electric, open the map.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_call_station -> callStation()
            R.id.btn_go_to_station,
            R.id.btn_pe_go_to_station -> openMap()
        }
    }

    /**
     * Dials at once if the permission is held; otherwise the request result is handled under
     * REQUEST_CALL_PERMISSION in onRequestPermissionsResult.
     */
    private fun callStation() {
        if (permissionsManager.hasPermission(view, CALL_PERMISSION)) {
            deviceUtils.dialPhone("tel:" + station.phoneNumber, view)
        } else {
            permissionsManager.requestPermission(view, REQUEST_CALL_PERMISSION, CALL_PERMISSION)
        }
    }

    /**
     * The two request codes must stay distinct, because onRequestPermissionsResult chooses its
     * branch by them.
     */
    companion object {
        private const val REQUEST_CALL_PERMISSION = 1
        private const val REQUEST_LOCATION_PERMISSIONS = 2
        const val CALL_PERMISSION = "CALL_PHONE123"
        private const val ACCESS_FINE_PERMISSION = "ACCESS_FINE_LOCATION123"
        private const val ACCESS_COARSE_PERMISSION = "ACCESS_COARSE_LOCATION123"
    }
}
