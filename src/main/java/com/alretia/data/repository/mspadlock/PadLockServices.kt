/*
 * Declares the Retrofit endpoints of the padlock service: room bookings, locker status, opening
 * and closing, and session hashes. Every call takes the Ocp-Apim-Subscription-Key header as an
 * argument. The locker calls and validateUser also take an X-HASH header, and the two session
 * endpoints each return a PadlockHashEntity. Because both headers are method parameters, each
 * caller must pass them explicitly on every call.
 */
package com.alretia.data.repository.mspadlock

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.alrarel.entity.FSLockerStatusEntity
import com.alretia.data.model.alrarel.entity.FSLockerUserEntity
import com.alretia.data.model.brasavex.entity.ArchibusUserEntity
import com.alretia.data.model.brasavex.entity.PadlockHashEntity
import com.alretia.data.model.brasavex.entity.alrarel.FWBookingRSEntity
import com.alretia.data.model.lockerroom.entity.LROpenLockerEntity
import com.alretia.data.model.qr.AccessBrasaVexEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PadLockServices {

    /**
     * This PUT shares the rooms path with getBooking's GET. It sends a free-form JsonObject body
     * and returns an AccessBrasaVexEntity.
     */
    @PUT("mspadlocks/api/rooms")
    fun checkBooking(@Header("Ocp-Apim-Subscription-Key") key: String,
                     @Body request: JsonObject): Single<Response<BaseEntity<AccessBrasaVexEntity>>>

    /**
     * The scope query is fixed in the path string, so Retrofit appends it exactly as written.
     */
    @GET("mspadlocks/api/locker/user?scope=currentLockerOpening")
    fun getLockerUserSpace(@Header("Ocp-Apim-Subscription-Key") subscription: String,
                           @Header("X-HASH") hash: String): Single<Response<BaseEntity<FSLockerUserEntity>>>

    /**
     * search is declared encoded, so Retrofit sends it without escaping and the caller must pass
     * text that is already URL-encoded.
     */
    @GET("mspadlocks/api/locker/check")
    fun getCheckLockerSpace(@Header("Ocp-Apim-Subscription-Key") subscription: String,
                            @Header("X-HASH") hash: String,
                            @Query(value = "search", encoded = true) search: String): Single<Response<BaseEntity<FSLockerStatusEntity>>>

    @POST("mspadlocks/api/locker/open")
    fun openLocker(@Header("Ocp-Apim-Subscription-Key") subscription: String,
                   @Header("X-HASH") hash: String,
                   @Body request: JsonObject): Single<Response<BaseEntity<LROpenLockerEntity>>>

    /**
     * Unlike openLocker, this sends no body, yet it decodes the same LROpenLockerEntity response.
     */
    @POST("mspadlocks/api/locker/close")
    fun closeLocker(@Header("Ocp-Apim-Subscription-Key") subscription: String,
                    @Header("X-HASH") hash: String): Single<Response<BaseEntity<LROpenLockerEntity>>>

    /**
     * The bikespot and alrarel sessions are separate endpoints. Each returns its own
     * PadlockHashEntity.
     */
    @POST("mspadlocks/api/sessions/bikespot")
    fun getPlHashBS(@Header("Ocp-Apim-Subscription-Key") key: String): Single<Response<BaseEntity<PadlockHashEntity>>>

    @POST("mspadlocks/api/sessions/alrarel")
    fun getPlHashFW(@Header("Ocp-Apim-Subscription-Key") key: String): Single<Response<BaseEntity<PadlockHashEntity>>>

    @POST("mspadlocks/api/sessions/alrarel/register")
    fun validateUser(@Header("Ocp-Apim-Subscription-Key") key: String,
                     @Header("X-HASH") token: String): Single<Response<BaseEntity<ArchibusUserEntity>>>

    /**
     * Here search goes as a normally escaped query parameter, unlike the encoded one in
     * getCheckLockerSpace, and page is sent as an Int query.
     */
    @GET("mspadlocks/api/rooms")
    fun getBooking(@Header("Ocp-Apim-Subscription-Key") key: String,
                   @Query("search") date: String,
                   @Query("page") page: Int): Single<Response<BaseEntity<List<FWBookingRSEntity>>>>

}
