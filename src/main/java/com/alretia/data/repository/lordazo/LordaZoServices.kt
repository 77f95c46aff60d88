/*
 * Declares the bike spot padlock endpoints. Every call sends an Ocp-Apim-Subscription-Key header,
 * and every call except the session-creating POST also sends an X-HASH header. Five of the seven
 * calls add an X-ACCESS-TOKEN header as well. All header values come from the caller and none are
 * stored here. The calls cover getting a padlock hash, reading the user, history and spot state,
 * opening and closing a padlock, and checking the status of one spot use by id.
 */
package com.alretia.data.repository.lordazo

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.lordazo.entity.LordaZoHistoryEntity
import com.alretia.data.model.lordazo.entity.DNIUserEntity
import com.alretia.data.model.lordazo.entity.SpotEntity
import com.alretia.data.model.lordazo.entity.SpotUseDtoEntity
import com.alretia.data.model.lordazo.entity.StatusDtoEntity
import com.alretia.data.model.brasavex.entity.PadlockHashEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface LordaZoServices {

    @GET("mspadlocks/api/private/sessions/bikespot")
    fun getDNI(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("X-HASH") hash: String,
        @Header("X-ACCESS-TOKEN") apiKey: String
    ): Single<Response<BaseEntity<DNIUserEntity>>>


    @POST("mspadlocks/api/sessions/bikespot")
    fun genBikePHash(
        @Header("Ocp-Apim-Subscription-Key") key: String
    ): Single<Response<BaseEntity<PadlockHashEntity>>>

    /**
     * The fixed filter returns only current spot entries, and this call sends no access token.
     */
    @GET("mspadlocks/api/bikespot/history?search=is_current_spot:true")
    fun getHistory(
        @Header("Ocp-Apim-Subscription-Key") key: String,
        @Header("X-HASH") hash: String
    ): Single<Response<BaseEntity<List<LordaZoHistoryEntity>>>>


    /**
     * encoded = true makes Retrofit send the search value as given, without percent-encoding it,
     * so the caller must pass a string that is already valid inside a query.
     */
    @GET("mspadlocks/api/bikespot/check")
    fun checkStateSpot(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("X-HASH") hash: String,
        @Header("X-ACCESS-TOKEN") apiKey: String,
        @Query(value = "search", encoded = true) search: String
    ): Single<Response<BaseEntity<SpotEntity>>>

    @POST("mspadlocks/api/bikespot/open")
    fun unLockPadlock(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("X-HASH") hash: String,
        @Header("X-ACCESS-TOKEN") apiKey: String,
        @Body request: JsonObject
    ): Single<Response<BaseEntity<SpotUseDtoEntity>>>


    /**
     * Unlike opening, closing sends no body, so the request carries only the three headers.
     */
    @POST("mspadlocks/api/bikespot/close")
    fun lockPadlock(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("X-HASH") hash: String,
        @Header("X-ACCESS-TOKEN") apiKey: String
    ): Single<Response<BaseEntity<SpotUseDtoEntity>>>


    /**
     * The id is placed in the path and URL-encoded by Retrofit.
     */
    @GET("mspadlocks/api/bikespot/status/{idspotuse}")
    fun lastSpotStatus(
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("X-HASH") hash: String,
        @Header("X-ACCESS-TOKEN") apiKey: String,
        @Path("idspotuse") idspot: String
    ): Single<Response<BaseEntity<StatusDtoEntity>>>
}
