/*
 * Points balance record pairing an id with billing partner, billing id and channel.
 */
package com.alretia.data.model.serviclubfeed.domian

data class PointsBalancesDm(
    val id: Int,
    val billingPartner: String?,
    val billingId: Long,
    val channel: String?,
)
