/*
 * Declares the Retrofit HTTP calls for fuel stations, electric chargers and their connectors,
 * including the POST that unlocks a connector. Each call returns a Single wrapping the full
 * Response, so a non-2xx status arrives as a value that callers must check, while transport
 * failures error the Single.
 */
package com.alretia.data.repository.stations

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.briberex.entity.AttributesEntity
import com.alretia.data.model.briberex.entity.ECConnectorStateEntity
import com.alretia.data.model.briberex.entity.EChargerConnectorEntity
import com.alretia.data.model.briberex.entity.StationElectricChargeEntity
import com.alretia.data.model.briberex.entity.StationsEntity
import com.alretia.data.model.briberex.entity.UnLockChargerEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
import retrofit2.Response

interface BribeRexService {
    /**
     * The search string is sent as the search query parameter, URL-encoded by Retrofit.
     */
    @GET("mseess/api/electric_connectors")
    fun getConnectorsStates(@Query("search") search: String):
            Single<Response<BaseEntity<List<ECConnectorStateEntity>>>>

    /**
     * The page size of 5000 is fixed in the path and there is no page parameter, so callers get
     * only the first page of that size.
     */
    @GET("mseess/api/electric_chargers/v2?size=5000")
    fun getEChargersConnectorsStation():
            Single<Response<BaseEntity<List<EChargerConnectorEntity>>>>

    @GET("mseess/api/fuel_stations")
    fun getStations(@Query("size") size: Int):
            Single<Response<BaseEntity<List<StationsEntity>>>>

    @GET("mseess/api/fuel_stations/{id}")
    fun getStationDetail(
        @Path("id") id: Int
    ):
            Single<Response<BaseEntity<StationsEntity>>>

    @GET("mseess/api/fuel_station_services?size=500")
    fun getStationServices():
            Single<Response<BaseEntity<List<AttributesEntity>>>>

    @GET("mseess/api/electric_chargers/fuel_stations/{fuel_station_id}")
    fun getElectricChargersStation(
        @Path("fuel_station_id") id: Int
    ):
            Single<Response<BaseEntity<StationElectricChargeEntity>>>

    /**
     * The JsonObject is sent as the request body.
     */
    @POST("mseess/api/electric_connectors/unlock")
    fun unlockElectricChargerStation(@Body request: JsonObject):
            Single<Response<BaseEntity<UnLockChargerEntity>>>

}
