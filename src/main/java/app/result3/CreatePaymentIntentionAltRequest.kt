/*
 * Names the POST to payment_intentions, with the same URL and method as
 * CreatePaymentIntentionRequest.
 */
package app.result3

import io.reactivex.Flowable

class CreatePaymentIntentionAltRequest(flowable: Flowable<Throwable>) : ApiRequest(flowable) {

    override val url: String = "mspayments/api/payment_intentions"
    override val httpMethod: String = "POST"
}
