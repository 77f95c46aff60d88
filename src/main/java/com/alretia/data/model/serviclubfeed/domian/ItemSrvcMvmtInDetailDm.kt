/*
 * Mutable detail line item whose fields default to null, except amount, which defaults to 0.0.
 */
package com.alretia.data.model.serviclubfeed.domian

data class ItemSrvcMvmtInDetailDm(
    var code: String? = null,
    var domain: String? = null,
    var description: String? = null,
    var amount: Double = 0.0,
    var quantity: String? = null,
    var points: String? = null,
)
