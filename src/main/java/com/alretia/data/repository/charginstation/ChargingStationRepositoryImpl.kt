/*
 * Handles charging-station data: stopping a session and listing charge sessions or charger history
 * go over a Retrofit service, while the scanned charger record is written to and read back from a
 * CacheStore. Each network call passes its response through checkApiError, casts the body to a
 * BaseEntity wrapper, takes its data and maps it to domain models. unlockCharger and
 * getChargingStations share the CACHE_QR_ELECTRIC_CHARGER key, so a read returns whatever the last
 * write stored.
 */
package com.alretia.data.repository.charginstation

import app.environment.CacheStore
import app.mapper.misc.toChargeHistoryDmList
import app.mapper.misc.toStopEChargeDm
import com.alretia.data.model.cargingstation.ChargeHistoryDM
import com.alretia.data.model.cargingstation.ChargeHistoryEntity
import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.briberex.domain.StopEChargeDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.data.model.briberex.entity.StopEChargeEntity
import com.alretia.data.repository.base.BaseRepository
import javax.inject.Inject
import io.reactivex.Single

class ChargingStationRepositoryImpl @Inject constructor(
    private val cacheManager: CacheStore
) : BaseRepository(), ChargingStationService {
    /**
     * Sends the charger, connector and session ids as a JSON body and emits the mapped stop
     * result; an exception thrown inside any map step reaches the subscriber as a Single error.
     */
    override fun stopCharging(data: StopEChargeDM): Single<StopEChargeDM> {
        val map = JsonObject()
        map.addProperty("charger_id", data.chargerId)
        map.addProperty("connector_id", data.connectorId)
        map.addProperty("session_id", data.sessionId)

        return chargingStationServices
            .stopECharge(map)
            .map { checkApiError(it) }
            .map { it.body() as BaseEntity<StopEChargeEntity> }
            .map { it.data }
            .map { it.toStopEChargeDm() }
    }

    /**
     * Writes under the key that getChargingStations reads, so a later call replaces the earlier
     * record.
     */
    override fun unlockCharger(data: UnLockChargerDataDM) {
        cacheManager.putObject(data, UnLockChargerDataDM::class.java, "CACHE_QR_ELECTRIC_CHARGER")
    }

    override fun getChargingStations(): Single<UnLockChargerDataDM> {
        // Falls back to an empty charger when nothing is cached
        return (cacheManager.getObject("CACHE_QR_ELECTRIC_CHARGER", UnLockChargerDataDM::class.java) as UnLockChargerDataDM?
                ?: UnLockChargerDataDM(
                    "",
                    "",
                    ""
                )).let {
            // The cache read has already run on the calling thread when getChargingStations is
            // invoked, not when the Single is subscribed.
            Single.just(it)
        }
    }

    override fun getChargeSessions(
        search: String,
        page: Int,
        sort: String
    ): Single<List<ChargeHistoryDM>> {
        // Builds a fresh service from retrofit on each call instead of using the lazy
        // chargingStationServices.
        return retrofit.create(ChargingStationServices::class.java)
            .getChargeSessions(search, page, sort)
            .map { checkApiError(it) }
            .map { it.body() as BaseEntity<List<ChargeHistoryEntity>> }
            .map { it.data }
            .map { it.toChargeHistoryDmList() }
    }

    override fun getChargerHistory(
        search: String,
        page: Int,
        sort: String
    ): Single<List<ChargeHistoryDM>> {
        return retrofit.create(ChargingStationServices::class.java)
            .getChargerHistory(search, page, sort)
            .map { checkApiError(it) }
            .map { it.body() as BaseEntity<List<ChargeHistoryEntity>> }
            .map { it.data }
            .map { it.toChargeHistoryDmList() }
    }

    /**
     * Created on first use and then reused; only stopCharging reads it.
     */
    private val chargingStationServices: ChargingStationServices by lazy {
        retrofit.create(ChargingStationServices::class.java)
    }
}
