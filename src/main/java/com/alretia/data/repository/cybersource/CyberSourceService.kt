/*
 * Retrofit interface for the tokens endpoint. It returns the raw Response so that callers can
 * check the status before reading the body.
 */
package com.alretia.data.repository.cybersource

import com.alretia.data.model.cybersource.request.TokenRequest
import com.alretia.data.model.cybersource.response.TokenRS
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CyberSourceService {
    @POST("tokens")
    fun getTokenCyberS(@Body body: TokenRequest): Single<Response<TokenRS>>
}
