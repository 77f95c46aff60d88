/*
 * Converts a payment-link DiscountPLRS response into a DiscountPLDM. map2 casts its untyped input
 * to a non-null DiscountPLRS and delegates to toDm; PaymentPLMapper reaches this conversion
 * through map2 for the discounts of a payment.
 */
package app.mapper.payment

import com.alretia.data.model.orders.paymentlink.entity.DiscountPLRS
import com.alretia.data.model.orders.paymentlink.model.DiscountPLDM
import mapping.NestedListMapper

class DiscountPLMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as DiscountPLDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as DiscountPLRS)
    }

    fun toEntity(pldm: DiscountPLDM?): DiscountPLRS {
        TODO("Not yet implemented")
    }

    fun toDm(item: DiscountPLRS): DiscountPLDM {
        // Text fields fall back to empty strings. amount, remainingDiscountAmount and topDiscount
        // are copied unchanged.
        return DiscountPLDM(
            amount = item.amount,
            benefitId = item.benefitId.orEmpty(),
            code = item.code.orEmpty(),
            description = item.description.orEmpty(),
            passMessage = item.passMessage.orEmpty(),
            remainingDiscountAmount = item.remainingDiscountAmount,
            remainingDiscountDescription = item.remainingDiscountDescription.orEmpty(),
            topDiscount = item.topDiscount,
            type = item.type.orEmpty()
        )
    }
}
