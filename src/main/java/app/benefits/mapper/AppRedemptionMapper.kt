/*
 * Converts redemption entities into domain models through map2, which copies ten entity fields
 * into AppRedemptionDM without changing any value.
 */
package app.benefits.mapper

import com.alretia.data.model.appbenefits.domain.AppRedemptionDM
import com.alretia.data.model.appbenefits.entity.AppRedemptionEntity
import mapping.NestedListMapper

class AppRedemptionMapper : NestedListMapper<AppRedemptionEntity, AppRedemptionDM>() {
    override fun map1(dataModel: AppRedemptionDM?): AppRedemptionEntity {
        TODO("Not yet implemented")
    }

    override fun map2(entity: AppRedemptionEntity): AppRedemptionDM {
        // Arguments are positional, so this order must follow the AppRedemptionDM constructor
        // parameters.
        return AppRedemptionDM(
            entity.title,
            entity.subtitle,
            entity.shortTitle,
            entity.imageUrl,
            entity.iconUrl,
            entity.place,
            entity.benefitId,
            entity.hasSufficentPoints,
            entity.productType,
            entity.points
        )
    }
}
