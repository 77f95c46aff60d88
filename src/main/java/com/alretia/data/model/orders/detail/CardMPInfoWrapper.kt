/*
 * Groups card brands with an optional gateway channel; both can be reassigned, and by default
 * brands are a new empty list and the channel is null.
 */
package com.alretia.data.model.orders.detail

import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM

data class CardMPInfoWrapper(
    var cardBrands: List<CardBrandDM> = arrayListOf(),
    var gateWayChannelDM: GateWayChannelDM? = null
)
