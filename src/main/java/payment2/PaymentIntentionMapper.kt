/*
 * Converts a payment intention response entity into its domain model. Nullable sale type,
 * universal ID and creation date become empty strings, and a missing payment ID becomes 0. The
 * discount detail is copied only when present. Discounts and products are handed to
 * PiDiscountMapper and PiProductMapper.
 */
package payment2

import com.alretia.data.model.payment.pi.entity.PaymentIntentionRsEntity
import com.alretia.data.model.payment.pi.entity.PiProductEntity
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.payment.pi.model.PiDiscountDetailDM
import mapping.NestedListMapper

class PaymentIntentionMapper : NestedListMapper<PaymentIntentionRsEntity, PaymentIntentionRsDM>() {

    override fun map2(model: PaymentIntentionRsEntity): PaymentIntentionRsDM {
        return PaymentIntentionRsDM(
            id = model.id,
            saleType = model.saleType.orEmpty(),
            universalId = model.universalId.orEmpty(),
            amount = model.amount,
            subTotal = model.subTotal,
            fuelStationId = model.fuelStationId,
            piInternalStatus = model.piInternalStatus,
            isActive = model.isActive,
            discountDetail = model.discountDetail?.let {
                PiDiscountDetailDM(
                    description = it.description,
                    amount = it.amount
                )
            },
            discounts = PiDiscountMapper().map2(model.discounts),
            products = PiProductMapper().map2(model.products),
            creationDate = model.creationDate.orEmpty(),
            paymentId = model.paymentId ?: 0L,
            hasYerDiscount = model.products.isYerDiscount() ?: false
        )
    }

    override fun map1(entity: PaymentIntentionRsDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Gives null for a null product list, true when any product's isYerDiscount is true, and false
     * otherwise, including for an empty list; the caller turns null into false.
     */
    private fun List<PiProductEntity>?.isYerDiscount(): Boolean? {
        return this?.any {
            it.isYerDiscount == true
        }
    }

}
