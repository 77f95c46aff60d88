/*
 * Fetches electric charging station data from a remote HTTP service, converts each response into
 * domain models, and keeps station lists and service attributes in CacheStore. It also resolves a
 * free-text address to coordinates with Android's Geocoder. Each remote method follows the same
 * RxJava chain: checkApiError sees the raw Response, then the body is taken, then its data, then a
 * mapper builds the domain type. getStations and getStationServices read the cache first and go to
 * the network only when the cached list is missing or empty. The cache is written only after a
 * successful fetch.
 */
package com.alretia.data.repository.stations

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import app.environment.CacheStore
import app.mapper.misc.toUnLockChargerDm
import app.briberex.mapper.toAttributesList
import app.briberex.mapper.toStationElectricChargeDM
import app.briberex.mapper.toEChargerConnectorDMList
import app.briberex.mapper.toEcConnectorStateDMList
import app.briberex.mapper.toStations
import app.briberex.mapper.toStationsList
import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.briberex.Coordinates
import com.alretia.data.model.briberex.BribeRexRs
import com.alretia.data.model.briberex.StationServicesRs
import com.alretia.data.model.briberex.Stations
import com.alretia.data.model.briberex.domain.EChargerConnectorDM
import com.alretia.data.model.briberex.domain.ECConnectorStateDM as EcConnectorStateDM
import com.alretia.data.model.briberex.domain.StationElectricChargeDM
import com.alretia.data.model.briberex.domain.UnLockChargerDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.data.model.briberex.Attributes as AttributesDM
import com.alretia.data.model.briberex.entity.AttributesEntity
import com.alretia.data.model.briberex.entity.EChargerConnectorEntity
import com.alretia.data.model.briberex.entity.ECConnectorStateEntity
import com.alretia.data.model.briberex.entity.StationElectricChargeEntity
import com.alretia.data.model.briberex.entity.StationsEntity
import com.alretia.data.model.briberex.entity.UnLockChargerEntity
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import retrofit2.Response

class StationRepositoryImpl @Inject constructor(
    private val context: Context,
    private val cacheManager: CacheStore
) : BaseRepository(), StationsService {

    /**
     * Each access calls retrofit.create, so every method call builds a new service proxy.
     */
    private val bribeRexService: BribeRexService
        get() = retrofit.create(BribeRexService::class.java)

    override fun unlockCharger(data: UnLockChargerDataDM): Single<UnLockChargerDM> {
        val json = JsonObject().apply {
            addProperty("charger_id", data.chargerId)
            addProperty("connector_id", data.connectorId)
            addProperty("sessionid", data.sessionId)
        }
        // If body() or data comes back null, RxJava's map fails the Single with a
        // NullPointerException. The mapper then never runs.
        return this.bribeRexService.unlockElectricChargerStation(json)
            .map { checkApiError(it) }
            .map(Response<BaseEntity<UnLockChargerEntity>>::body)
            .map(BaseEntity<UnLockChargerEntity>::data)
            .map { it.toUnLockChargerDm() }
    }

    /**
     * The Geocoder lookup runs synchronously inside Single.create, on whichever scheduler
     * subscribes. Up to five matches are requested, but only the first is used: if an address
     * matches three places, the first one's latitude and longitude are emitted.
     */
    override fun getStationByCode(address: String): Single<Coordinates> {
        return Single.create {
            try {
                // On devices without a geocoding backend, the Single fails at once and no lookup
                // is attempted.
                if (Geocoder.isPresent()) {
                    val addresses = Geocoder(this.context, Locale.getDefault()).getFromLocationName(address, 5)
                    if (addresses.isNullOrEmpty().not()) {
                        addresses.first().let { address ->
                            it.onSuccess(
                                Coordinates(
                                    latitude = address.latitude,
                                    longitude = address.longitude,
                                )
                            )
                        }
                    } else {
                        it.onError(Exception("No addresses were found"))
                    }
                } else {
                    it.onError(Exception("Geocoder is not available"))
                }
            } catch (ex: IOException) {
                // An IOException is logged and passed on unchanged, so subscribers can tell a
                // network or service failure apart from a bad address.
                Log.e("BribeRexDataSource", "Service not available", ex)
                it.onError(ex)
            } catch (ex: IllegalArgumentException) {
                Log.e("BribeRexDataSource", "Invalid address", ex)
                it.onError(ex)
            }
        }
    }

    /**
     * The call takes no arguments, and the same unwrap chain turns the entity list into domain
     * connectors.
     */
    override fun getEChargersConnectorsStation(): Single<List<EChargerConnectorDM>> {
        return this.bribeRexService.getEChargersConnectorsStation()
            .map { checkApiError(it) }
            .map(Response<BaseEntity<List<EChargerConnectorEntity>>>::body)
            .map(BaseEntity<List<EChargerConnectorEntity>>::data)
            .map { it.toEChargerConnectorDMList() }
    }

    override fun getElectricChargersStation(
        stationId: Int,
    ): Single<StationElectricChargeDM> {
        return this.bribeRexService.getElectricChargersStation(stationId)
            .map { checkApiError(it) }
            .map(Response<BaseEntity<StationElectricChargeEntity>>::body)
            .map(BaseEntity<StationElectricChargeEntity>::data)
            .map { it.toStationElectricChargeDM() }
    }

    override fun getStationDetail(
        idStation: Int
    ): Single<Stations> {
        return this.bribeRexService.getStationDetail(idStation)
            .map { checkApiError(it) }
            .map(Response<BaseEntity<StationsEntity>>::body)
            .map(BaseEntity<StationsEntity>::data)
            .map { it.toStations() }
    }

    /**
     * A cached object whose data is non-empty is returned through Single.just without any network
     * call. A missing cache or an empty list falls through to the service.
     */
    override fun getStationServices(): Single<List<AttributesDM>> {
        val cacheStationServicesRs =
            this.cacheManager.getObject(KEY_CACHE_STATION_SERVICES_RS, StationServicesRs::class.java) as StationServicesRs?

        return if (cacheStationServicesRs?.data.isNullOrEmpty().not()) {
            Single.just(cacheStationServicesRs?.data!!.toAttributesList())
        } else {
            this.bribeRexService.getStationServices()
                .map { checkApiError(it) }
                .map(Response<BaseEntity<List<AttributesEntity>>>::body)
                .map(BaseEntity<List<AttributesEntity>>::data)
                .map { attributesEntity ->
                    this.cacheManager.putObject(
                        StationServicesRs(attributesEntity),
                        StationServicesRs::class.java,
                        KEY_CACHE_STATION_SERVICES_RS
                    )
                    // The cache write happens inside map, so it occurs only when the fetch
                    // succeeds. An empty list is stored too, which makes the next call fetch
                    // again.
                    attributesEntity.toAttributesList()
                }
        }
    }

    /**
     * The cache key does not include town, so any non-empty cached list is returned whatever town
     * is passed.
     */
    override fun getStations(
        town: Int,
    ): Single<List<Stations>> {
        val cacheStationServicesRs =
            this.cacheManager.getObject(KEY_CACHE_STATION_RS, BribeRexRs::class.java) as BribeRexRs?
        val result = if (cacheStationServicesRs?.stations.isNullOrEmpty().not()) {
            Single.just(cacheStationServicesRs?.stations!!.toStationsList())
        } else { null }

            // Fetched stations are filtered before caching. For example, 10 stations where 3 lack
            // coordinates and 2 others have a PAD service give 5 stations, which are cached and
            // returned. If none survive, an empty list is returned and nothing is cached.
            return result ?: this.bribeRexService.getStations(
            town
        )
            .map { checkApiError(it) }
            .map(Response<BaseEntity<List<StationsEntity>>>::body)
            .map(BaseEntity<List<StationsEntity>>::data)
            .map { bribeRexEntities ->
                bribeRexEntities
                    .filter(::isValidStation)
                    .let { listStations ->
                        if (listStations.isNotEmpty()) {
                            this.cacheManager.putObject(
                                BribeRexRs(listStations),
                                BribeRexRs::class.java,
                                KEY_CACHE_STATION_RS
                            )
                            listStations.toStationsList()
                        } else { listOf() }
                    }
            }
    }

    /**
     * listIds is inserted verbatim after the prefix, so the caller must already format the ids as
     * the endpoint expects.
     */
    override fun getStationServicesByCode(listIds: String): Single<List<EcConnectorStateDM>> {
        return this.bribeRexService.getConnectorsStates("electric_charger_id:$listIds")
            .map { checkApiError(it) }
            .map(Response<BaseEntity<List<ECConnectorStateEntity>>>::body)
            .map(BaseEntity<List<ECConnectorStateEntity>>::data)
            .map { it.toEcConnectorStateDMList() }
    }

    // Only stations with coordinates and without a PAD service are kept.
    private fun isValidStation(station: StationsEntity) = station.hasCoordinates() && station.hasPadService().not()

    /**
     * Only null counts as missing, so a latitude or longitude of 0.0 still passes.
     */
    private fun StationsEntity.hasCoordinates() = this.latitude != null && this.longitude != null

    /**
     * This is a substring match, so a code like "XPAD_SERVICE_2" also counts. A null attribute
     * code becomes empty and never matches, and a null attributes list gives false.
     */
    private fun StationsEntity.hasPadService(): Boolean{
        return this.attributes
            ?.filter { it.attributeCode.orEmpty().contains("PAD_SERVICE")
            }?.isNotEmpty() ?: false
    }

    companion object {
        /**
         * The two cached lists use separate keys, so clearing or overwriting one leaves the other
         * intact.
         */
        private const val KEY_CACHE_STATION_SERVICES_RS = "CACHE_STATION_SERVICES_RS"
        private const val KEY_CACHE_STATION_RS = "CACHE_STATION_RS"
    }
}
