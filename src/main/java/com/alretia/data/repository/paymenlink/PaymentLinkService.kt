package com.alretia.data.repository.paymenlink

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.orders.paymentlink.entity.PaymentIdRs
import com.alretia.data.model.orders.paymentlink.entity.PaymentLinkRS
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq
import io.reactivex.Single as r_2
import retrofit2.Response
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

interface PaymentLinkService {
    /**
     * Only PENDING links are returned, newest creation_date first; callers cannot change this
     * filter or order.
     */
    @f_2("mspaymentlinks/api/payment_links/user?search=state:PENDING&sort=creation_date:desc")
    fun getPaymentsLinks(): r_2<Response<BaseEntity<List<PaymentLinkRS>>>>

    @f_2("mspaymentlinks/api/payment_links/{payment_link_transaction_id}")
    fun getPaymentLinkId(@s_2("payment_link_transaction_id") transactionId:Int): r_2<Response<BaseEntity<PaymentIdRs>>>

    /**
     * Takes a Long id, unlike the Int lookup above; both startPayment and createPaymentLink post
     * here.
     */
    @o_2("mspaymentlinks/api/payment_links/{transaction_id}/payments")
    fun startPayment(@s_2("transaction_id") transactionId:Long, @a_2 request: PaymentPLRq): r_2<Response<BaseEntity<PaymentPLRS>>>
}
