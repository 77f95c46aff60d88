/*
 * Builds a ChargeAmountRqEntity request from a ChargeAmountRpDM by copying its id and amount.
 */
package app.wallet.mapping

import com.alretia.data.model.wallet.domain.ChargeAmountRpDM
import com.alretia.data.model.wallet.entity.ChargeAmountRqEntity
import mapping.NestedListMapper

class ChargeAmountMapper:
    NestedListMapper<ChargeAmountRpDM, ChargeAmountRqEntity>() {

    override fun map1(entity: ChargeAmountRqEntity?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: ChargeAmountRpDM): ChargeAmountRqEntity {
        return ChargeAmountRqEntity(
            id = o1.id,
            Amount = o1.amount,
            cvv = if(o1.cvv.isEmpty())  null else o1.cvv
        )
    }
}
