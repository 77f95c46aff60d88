/*
 * Builds a Benefit from one PromotionEntity field by field. Nullable category name, promotion
 * image, price-plan code and group become empty strings. Absent price-plan and attribute lists
 * become empty lists of their domain types.
 */
package app.promotions.mapper

import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.data.model.promotions.domain.PricePlanDM
import com.alretia.data.model.promotions.domain.PromotionsAttributesDM
import com.alretia.data.model.promotions.entity.PromotionEntity

/** Maps one promotion of the promotions service to the Benefit the screens show. */
class PromotionBenefitMapper {
    /**
     * Each price plan keeps its code, channel and partner, and each attribute its code and value.
     * Description, terms, points, category image and the other plain fields are passed as they
     * are.
     */
    fun toDomain(entity: PromotionEntity) = Benefit(
        id = entity.id,
        title = entity.title,
        description = entity.description,
        terms = entity.terms,
        longDescription = entity.longDescription,
        categoryId = entity.categoryId,
        categoryName = entity.categoryName.orEmpty(),
        categoryImageUrl = entity.categoryImageUrl,
        promotionImageUrl = entity.promotionImageUrl.orEmpty(),
        type = entity.type,
        pricePlanCode = entity.pricePlanCode.orEmpty(),
        typeName = entity.typeName,
        pricePlans = entity.pricePlans.orEmpty().map { PricePlanDM(it.pricePlanCode, it.pricePlanChannel, it.pricePlanPartner) },
        points = entity.points,
        benefitImageUrl = entity.benefitImageUrl,
        group = entity.group.orEmpty(),
        attributes = entity.attributes.orEmpty().map { PromotionsAttributesDM(it.code, it.value) }
    )
}
