/*
 * Declares the electric charging endpoints. Two reads return charge records, one for sessions and
 * one for history, each filtered, sorted and limited by size, and both decode into the same
 * ChargeHistoryEntity list. A third call stops a charge.
 */
package com.alretia.data.repository.charginstation

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.cargingstation.ChargeHistoryEntity
import com.alretia.data.model.briberex.entity.StopEChargeEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChargingStationServices {

    @GET("mseess/api/electric_chargers/v2/sessions")
    fun getChargeSessions(
        @Query("search") search: String,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<Response<BaseEntity<List<ChargeHistoryEntity>>>>

    /**
     * The body is a loose JsonObject, so its fields are not checked at compile time and the caller
     * has to build them by hand.
     */
    @POST("mseess/api/electric_connectors/stop_charge")
    fun stopECharge(@Body request: JsonObject): Single<Response<BaseEntity<StopEChargeEntity>>>

    @GET("mseess/api/electric_chargers/v2/history")
    fun getChargerHistory(
        @Query("search") search: String,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<Response<BaseEntity<List<ChargeHistoryEntity>>>>

}
