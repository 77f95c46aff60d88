/*
 * Bridges NestedListMapper's untyped calls to coupon redemption. Here map1 is the
 * entity-to-response direction, copying transaction id, message and title, and its cast throws on
 * null or any type other than RedeemCouponEntity.
 */
package app.miles

import com.alretia.data.model.rewards.RedeemCouponRs
import com.alretia.data.model.rewards.entity.RedeemCouponEntity
import mapping.NestedListMapper

class RedeemCouponMapper: NestedListMapper<Any, Any>() {
    fun toDomain(o2: RedeemCouponEntity) =
        RedeemCouponRs(
            transactionId = o2.transactionId,
            message = o2.message,
            title = o2.title
        )
    fun toEntity(o1: RedeemCouponRs): Nothing = TODO("not implemented")

    override fun map1(o: Any?): Any? = toDomain(o as RedeemCouponEntity)

    override fun map2(o: Any?): Any? = toEntity(o as RedeemCouponRs)
}
