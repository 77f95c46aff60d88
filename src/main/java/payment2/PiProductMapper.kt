/*
 * Converts a payment intention product entity into its domain model, copying most fields as they
 * are, replacing a null type with an empty string and treating a null isYerDiscount flag as false.
 */
package payment2

import com.alretia.data.model.payment.pi.entity.PiProductEntity
import com.alretia.data.model.payment.pi.model.PiProductDM
import mapping.NestedListMapper

class PiProductMapper : NestedListMapper<PiProductEntity, PiProductDM>() {

    override fun map2(model: PiProductEntity): PiProductDM {
        return PiProductDM(
            id = model.id,
            title = model.title,
            quantity = model.quantity,
            amount = model.amount,
            type = model.type.orEmpty(),
            code = model.code,
            unitPrice = model.unitPrice,
            yerDiscount = model.isYerDiscount ?: false
        )
    }

    override fun map1(entity: PiProductDM): Nothing {
        TODO("Not yet implemented")
    }

}
