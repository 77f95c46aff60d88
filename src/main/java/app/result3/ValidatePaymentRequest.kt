package app.result3

import io.reactivex.Flowable

class ValidatePaymentRequest(flowable: Flowable<Throwable>, idPi: String) : ApiRequest(flowable) {

    /**
     * The placeholder with its braces is replaced, so id "42" yields ".../validate/42".
     */
    override val url: String =
        "mspayments/api/v4/payments/validate/{paymentIntentionId}".replace(
            "{paymentIntentionId}", idPi
        )
    override val httpMethod: String = "GET"
}
