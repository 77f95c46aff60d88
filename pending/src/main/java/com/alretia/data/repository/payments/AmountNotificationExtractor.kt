/*
 * Pulls the data payload of a BaseEntity out as an AmountOfPaymentsAndKmNotificationRs.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.payment.AmountOfPaymentsAndKmNotificationRs
import kotlin.jvm.functions.Function1

internal object AmountNotificationExtractor : Function1<BaseEntity, AmountOfPaymentsAndKmNotificationRs?> {
    /**
     * Null data gives null, and data of any other type throws ClassCastException.
     */
    override fun invoke(it: BaseEntity): AmountOfPaymentsAndKmNotificationRs? =
        it.data as AmountOfPaymentsAndKmNotificationRs?
}
