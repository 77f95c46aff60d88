/*
 * Lists, reads and pays payment links. Each call builds a PaymentLinkService from the inherited
 * retrofit and chains map steps on the returned Single: unwrap the Retrofit body, take its data,
 * then map it to a domain model. Every method except getPaymentLinks first passes the raw response
 * through checkApiError. Each result is typed Single<*>, so callers must know which domain type
 * each method emits.
 */
package com.alretia.data.repository.paymenlink

import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq
import com.alretia.data.model.orders.paymentlink.entity.RedemptionsEntity
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Single
import javax.inject.Inject

class PaymentLinkRepositoryImpl @Inject constructor() : BaseRepository(),
    PaymentLinkService2 {

    override fun getPaymentLinks(): Single<*> {
        return retrofit.create(PaymentLinkService::class.java)
            .getPaymentsLinks()
            .map(PaymentLinksResponseUnwrapper::invoke)
            .map(PaymentLinksDataExtractor::invoke)
            .map(PaymentLinksToDMMapper::invoke)
    }

    override fun getPaymentLinkById(id: Int): Single<*> {
        return retrofit.create(PaymentLinkService::class.java)
            .getPaymentLinkId(id)
            .map(::checkApiError)
            .map(PaymentIdResponseUnwrapper::invoke)
            .map(PaymentIdDataExtractor::invoke)
            .map(PaymentIdToDMMapper::invoke)
    }


    override fun startPayment(
        id: Long,
        paymentRq: PaymentPLRq
    ): Single<*> {
        return retrofit.create(PaymentLinkService::class.java)
            .startPayment(id, paymentRq)
            .map(::checkApiError)
            .map(StartPaymentResponseUnwrapper::invoke)
            .map(StartPaymentDataExtractor::invoke)
            .map(StartPaymentToDMMapper::invoke)
    }

    override fun createPaymentLink(
        id: Long,
        amount: Int,
        bin: String?,
        parts: List<*>?,
        qrcId: String?
    ): Single<*> {
        // Posts to the same endpoint as startPayment, but builds the PaymentPLRq from the
        // arguments. The cast of parts does not check each element, so the list must hold
        // RedemptionsEntity items or be null.
        return retrofit.create(PaymentLinkService::class.java)
            .startPayment(id, PaymentPLRq(amount,bin,parts as List<RedemptionsEntity>?,qrcId))
            .map(::checkApiError)
            .map(PaymentPartsResponseUnwrapper::invoke)
            .map(PaymentPLDataExtractor::invoke)
            .map(PaymentPLToDMMapper::invoke)
    }
}
