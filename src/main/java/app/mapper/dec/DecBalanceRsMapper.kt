/*
 * Maps a balance response, with its account and routing data, into the domain model and passes the
 * nested balances to DecBalanceMapper.
 */
package app.mapper.dec

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.entity.DecBalanceRsEntity
import mapping.NestedListMapper

class DecBalanceRsMapper: NestedListMapper<DecBalanceRsEntity, DecBalanceRsDM>() {

    override fun map1(dm: DecBalanceRsDM): DecBalanceRsEntity {
        TODO("Not yet implemented")
    }

    /**
     * A null balances value becomes an empty list, and hasError is always false for a mapped
     * response.
     */
    override fun map2(entity: DecBalanceRsEntity): DecBalanceRsDM {
        return DecBalanceRsDM(
            id = entity.id,
            cuil = entity.cuil,
            routingCvu = entity.routingCvu,
            routingAlias = entity.routingAlias,
            paymentMethodId = entity.paymentMethodId,
            accountNumber = entity.accountNumber,
            balances = entity.balances?.let { DecBalanceMapper().map2(it) } ?: emptyList(),
            hasError = false,
        )
    }


}
