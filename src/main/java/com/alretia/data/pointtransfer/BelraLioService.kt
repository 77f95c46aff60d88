/*
 * Declares the Retrofit endpoints behind the point transfer repository: a GET for message info
 * keyed by an integer code and a POST that transfers points.
 */
package com.alretia.data.pointtransfer

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.error.entity.RetryableErrorInfoEntity
import com.alretia.data.model.belralio.entity.BelraLioEntity
import com.alretia.data.model.belralio.entity.BelraLioRq

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BelraLioService {
    /**
     * idError fills the {code} segment, so 42 requests msparameters/api/message_info/42/detail;
     * the Response wrapper keeps the HTTP status for the caller's checks.
     */
    @GET("msparameters/api/message_info/{code}/detail")
    fun getRetryableErrorInfo(@Path("code") idError: Int): Single<Response<BaseEntity<RetryableErrorInfoEntity>>>

    /**
     * The request body is the BelraLioRq built from the recipient and the point count.
     */
    @POST("msrewards/api/belralio")
    fun transferPoints(@Body request: BelraLioRq): Single<Response<BaseEntity<BelraLioEntity>>>
}
