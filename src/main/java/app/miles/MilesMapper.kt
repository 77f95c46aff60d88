/*
 * Adapts miles conversion to NestedListMapper's untyped map1 and map2 by casting. map2 copies id,
 * customer id, transaction id and quantity from a MilesEntity into a MilesDM, and its cast throws
 * on null or any other type.
 */
package app.miles

import com.alretia.data.model.rewards.domain.MilesDM
import com.alretia.data.model.rewards.entity.MilesEntity
import mapping.NestedListMapper

class MilesMapper : NestedListMapper<Any, Any>() {
    fun toEntity(model: MilesDM?): MilesEntity = TODO("Not yet implemented")
    fun toDomain(o1: MilesEntity) =
        MilesDM(
            id = o1.id,
            customerId = o1.customerId,
            transactionId = o1.transactionId,
            quantity = o1.quantity
        )

    override fun map1(o: Any?): Any? = toEntity(o as MilesDM?)

    override fun map2(o: Any?): Any? = toDomain(o as MilesEntity)
}
