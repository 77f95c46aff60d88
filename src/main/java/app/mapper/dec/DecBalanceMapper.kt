/*
 * Maps one balance entity into its domain model by copying id, currency and the available and
 * frozen amounts with no defaults. DecBalanceRsMapper uses it for nested balances.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecBalanceDM
import com.alretia.data.model.dec.entity.DecBalanceEntity
import mapping.NestedListMapper

class DecBalanceMapper: NestedListMapper<DecBalanceEntity, DecBalanceDM>() {

    override fun map1(dm: DecBalanceDM): DecBalanceEntity {
        TODO("Not yet implemented")
    }

    override fun map2(entity: DecBalanceEntity): DecBalanceDM {
        return DecBalanceDM(
            id = entity.id,
            currency = entity.currency,
            availableAmount = entity.availableAmount,
            freezeAmount = entity.freezeAmount
        )
    }
}
