/*
 * Names the GET of a payment; the URL keeps its literal {id} placeholder.
 */
package app.result3

import io.reactivex.Flowable

class GetPaymentRequest(flowable: Flowable<Throwable>) : ApiRequest(flowable) {

    override val url: String = "mspayments/api/payments/{id}"
    override val httpMethod: String = "GET"
}
