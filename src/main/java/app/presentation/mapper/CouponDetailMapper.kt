/*
 * Maps coupon detail domain models to UI models through map2. It casts the untyped argument to
 * CouponDetailDM, which throws for any other type, and copies seven fields in order.
 */
package app.presentation.mapper

import com.alretia.data.model.coupons.CouponDetailUI
import com.alretia.data.model.coupons.domain.CouponDetailDM
import mapping.NestedListMapper

class CouponDetailMapper : NestedListMapper<Any, Any>() {

    override fun map1(first: Any): Nothing {
        first as CouponDetailUI
        TODO("Not yet implemented")
    }

    override fun map2(second: Any): CouponDetailUI {
        second as CouponDetailDM
        return CouponDetailUI(
            second.code,
            second.couponImageUrl,
            second.couponNumber,
            second.description,
            second.details,
            second.expirationDate,
            second.title
        )
    }

}
