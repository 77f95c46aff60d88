/*
 * Holds issuer fields; id is a var, so unlike name and default it can be reassigned after parsing.
 */
package com.alretia.data.model.mercadopago.search.entity

data class IssuerRS(
   var id:Int?,
   val name: String?,
   val default: Boolean?
)
