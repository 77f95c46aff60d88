/*
 * Copies a payment intention discount entity's description, amount and code into its domain model
 * unchanged; PaymentIntentionMapper applies it to the discounts list.
 */
package payment2

import com.alretia.data.model.payment.pi.entity.PiDiscountEntity
import com.alretia.data.model.payment.pi.model.PiDiscountDM
import mapping.NestedListMapper

class PiDiscountMapper : NestedListMapper<PiDiscountEntity, PiDiscountDM>() {

    override fun map2(model: PiDiscountEntity): PiDiscountDM {
        return PiDiscountDM(
            description = model.description,
            amount = model.amount,
            code = model.code
        )
    }

    override fun map1(entity: PiDiscountDM): Nothing {
        TODO("Not yet implemented")
    }

}
