/*
 * Maps a redemption response entity into RedemptionDM by copying most fields, turning a null title
 * or subtitle into an empty string and converting the rewards through a RewardMapper built on each
 * call.
 */
package app.redemption.mapper

import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.data.model.redemption.entity.RedemptionRsEntity
import mapping.NestedListMapper

class RedemptionMapper : NestedListMapper<RedemptionRsEntity, RedemptionDM>() {

    override public fun map1(dm: RedemptionDM): RedemptionRsEntity {
        TODO("Not yet implemented")
    }

    override public fun map2(o1: RedemptionRsEntity): RedemptionDM {
        val rewardMapper = RewardMapper()
        // Only title and subtitle get defaults; every other field passes through as the entity
        // holds it.
        return RedemptionDM(
            deCValidationAmount = o1.deCValidationAmount,
            productCode =  o1.productCode,
            productType =  o1.productType,
            paymentIntentionId = o1.paymentIntentionId,
            flowType =  o1.flowType,
            title =  o1.title.orEmpty(),
            subtitle =  o1.subtitle.orEmpty(),
            rewards = rewardMapper.map1(o1.rewards),
            discountValue = o1.discountValue,
            productFullCode = o1.productFullCode,
            isBlocker = o1.isBlocker
        )
    }

}
