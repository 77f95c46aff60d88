/*
 * Maps each TipsAmountEntity through toDM as a one-argument function, keeping list size and order;
 * an empty list gives an empty list.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.payment.tips.TipsAmountEntity
import com.alretia.data.model.payment.tips.toDM
import kotlin.jvm.internal.Lambda as LambdaBase

internal object TipsAmountListToDm : LambdaBase<List<*>>(1), (List<TipsAmountEntity>) -> List<*> {
    fun toDmList(list: List<TipsAmountEntity>) = list.map { toDM(it) }

    /**
     * The result is typed List<*>, so the element type of the mapped list is not visible to
     * callers.
     */
    override fun invoke(p1: List<TipsAmountEntity>): List<*> = this.toDmList(p1)
}
