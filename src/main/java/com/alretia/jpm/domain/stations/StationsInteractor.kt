/*
 * Loads stations and their service attributes from StationsService, narrows or sorts the stations
 * for an integer service filter through StationsFilter, and hands the results to ErrorCallback
 * objects. fetchStationsNearby, fetchStationsFull and fetchStationDetail share one isLoading flag,
 * so while one of them is running the others return at once. doFinally on the zipped Single resets
 * that flag when it ends. Each list fetch loads the stations and turns the filter code into
 * ServiceInfo entries. It then either sorts by distance from the map's last location or asks
 * StationsFilter for routed stations, and zips that result with the shown attributes into a
 * StationsBundle. Every subscription is passed to add. updateFilteredStations also keeps its own
 * Disposable so that a newer call cancels the older one.
 */
package com.alretia.jpm.domain.stations

import app.stations.StationsFilter
import app.stations.StationsMapView
import com.alretia.data.model.briberex.Attributes
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.Stations
import com.alretia.data.repository.stations.StationsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.StationUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import ixradex.observeOnMainFlowable
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import servicetype.ServiceType
import stationcard.ServiceInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class StationsInteractor @Inject constructor(
    private val bribeRexRep: StationsService,
    private val nearestStation: StationsFilter,
) : SubscriptionManager() {
    /**
     * Guards against overlapping fetches: compareAndSet(false, true) lets only one caller through,
     * and only the doFinally steps set it back to false.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Written only by updateFilteredStations, which reads it on the next call to cancel the
     * previous request.
     */
    private var stationsDisposable: Disposable? = null

    private fun loadStationsForServices(
        stationsResponse: List<Stations>,
        userLoc: Coordinates,
        serviceFilter: Int,
        serviceTypeFilter: ServiceType?,
    ): Single<List<Stations>> {
        // An empty list means serviceFilter matched no case in getServicesForType, for example a
        // filter of 5. In that case the whole response is only sorted by distance from userLoc;
        // otherwise StationsFilter narrows it with routes to those services.
        val filteredStations = getServicesForType(serviceFilter, serviceTypeFilter)
        return if (filteredStations.isEmpty()) {
            Single
                .just(stationsResponse)
                .map { StationUtils.sortByDistance(it, userLoc) }
        } else {
            nearestStation
                .loadStationsWithRoute(
                    stationsResponse,
                    filteredStations,
                    userLoc,
                )
        }
    }

    private fun getElectricChargersConnectors(): Single<List<Stations>> {
        return subscribeOnIoFlowable(bribeRexRep.eChargersConnectorsStation as Single<List<Stations>>)
    }

    /**
     * Keeps only attributes whose isServiceEnabled and isShowInApp are both true, in their
     * original order; an empty input gives a Single of an empty list.
     */
    private fun filterShownServices(list: List<Attributes>): Single<List<Attributes>> =
        Observable
            .fromIterable(list)
            .filter { attr -> attr.isServiceEnabled && attr.isShowInApp }
            .toList()
            .map { list -> list }

    /**
     * Builds a fresh list on each call. Codes 1, 2 and 12 each add one entry. Codes 3 and 4 add
     * VOX, preceded by BOXES_PREMIUM for a PremiumService, giving [BOXES_PREMIUM, VOX]. Any other
     * code leaves the list empty.
     */
    private fun getServicesForType(
        serviceFilter: Int,
        serviceTypeFilter: ServiceType?,
    ): ArrayList<ServiceInfo> {
        val serviceList = ArrayList<ServiceInfo>()
        when (serviceFilter) {
            1 -> {
                val store =
                    ServiceInfo(
                        true,
                        "",
                        "full-store",
                        0,
                        0,
                        false,
                        0,
                    )
                serviceList.add(store)
            }

            2 -> {
                val store =
                    ServiceInfo(
                        true,
                        "",
                        "PURCHASE_FULL_STORE",
                        0,
                        0,
                        false,
                        0,
                    )
                serviceList.add(store)
            }

            3, 4 -> {
                // Premium service types additionally include premium boxes
                if (serviceTypeFilter is ServiceType.PremiumService)
                    serviceList.add(
                        ServiceInfo(
                            true,
                            "",
                            "BOXES_PREMIUM",
                            0,
                            0,
                            false,
                            0,
                        ),
                    )
                val vox =
                    ServiceInfo(
                        true,
                        "",
                        "VOX",
                        0,
                        0,
                        false,
                        0,
                    )
                serviceList.add(vox)
            }

            12 -> {
                val chargingStation =
                    ServiceInfo(
                        true,
                        "",
                        "ELECTRIC_CHARGERS",
                        0,
                        0,
                        false,
                        0,
                    )

                serviceList.add(chargingStation)
            }
        }
        return serviceList
    }

    /**
     * A failure loading or filtering attributes becomes an empty list, so this source does not
     * fail the zips in the fetch methods. Hidden or disabled services are dropped before the
     * fallback is reached.
     */
    private fun loadStationServices(): Single<List<Attributes>> =
        subscribeOnIoFlowable(
            bribeRexRep
                .stationServices
                .flatMap { filterShownServices(it) }
                .onErrorReturn { emptyList() },
        )

    private fun loadStations(): Single<List<Stations>> = subscribeOnIoFlowable(bribeRexRep.getStations(5000))

    /**
     * Single.just takes a value that is already computed, so filterStations runs as soon as this
     * method is called inside the flatMap, not when the returned Single is subscribed.
     */
    private fun fetchStationById(
        stations: List<Stations>,
        id: String,
    ): Single<List<Stations>> =
        subscribeOnIoFlowable(
            Single
                .just(nearestStation.filterStations(stations, id,),),
        )

    fun updateFilteredStations(
        arrStations: List<Stations>,
        servicesForTypeList: List<ServiceInfo>?,
        userLocation: Coordinates,
        callBack: ErrorCallback,
    ) {
        // An existing subscription is disposed before a new request is started
        val currentDisposable = stationsDisposable
        if (currentDisposable != null) {
            if (!currentDisposable.isDisposed) {
                currentDisposable.dispose()
            }
        }
        // servicesForTypeList may be null and is passed to StationsFilter as given, together with
        // the caller's station list rather than a freshly loaded one.
        val single = nearestStation.loadStationsWithRoute(
            arrStations,
            servicesForTypeList,
            userLocation,
        )

        val disposable =
            subscribeToCallbackIo(
                single = single,
                callback = callBack,
            )

        // The stored disposable is disposed by the next call before it filters again.
        stationsDisposable = disposable
        // Also passed to add, like every other subscription in this class, so it is tracked by the
        // manager as well as by stationsDisposable.
        add(disposable)
    }

    /**
     * Unlike updateFilteredStations, repeated calls do not cancel earlier lookups; each
     * subscription stays registered and may still reach its callback.
     */
    fun searchStationsByAddress(
        strAddress: String,
        callBack: ErrorCallback,
    ) {
        val disposable =
            subscribeToCallbackIo(
                bribeRexRep.getStationByCode(strAddress),
                callback = { result, error -> callBack.onError(result, error) },
            )
        add(disposable)
    }

    fun getStationsByIds(
        ids: String,
        callBack: ErrorCallback,
    ) {
        val disposable =
            subscribeToCallbackIo(
                bribeRexRep.getStationServicesByCode(ids,),
                callBack,
            )
        add(disposable)
    }

    fun getChargerStation(
        fastCharger: Int,
        callBack: ErrorCallback,
    ) {
        val disposable = subscribeToCallbackIo(
            bribeRexRep.getElectricChargersStation(fastCharger,),
            callBack,
        )
        add(disposable)
    }

    fun getNearestStation(
        arrStations: List<Stations>,
        coordinates: Coordinates?,
        callBack: ErrorCallback,
    ) {
        // coordinates may be null; it is handed to loadNearbyStations without a check here.
        val single = nearestStation.loadNearbyStations(arrStations, coordinates)
        val disposable = subscribeToCallbackIo(
            single,
            callBack,
        )

        add(disposable)
    }

    fun fetchStationsWithServices(
        mapsManager: StationsMapView,
        serviceFilter: Int,
        callBack: ErrorCallback,
    ) {
        // Passes a null ServiceType, so filter codes 3 and 4 never add BOXES_PREMIUM on this path.
        fetchStationsNearby(mapsManager, serviceFilter, null, callBack)
    }

    fun fetchStationsNearby(
        mapsManager: StationsMapView,
        serviceFilter: Int,
        serviceTypeFilter: ServiceType?,
        callBack: ErrorCallback,
    ) {
        // A call made while another fetch is running returns here, and its callBack is never
        // invoked.
        if (!isLoading.compareAndSet(false, true)) {
            return
        }
        val stationsSingle =
            loadStations()
                .flatMap { stations ->
                    loadStationsForServices(
                        stations,
                        mapsManager.getLastLocation()!!,
                        serviceFilter,
                        serviceTypeFilter,
                    )
                }
        val servicesSingle = loadStationServices()

        // zip emits only when both Singles succeed. A failure in the station chain fails the
        // combined Single, while attributes already fall back to an empty list. The bundle's third
        // field is null on this path.
        val result =
            Single
                .zip(
                    stationsSingle,
                    servicesSingle,
                    { stations, attributes -> StationsBundle(stations, attributes, null) },
                ).doFinally { isLoading.set(false) }
        val disposable =
            subscribeToCallbackIo(
                single = result,
                callback = callBack,
            )
        add(disposable)
    }

    fun fetchStationsFull(
        mapsManager: StationsMapView,
        serviceFilter: Int,
        serviceTypeFilter: ServiceType?,
        callBack: ErrorCallback,
    ) {
        if (!isLoading.compareAndSet(false, true)) {
            return
        }
        val stationsSingle =
            loadStations()
                .flatMap { stations ->
                    loadStationsForServices(
                        stations,
                        mapsManager.getLastLocation()!!,
                        serviceFilter,
                        serviceTypeFilter,
                    )
                }.onErrorReturnEmptyList()
        // Both the station branch and the attribute branch get an error fallback here, unlike
        // fetchStationsNearby, where only attributes recover.
        val servicesSingle = loadStationServices().onErrorReturnEmptyList()

        // On success the connectors are paired with a marker throwable whose message is "true"
        val connectorsSingle =
            getElectricChargersConnectors()
                .map { it to Throwable("true", null) }
                .onErrorReturn { emptyList<Stations>() to it }

        // The second element of each pair is either the marker Throwable or the connector error.
        // For example, if the connector call fails, the bundle still carries the stations and
        // attributes, an empty connector list and that error.
        val combined =
            Single
                .zip(
                    stationsSingle,
                    servicesSingle,
                    connectorsSingle,
                ) { stations, attributes, eChargesConnectorsPair ->
                    StationsBundle(stations, attributes, eChargesConnectorsPair.first) to
                        eChargesConnectorsPair.second
                }.doFinally { isLoading.set(false) }

        // This subscribes directly instead of through subscribeToCallbackIo. On success, onError
        // receives the bundle and its paired Throwable; if the zip fails, it receives null and the
        // failure.
        val disposable =
            subscribeOnIoFlowable(combined)
                .observeOnMainFlowable()
                .subscribe(
                    { pair -> callBack.onError(pair.first, pair.second) },
                    { throwable -> callBack.onError(null, throwable) },
                )
        add(disposable)
    }

    fun fetchStationDetail(
        idStation: String,
        callBack: ErrorCallback,
    ) {
        // Shares isLoading with the list fetches, so a detail request made during a list fetch is
        // dropped without a callback.
        if (!isLoading.compareAndSet(false, true)) return

        // The full station list is loaded and then passed with idStation to filterStations through
        // fetchStationById.
        val stationsSingle =
            loadStations()
                .flatMap { fetchStationById(it, idStation) }

        val servicesSingle = loadStationServices()

        val combined =
            Single.zip(
                stationsSingle,
                servicesSingle
            ) { stations, attributes ->
                StationsBundle(stations, attributes, null)
            }.doFinally {
                isLoading.set(false)
            }

        val disposable = subscribeToCallbackIo(
            single = combined,
            callback = callBack
        )

        add(disposable)
    }
}
