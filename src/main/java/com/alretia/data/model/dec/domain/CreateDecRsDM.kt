/*
 * Holds a creation response's ids, routing alias and CVU, and integer status.
 */
package com.alretia.data.model.dec.domain

class CreateDecRsDM(
    val id: Long,
    val cuil: String,
    val routingAlias : String,
    val routingCvu : String,
    val paymentMethodId: Long,
    val status: Int
)
