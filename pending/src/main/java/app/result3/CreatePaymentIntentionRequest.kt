package app.result3

import io.reactivex.Observable

/**
 * POST to payment_intentions, with the same url and method as the Alt request.
 */
class CreatePaymentIntentionRequest(flowable: Observable) : ApiRequest(flowable)  {

    override val url: String = "mspayments/api/payment_intentions"
    override val httpMethod: String = "POST"
}
