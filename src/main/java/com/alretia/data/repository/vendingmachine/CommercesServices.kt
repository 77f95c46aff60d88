/*
 * Declares the Retrofit endpoints for vending-machine configuration and transactions, each
 * returned as an RxJava type that makes the HTTP call when subscribed. Calls wrapped in Response
 * deliver non-2xx replies as values, so callers must check the status before reading the
 * BaseEntity body.
 */
package com.alretia.data.repository.vendingmachine

import com.google.gson.JsonObject
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.intuitive.entity.IntuitiveConfigurationRsEntity
import com.alretia.data.model.vendingmachines.entity.VMDeliverRequestDtoEntity
import com.alretia.data.model.vendingmachines.entity.VMPaymentRq
import com.alretia.data.model.vendingmachines.entity.VMPaymentRsEntity
import com.alretia.data.model.vendingmachines.entity.VMTransactionRsEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommercesServices {
    /* GET VM configs*/
    @GET("msvendingmachines/api/configuration")
    fun getVMConfiguration(): Single<Response<BaseEntity<IntuitiveConfigurationRsEntity>>>

    @POST("msvendingmachines/api/transaction")
    fun initTransaction(@Body request: JsonObject): Single<Response<BaseEntity<VMTransactionRsEntity>>>

    @GET("msvendingmachines/api/transaction/{id}")
    fun initTransactionObserver(@Path("id") id: Long): Observable<Response<BaseEntity<VMTransactionRsEntity>>>

    @DELETE("msvendingmachines/api/transaction/{id}")
    fun cancelTransaction(@Path("id") id: Long): Completable

    @POST("msvendingmachines/api/transaction/payment")
    fun startPayment(@Body request: VMPaymentRq): Single<Response<BaseEntity<VMPaymentRsEntity>>>

    @POST("msvendingmachines/api/transaction/deliver")
    fun enableFreeService(@Body request: VMDeliverRequestDtoEntity): Single<Response<BaseEntity<VMTransactionRsEntity>>>
}
