/*
 * Converts a catalog Benefit into a Benefit2 through map2/toItem. Points become order and
 * promotionImageUrl becomes benefitImageUrl. A null category id becomes an empty string and null
 * price plans become an empty list. map1 and map2 cast their untyped input to non-null types, so
 * null or wrong-typed input throws.
 */
package app.mapping

import com.alretia.data.model.promotions.catalog.Benefit
import benefits3.Benefit2
import mapping.NestedListMapper

class BenefitMapper : NestedListMapper<Any, Any>() {


    @Suppress("ktlint:standard:function-naming")
    fun toBenefit(benefit2: Benefit2): Benefit {
        TODO("Not yet implemented")
    }

    fun toItem(benefit: Benefit): Benefit2 {
        return Benefit2(
            benefitId = benefit.id,
            title = benefit.title,
            categoryName = benefit.categoryName,
            order = benefit.points,
            benefitImageUrl = benefit.promotionImageUrl,
            group = benefit.group,
            categoryId = benefit.categoryId.orEmpty(),
            pricePlanList = benefit.pricePlans.orEmpty(),
        )
    }

    override fun map1(o: Any?): Any? = toBenefit(o as Benefit2)

    override fun map2(o: Any?): Any? = toItem(o as Benefit)
}
