/*
 * Converts one redemption-product entity from the parameters service into its domain object
 * through the map2 override of NestedListMapper, using no state or other input.
 */
package redemption

import com.alretia.data.model.payment.benefits.domain.RedemptionItemProductDM
import com.alretia.data.model.payment.benefits.entity.RedemptionItemProductsEntity
import mapping.NestedListMapper

/**
 * Maps the redemption products of the parameters service to their domain model; a missing short
 * title becomes an empty string, every other field is copied as received.
 */
class RedemptionMapper : NestedListMapper<RedemptionItemProductsEntity, RedemptionItemProductDM>() {

    override fun map1(o2: RedemptionItemProductDM): Nothing = TODO("Not yet implemented")

    /**
     * with(o1) makes every bare name on the right of each argument below the entity's own
     * property, so each line copies a field of the same name; shortTitle is the one field that is
     * also changed.
     */
    override fun map2(o1: RedemptionItemProductsEntity): RedemptionItemProductDM = with(o1) {
        // Arguments are named, so their order here need not follow the constructor's; a field
        // added to both classes is carried over only once a line for it is added here.
        RedemptionItemProductDM(
            code = code,
            pricePlan = pricePlan,
            productType = productType,
            title = title,
            subtitle = subtitle,
            kms = kms,
            amount = amount,
            discountValue = discountValue,
            discountType = discountType,
            allowedVolume = allowedVolume,
            allowedProducts = allowedProducts,
            place = place,
            storeAmount = storeAmount,
            shortTitle = shortTitle.orEmpty(),
            benefitId = benefitId,
            isActive = isActive,
            order = order,
            operationType = operationType,
            productCode = productCode,
            productFullCode = productFullCode,
            isBlocker = isBlocker,
            id = id,
            createdDate = createdDate,
            createdUser = createdUser,
            updateDate = updateDate,
            updateUser = updateUser,
            enable = enable
        )
    }
}
