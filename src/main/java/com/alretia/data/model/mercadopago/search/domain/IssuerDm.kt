/*
 * Issuer with a reassignable id, a fixed name and a flag marking the default issuer.
 */
package com.alretia.data.model.mercadopago.search.domain

data class IssuerDm(
    var id: Int,
    val name: String,
    val default: Boolean,
)
