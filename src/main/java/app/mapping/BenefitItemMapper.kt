/*
 * Turns a catalog Benefit into a PromotionOnListViewModel through map2/toItem. Only id, title,
 * category name and image (from promotionImageUrl) are copied, and the other fields keep the view
 * model's defaults. map2 casts to a non-null Benefit, so null or another type throws.
 */
package app.mapping

import com.alretia.data.model.promotions.catalog.Benefit
import app.promotions2.PromotionOnListViewModel
import mapping.NestedListMapper

class BenefitItemMapper : NestedListMapper<Any, Any>() {

    @Suppress("ktlint:standard:function-naming")
    fun toBenefit(item: PromotionOnListViewModel): Nothing {
        TODO("Not yet implemented")
    }

    fun toItem(benefit: Benefit): PromotionOnListViewModel {
        val result = PromotionOnListViewModel()
        result.id = benefit.id
        result.title = benefit.title
        result.categoryName = benefit.categoryName
        result.image = benefit.promotionImageUrl
        return result
    }

    override fun map1(o: Any?): Any? = toBenefit(o as PromotionOnListViewModel)

    override fun map2(o: Any?): Any? = toItem(o as Benefit)
}
