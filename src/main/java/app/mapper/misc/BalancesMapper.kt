/*
 * Maps a points BalancesEntity to a BalancesDM: map2 casts the untyped input to a non-null entity
 * and passes it to toDm.
 */
package app.mapper.misc

import com.alretia.data.model.mypoints.entity.BalancesEntity
import com.alretia.data.model.mypoints.model.BalancesDM
import mapping.NestedListMapper

class BalancesMapper : NestedListMapper<Any, Any>() {

    override fun map1(item: Any?): Any? {
        return toEntity(item as BalancesDM?)
    }

    override fun map2(item: Any?): Any? {
        return toDm(item as BalancesEntity)
    }

    fun toEntity(dm: BalancesDM?): Nothing {
        TODO("Not yet implemented")
    }

    fun toDm(item: BalancesEntity): BalancesDM {
        // toLong converts the balance to the Long the DM stores. Unlike the sibling mappers, no
        // null default is applied here.
        return BalancesDM(
            totalPointBalance = item.totalPointBalance.toLong(),
        )
    }
}
