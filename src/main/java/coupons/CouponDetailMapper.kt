package coupons

import com.alretia.data.model.coupons.domain.CouponDetailDM
import com.alretia.data.model.coupons.entity.CouponDetailEntity
import mapping.NestedListMapper

class CouponDetailMapper : NestedListMapper<Any, Any>() {
    fun toEntity(detail: CouponDetailDM?): CouponDetailEntity = TODO("Not yet implemented")
    /**
     * The parameter type allows null, but a null detail throws NullPointerException at !!.
     */
    fun toDomain(detail: CouponDetailEntity?) =
        CouponDetailDM(
            code = detail!!.code,
            couponImageUrl = detail.couponImageUrl,
            couponNumber = detail.couponNumber,
            description = detail.description,
            details = detail.details,
            expirationDate = detail.expirationDate,
            title = detail.title
        )

    override fun map1(o: Any?): Any? = toEntity(o as CouponDetailDM?)

    override fun map2(o: Any?): Any? = toDomain(o as CouponDetailEntity?)
}
