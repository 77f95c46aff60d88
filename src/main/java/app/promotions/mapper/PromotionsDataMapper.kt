package app.promotions.mapper

import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.data.model.promotions.entity.GetPromotionsEntity

/** Maps a page of the promotions service to the promotions the domain layer uses. */
class PromotionsDataMapper {
    fun toDomain(entity: GetPromotionsEntity) =
        PromotionsDataDM(entity.promotions.orEmpty().map { PromotionBenefitMapper().toDomain(it) }, entity.page, entity.totalPages)
}
