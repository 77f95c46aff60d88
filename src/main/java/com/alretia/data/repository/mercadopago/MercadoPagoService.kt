/*
 * Declares the Retrofit call for the payment method search.
 */
package com.alretia.data.repository.mercadopago

import com.alretia.data.model.mercadopago.search.entity.ResultRS
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface MercadoPagoService {

    @GET
    fun getPaymentMethodSearch(@Url url: String,
                               @Query("public_key") publicKey: String,
                               @Query("marketplace") marketPlace: String = "NONE",
                               @Query("bins") bin: String?): Single<Response<ResultRS>>
}
