/*
 * Serializable model holding a price plan's code, channel and partner strings.
 */
package com.alretia.data.model.promotions.domain

import java.io.Serializable

data class PricePlanDM(
        val pricePlanCode:String,
        val pricePlanChannel:String,
        val pricePlanPartner:String,
):Serializable
