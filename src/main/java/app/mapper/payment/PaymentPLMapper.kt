/*
 * Builds a PaymentPLDM from a PaymentPLRS payment response through the untyped map2 hook, which
 * casts its argument and calls toDm. Scalar fields are copied, nullable text becomes empty, and
 * the nested lists go to ProductsPLMapper, DiscountPLMapper and RewardMapper. The redemption list
 * itself is not mapped; the model keeps only whether it has any entries.
 */
package app.mapper.payment

import app.redemption.mapper.RewardMapper
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRS
import com.alretia.data.model.orders.paymentlink.model.DiscountPLDM
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import mapping.NestedListMapper

class PaymentPLMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as PaymentPLDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as PaymentPLRS)
    }

    fun toEntity(pldm: PaymentPLDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: PaymentPLRS): PaymentPLDM {
        // redemptions is read only to derive hasRedemptions. A null list and an empty list both
        // give false, and one or more entries give true.
        val redemptions = item.redemptions
        // Products and discounts fall back to an empty ArrayList when map2 returns null, and
        // rewardProcessed falls back to false when absent. gatewayOperationId becomes an empty
        // string here, unlike in PaymentLinkMapper. timeResponse and the amounts are copied
        // unchanged.
        return PaymentPLDM (
            id = item.id,
            commerceId = item.commerceId,
            businessUnitCode = item.businessUnitCode.orEmpty(),
            businessCode = item.businessCode.orEmpty(),
            pointOfSale = item.pointOfSale.orEmpty(),
            providerId = item.providerId.orEmpty(),
            creationDatetime = item.creationDatetime.orEmpty(),
            clientEmail = item.clientEmail.orEmpty(),
            clientDocument = item.clientDocument.orEmpty(),
            clientUniversalId = item.clientUniversalId.orEmpty(),
            subtotalAmount = item.subtotalAmount,
            totalAmount = item.totalAmount,
            discountsAmount = item.discountsAmount,
            redemptionsAmount = item.redemptionsAmount,
            providerCallbackUrl = item.providerCallbackUrl.orEmpty(),
            stateId = item.stateId,
            state = item.state.orEmpty(),
            gatewayCode = item.gatewayCode.orEmpty(),
            gatewayOperationId = item.gatewayOperationId.orEmpty(),
            walletPaymentMethodId = item.walletPaymentMethodId,
            brandCode = item.brandCode.orEmpty(),
            issuerCode = item.issuerCode.orEmpty(),
            mask = item.mask.orEmpty(),
            paymentId = item.paymentId,
            paymentDate = item.paymentDate.orEmpty(),
            businessName = item.businessName.orEmpty(),
            products = (ProductsPLMapper().map2(item.products) ?: ArrayList()) as List<ProductsPLDM>,
            discounts = (DiscountPLMapper().map2(item.discounts) ?: ArrayList()) as List<DiscountPLDM>,
            timeResponse = item.timeResponse,
            rewards = RewardMapper().toRewardDMList(item.rewards),
            rewardProcessed = item.rewardProcessed?: false,
            hasRedemptions = !redemptions.isNullOrEmpty(),
        )
    }
}
