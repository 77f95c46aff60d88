/*
 * Declares a Retrofit POST call that sends an end-of-operation request with caller-supplied
 * headers and emits the parsed response once as an RxJava Single.
 */
package com.alretia.data.provider

import com.alretia.data.model.drareza.VUEndOperationRequest
import com.alretia.data.model.drareza.VUEndOperationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface VUApiService {

    /**
     * None of the four header values are fixed here, so each caller must supply them on every
     * call.
     */
    @POST("onboarding/endOperation")
    fun endOperation(
        @Header("Host") host: String,
        @Header("x-access-apikey") apiKey: String,
        @Header("content-type") contentType: String,
        @Header("user-agent") userAgent: String,
        @Body request: VUEndOperationRequest
    ): Single<VUEndOperationResponse>

}
