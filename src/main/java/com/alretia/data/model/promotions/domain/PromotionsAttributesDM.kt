package com.alretia.data.model.promotions.domain

import java.io.Serializable

/** A code/value attribute of a promotion (e.g. DETALLENUM). */
data class PromotionsAttributesDM(
    val code: String,
    val value: String
) : Serializable
