/*
 * Mutable holder for issuer-matching state; every field has a default, so it can start empty and
 * be filled in later.
 */
package com.alretia.data.model.mercadopago.search.domain

import com.alretia.data.model.bankentity.domain.DataBankDM

data class SearchInfoWrapper(
 var haveMatch: Boolean = false,
 var idIssuerForEvent: Long = 0,
 var nameIssuerForEvent: String = "",
 var binForEvent: String = "",

 var issuer: DataBankDM? = null,
 var listIssuer: List<DataBankDM>? = null,
 var infoCardType: Any? = null
)
