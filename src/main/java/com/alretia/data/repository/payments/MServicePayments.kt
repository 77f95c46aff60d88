/*
 * Declares the Retrofit HTTP endpoints under mspayments/api for payment intentions, tips,
 * payments, payment details and gateway data. Each call is wrapped in an RxJava type. Most calls
 * return a Retrofit Response, so the caller can read the status code and body itself;
 * deletePaymentIntention gives only completion or error. Most response bodies are wrapped in
 * BaseEntity; getPayments with paging and getMinAmount are not.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.velnelor.entity.VelneLorEntity
import com.alretia.data.model.payment.AmountOfPaymentsAndKmNotificationRs
import com.alretia.data.model.payment.GatewayMinAmountEntity
import com.alretia.data.model.payment.PaymentRs
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.PaymentsWithOutCvvRq
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.data.model.payment.payments.entity.PaymentRqEntity
import com.alretia.data.model.payment.pi.entity.AllowedGatewayEntity
import com.alretia.data.model.payment.pi.entity.FSPaymentIntentionRq
import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import com.alretia.data.model.payment.store.StorePaymentIntentionRq
import com.alretia.data.model.payment.tips.TipsAmountEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MServicePayments {

    /**
     * Fetches the tip amounts for a payment intention; the overload below calls the same path with
     * an added search query parameter.
     */
    @GET("mspayments/api/payment_intentions/{id}/tips")
    fun getTipAmounts(
        @Path("id") id: Long
    ): Single<Response<BaseEntity<List<TipsAmountEntity>>>>

    @GET("mspayments/api/payment_intentions/{id}/tips")
    fun getTipAmounts(
        @Path("id") id: Long,
        @Query("search") search: String
    ): Single<Response<BaseEntity<List<TipsAmountEntity>>>>

    /**
     * Both creation calls POST to the same path but take different request bodies; they use
     * distinct names instead of overloads, and both return the same intention entity.
     */
    @POST("mspayments/api/payment_intentions")
    fun createPaymentIntention(
        @Body request: FSPaymentIntentionRq
    ): Single<Response<BaseEntity<PaymentIntentionRsEntity>>>

    @POST("mspayments/api/payment_intentions")
    fun createPaymentIntentionBenefit(
        @Body request: StorePaymentIntentionRq
    ): Single<Response<BaseEntity<PaymentIntentionRsEntity>>>

    @GET("mspayments/api/payment_intentions/{id}")
    fun getPaymentIntention(
        @Path("id") id: Long
    ): Single<Response<BaseEntity<PaymentIntentionRsEntity>>>

    /**
     * This is the same request as getPaymentIntention, but it returns Observable instead of Single.
     */
    @GET("mspayments/api/payment_intentions/{id}")
    fun getPaymentIntentionStore(
        @Path("id") id: Long
    ): Observable<Response<BaseEntity<PaymentIntentionRsEntity>>>

    /**
     * Deletes the payment intention through its user subpath; the caller receives no response body
     * or status code.
     */
    @DELETE("mspayments/api/payment_intentions/{id}/user")
    fun deletePaymentIntention(
        @Path("id") id: Long
    ): Completable

    /**
     * Takes an Int id, while the payment detail calls take a Long or a String.
     */
    @GET("mspayments/api/payments/{id}")
    fun getPayments(
        @Path("id") id: Int
    ): Single<Response<BaseEntity<PaymentRs>>>

    @POST("mspayments/api/payments")
    fun makePayment(
        @Body request: PaymentsRq
    ): Single<Response<BaseEntity<PaymentRs>>>

    /**
     * Overloads makePayment for the request type without a CVV; Kotlin picks the version from the
     * static type of the argument, and both post to the same endpoint.
     */
    @POST("mspayments/api/payments")
    fun makePayment(
        @Body request: PaymentsWithOutCvvRq
    ): Single<Response<BaseEntity<PaymentRs>>>

    /**
     * The fixed sort parameter in the path is sent together with the page and size queries; the
     * body is GetPaymentsRs with no BaseEntity wrapper.
     */
    @GET("mspayments/api/payments/USER?sort=creation_date:desc")
    fun getPayments(@Query("page") pageNumber: Int,@Query("size") movesSize: Int): Single<Response<GetPaymentsRs>>

    @GET("mspayments/api/payments/count")
    fun getAmountOfPaymentsAndKmNotification() : Single<Response<BaseEntity<AmountOfPaymentsAndKmNotificationRs>>>

    @GET("mspayments/api/payments/{id}/detail")
    fun getPaymentDetail(@Path("id") paymentId: Long): Single<Response<BaseEntity<VelneLorEntity>>>

    /**
     * Looks up the detail by a String gateway id under the gateway subpath, not by the numeric
     * payment id.
     */
    @GET("mspayments/api/payments/gateway/{id}/detail")
    fun getPaymentDECDetail(@Path("id") paymentId: String): Single<Response<BaseEntity<VelneLorEntity>>>

    /**
     * The body is GatewayMinAmountEntity directly, with no BaseEntity wrapper.
     */
    @GET("mspayments/api/payments/gateway_min_amount")
    fun getMinAmount(): Single<Response<GatewayMinAmountEntity>>

    /**
     * Uses the v4 path and is keyed by the payment intention id.
     */
    @GET("mspayments/api/v4/payments/validate/{id}")
    fun getAllowedGateways(
        @Path("id") paymentIntentionId: Long
    ): Single<Response<BaseEntity<AllowedGatewayEntity>>>

    @POST("mspayments/api/v4/payments")
    fun makeSollaRen(@Body request: PaymentRqEntity): Single<Response<BaseEntity<PaymentRs>>>

    @GET("mspayments/api/payments/order/{id}")
    fun getPendingOrderDetail(@Path("id") orderId: Long): Single<Response<BaseEntity<VelneLorEntity>>>

}
