/*
 * Ties a card id to a gateway code and token, and carries optional provider-side ids.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BakCardGatewayDM(
    var id: Int,
    val cardId: Int,
    val gatewayCode: String,
    val token: String,
    var providerPaymentMethodId: String? = null,
    var operationId: String? = null,
    var providerIssuerId: String? = null

) : Parcelable
