/*
 * Declares the Retrofit endpoints the ABM repository calls; the two reads return the raw Response
 * inside a Single so the caller can inspect the error body itself.
 */
package com.alretia.data.repository.abm

import com.alretia.data.model.abm.domain.AbmDetailUpdateRq
import com.alretia.data.model.abm.entity.AbmVehicleEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query

interface AbmVehicleService {
    @GET("msboxes/api/services/historic")
    fun getHistoric(@Query("page") page: Int, @Query("size") size: Int): Single<Response<BaseEntityWithPagination<List<AbmVehicleEntity>>>>

    /**
     * The status filter is fixed in the path's query string, so callers pass no parameters.
     */
    @GET("msboxes/api/vehicles/appointments?search=status:E0002")
    fun getBoxesTurns(): Single<Response<List<BoxesTurnInListEntity>>>

    @HTTP(method = "DELETE", path = "msboxes/api/vehicles", hasBody = true)
    fun deleteVehicle(@Body request: AbmDetailUpdateRq) : Completable
}
