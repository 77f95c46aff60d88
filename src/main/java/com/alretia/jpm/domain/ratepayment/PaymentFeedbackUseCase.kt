/*
 * Sends one rating and an optional comment for a payment, as a GenPaymentFeedbackRq built from the
 * session and the PaymentFeedbackData fields. Success and failure are only logged, and the
 * subscription is passed to add from SubscriptionManager.
 */
package com.alretia.jpm.domain.ratepayment

import app.environment.SessionManager
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import com.alretia.data.model.payment.feedback.GenPaymentFeedbackRq
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.LogUtils2
import data.repository.payments.PaymentRepository
import javax.inject.Inject
import ixradex.subscribeOnIoObserveOnMain

class PaymentFeedbackUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: PaymentRepository
) : SubscriptionManager() {

    fun sendFeedback(data: PaymentFeedbackData, comment: String?, rating: Int) {
        // When place is "FUEL_LOT", data.flowType is sent in its place. Any other place is sent
        // unchanged.
        val place = if (data.place == "FUEL_LOT") data.flowType else data.place
        add(
            repository.sendPaymentFeedback(
                GenPaymentFeedbackRq.createRequest(
                    sessionManager,
                    data.stationId,
                    data.paymentId,
                    data.universalId,
                    comment,
                    rating,
                    place,
                    data.businessUnitCode,
                    data.businessCode
                )
            )
                .subscribeOnIoObserveOnMain()
                .subscribe({
                    // Neither path reports back to the caller, so a failed send is visible only in
                    // the log.
                    LogUtils2.logDebug("FeedBack success")
                }, { error ->
                    LogUtils2.logException(error)
                })
        )
    }
}
