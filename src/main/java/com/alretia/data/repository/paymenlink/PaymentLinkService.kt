/*
 * Declares the Retrofit endpoints for listing, reading and paying payment links. Each one returns
 * the whole Response in a Single, so HTTP error statuses arrive as values rather than as errors.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentIdRs
import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentLinkService {
    /**
     * The fixed query string limits the list to PENDING links and puts the newest creation date
     * first.
     */
    @GET("mspaymentlinks/api/payment_links/user?search=state:PENDING&sort=creation_date:desc")
    fun getPaymentsLinks(): Single<Response<BaseEntity<List<PaymentLinkRS>>>>

    @GET("mspaymentlinks/api/payment_links/{payment_link_transaction_id}")
    fun getPaymentLinkId(@Path("payment_link_transaction_id") transactionId:Int): Single<Response<BaseEntity<PaymentIdRs>>>

    /**
     * Both startPayment and createPaymentLink in the repository call this, each sending a
     * PaymentPLRq body.
     */
    @POST("mspaymentlinks/api/payment_links/{transaction_id}/payments")
    fun startPayment(@Path("transaction_id") transactionId:Long, @Body request: PaymentPLRq): Single<Response<BaseEntity<PaymentPLRS>>>
}
