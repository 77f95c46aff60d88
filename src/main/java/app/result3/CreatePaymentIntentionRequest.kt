/*
 * Names the POST to payment_intentions, the same as CreatePaymentIntentionAltRequest, with no
 * other members.
 */
package app.result3

import io.reactivex.Flowable

class CreatePaymentIntentionRequest(flowable: Flowable<Throwable>) : ApiRequest(flowable)  {

    override val url: String = "mspayments/api/payment_intentions"
    override val httpMethod: String = "POST"
}
