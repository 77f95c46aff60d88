/*
 * Maps each TipsAmountEntity in a list through the toDM extension, keeping their order.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.tips.TipsAmountEntity
import com.alretia.data.model.payment.tips.toDM

internal object TipsAmountListMapper : (List<TipsAmountEntity>) -> List<*> {

    /**
     * The result has the same size and order as the input, an empty list gives an empty list, and
     * the declared return type is List<*>.
     */
    override fun invoke(entityList: List<TipsAmountEntity>) =
        entityList.map { entity -> entity.toDM() }

}
