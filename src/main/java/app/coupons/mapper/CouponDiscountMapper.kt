/*
 * Converts CouponDiscountRsEntity values into CouponDiscountRsDM for a NestedListMapper, with all
 * of the conversion work delegated to CouponDiscountRsDM.fromEntity.
 */
package app.coupons.mapper

import com.alretia.data.model.coupondiscount.domain.CouponDiscountRsDM
import com.alretia.data.model.coupondiscount.entity.CouponDiscountRsEntity
import mapping.NestedListMapper

class CouponDiscountMapper: NestedListMapper<CouponDiscountRsEntity, CouponDiscountRsDM>() {

    override fun map1(dm: CouponDiscountRsDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(o1: CouponDiscountRsEntity): CouponDiscountRsDM {
        return CouponDiscountRsDM.fromEntity(o1)
    }
}
