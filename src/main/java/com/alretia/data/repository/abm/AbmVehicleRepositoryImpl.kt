/*
 * Reads ABM vehicle data through an AbmVehicleService built from the shared retrofit on every
 * call. getAbmDetail and getVehicles pass each response through checkApiError, which throws on an
 * error body, so only successful bodies reach the mappers. deleteVehicle returns the service's
 * Completable unchanged, without that check.
 */
package com.alretia.data.repository.abm

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import javax.inject.Inject
import app.mapper.BoxesTurnInListMapper
import app.vehicle.mapper.VehicleMapper

class AbmVehicleRepositoryImpl @Inject constructor() : BaseRepository(), AbmRepository {
    /**
     * An error response is reported by checkApiError before body() reaches the mapper.
     */
    override fun getAbmDetail() =
        retrofit.create(AbmVehicleService::class.java)
            .getBoxesTurns()
            .map { checkApiError(it) }
            .map { BoxesTurnInListMapper().map2(it.body()) }

    override fun deleteVehicle(request: AbmDetailUpdateRq): Completable =
        retrofit.create(AbmVehicleService::class.java).deleteVehicle(request)

    /**
     * Requests page 1 with size 1000 in one call, then unwraps the paginated envelope's data field
     * before mapping.
     */
    override fun getVehicles() =
        retrofit.create(AbmVehicleService::class.java)
            .getHistoric(1,1000)
            .map { checkApiError(it) }
            .map { it.body() }
            .map { it.data }
            .map { VehicleMapper().map2(it) }
}
