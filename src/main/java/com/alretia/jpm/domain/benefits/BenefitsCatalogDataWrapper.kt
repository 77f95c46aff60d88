/*
 * Holds a categories response, a point count, promotions data and a parameter as one mutable
 * value. appRedeems starts as an empty list unless a list is supplied.
 */
package com.alretia.jpm.domain.benefits

import com.alretia.data.model.parameter.ParameterDM
import com.alretia.data.model.promotions.GetCategoriesRs
import com.alretia.data.model.promotions.PromotionsDataDM

data class BenefitsCatalogDataWrapper(
    var categoriesRs: GetCategoriesRs,
    var myPoints: Long,
    var benefitsRs: PromotionsDataDM,
    var minPtsParam: ParameterDM,
    val appRedeems: MutableList<Any?> = mutableListOf()
)
