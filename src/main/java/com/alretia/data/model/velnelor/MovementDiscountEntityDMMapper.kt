/*
 * Converts discount entities into DiscountDM, giving a null benefit id, points or type an
 * empty-string or zero default instead.
 */
package com.alretia.data.model.velnelor

import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.discounts.entity.DiscountEntity
import mapping.NestedListMapper

class MovementDiscountEntityDMMapper : NestedListMapper<DiscountEntity, DiscountDM>() {

    override fun map1(o2: DiscountDM?): DiscountEntity {
        TODO("Not yet implemented")
    }

    /**
     * Description, amount and code are passed by position unchanged; topDiscount is copied as is.
     */
    override fun map2(o1: DiscountEntity): DiscountDM {
        return DiscountDM(
            o1.description,
            o1.amount,
            o1.code,
            benefitId = o1.benefitId ?: "",
            topDiscount = o1.topDiscount,
            points = o1.points ?: 0,
            type = o1.type ?: ""
        )
    }
}
