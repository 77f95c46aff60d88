/*
 * Maps redemption records to Benefit2 through map2/toBenefit. Nullable id, title and image become
 * empty strings, points become order, and category, group, category id and price plans get empty
 * values. map1 and map2 cast their untyped input to the expected type, so a wrong type throws
 * ClassCastException.
 */
package app.mapping

import com.alretia.data.model.appbenefits.domain.AppRedemptionDM
import benefits3.Benefit2
import mapping.NestedListMapper

class AppRedemptionMapper : NestedListMapper<Any, Any>() {


    @Suppress("ktlint:standard:function-naming")
    fun toRedemptionDM(benefit: Benefit2?): AppRedemptionDM {
        TODO("Not yet implemented")
    }

    fun toBenefit(o1: AppRedemptionDM): Benefit2 {
        return Benefit2(
            benefitId = o1.benefitId.orEmpty(),
            title = o1.title.orEmpty(),
            categoryName = "",
            benefitImageUrl = o1.imageUrl.orEmpty(),
            order = o1.points,
            group = "",
            categoryId = "",
            pricePlanList = emptyList(),
        )
    }

    override fun map1(o: Any?): Any? = toRedemptionDM(o as Benefit2?)

    /**
     * The cast is to a non-null type, so a null input throws here.
     */
    override fun map2(o: Any?): Any? = toBenefit(o as AppRedemptionDM)
}
