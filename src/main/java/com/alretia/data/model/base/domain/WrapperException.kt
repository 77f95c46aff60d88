/*
 * Exception that hands an optional payment-intention result or accumulation result to the catcher;
 * either may be null.
 */
package com.alretia.data.model.base.domain

import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM

class WrapperException(
    val piInfo: PaymentIntentionRsDM? = null,
    val aiInfo: AccumulationDM? = null
) : Exception()
