/*
 * Declares Retrofit endpoints for the boxes service. Each call returns an RxJava Single wrapping
 * the raw Retrofit Response, so callers can check the HTTP status and headers themselves instead
 * of getting an error for a non-2xx reply. The paths are relative, so they resolve against the
 * base URL the Retrofit instance is built with. Several requests fix their filter, sort order and
 * page size inside the path string.
 */
package com.alretia.data.repository.boxes

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.BaseEntityWithPagination
import com.alretia.data.model.boxes.entity.BrandEntity
import com.alretia.data.model.boxes.entity.CarEntity
import com.alretia.data.model.boxes.entity.ModelEntity
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentEntity
import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq
import com.alretia.data.model.boxes.entity.calendar.CalendarRsEntity
import com.alretia.data.model.boxes.entity.cancelturn.BoxesCancelTurnRq
import com.alretia.data.model.boxes.entity.cancelturn.BoxesCancelTurnRsEntity
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListEntity
import okhttp3.ResponseBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface BoxesService {

    /**
     * The status filter is hard-coded and already percent-encoded in the URL, so callers cannot
     * change which appointment statuses come back.
     */
    @GET("msboxes/api/vehicles/appointments?search=status:E0001%7CE0002%7CE0008")
    fun getBoxesTurns(): Single<Response<List<BoxesTurnInListEntity>>>

    /**
     * Results are sorted by name in one page of up to 1000 entries, and no page argument is
     * exposed to ask for more.
     */
    @GET("msboxes/api/lubricants/brands?sort=brand_name:asc&size=1000")
    fun getBrands(): Single<Response<BaseEntityWithPagination<List<BrandEntity>>>>

    /**
     * The body comes back unparsed as a ResponseBody, so the caller must read it and then close
     * it.
     */
    @GET("msboxes/api/certificates/{id}/{fuelStationId}")
    fun getTurnCertificate(
        @Path("id") id: String,
        @Path("fuelStationId") fuelStationId: String
    ): Single<Response<ResponseBody>>

    @POST("msboxes/api/appointments")
    fun postAppointment(
        @Body boxesAppointmentRq: BoxesAppointmentRq
    ): Single<Response<BoxesAppointmentEntity>>

    @POST("msboxes/api/vehicles/appointments/cancel")
    fun cancelAppointment(
        @Body boxesCancelTurnRq: BoxesCancelTurnRq
    ): Single<Response<BoxesCancelTurnRsEntity>>

    /**
     * The argument is sent, URL-encoded by Retrofit, as the search query next to the fixed sort
     * and size.
     */
    @GET("msboxes/api/lubricants/data?sort=model:asc&size=1000")
    fun getModels(@Query("search") brandId: String): Single<Response<BaseEntityWithPagination<List<ModelEntity>>>>

    @GET("msboxes/api/vehicles/reserved")
    fun getCars(): Single<Response<BaseEntity<List<CarEntity>>>>

    @GET("msboxes/api/fuel_stations/{id}/calendar")
    fun getCalendar(@Path("id") id: Int): Single<Response<CalendarRsEntity>>

}
