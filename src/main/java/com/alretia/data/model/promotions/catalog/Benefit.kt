/*
 * Holds one promotion benefit with its texts, category, images, price plans, points and
 * attributes, and is Serializable as a whole.
 */
package com.alretia.data.model.promotions.catalog

import com.alretia.data.model.promotions.domain.PricePlanDM
import com.alretia.data.model.promotions.domain.PromotionsAttributesDM
import java.io.Serializable

data class Benefit(
    var id: String,
    var title: String,
    var description: String? = null,
    var terms: String? = null,
    var longDescription: String? = null,
    var categoryId: String? = null,
    var categoryName: String,
    var categoryImageUrl: String? = null,
    var promotionImageUrl: String,
    var type: String? = null,
    val pricePlanCode: String,
    var typeName: String? = null,
    val pricePlans: List<PricePlanDM>? = null,
    var points: Int,
    var benefitImageUrl: List<String>? = null,
    var group: String = "",
    val attributes: List<PromotionsAttributesDM> = emptyList()
):Serializable
