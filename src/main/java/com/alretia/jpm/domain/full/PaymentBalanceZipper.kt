/*
 * Combines the intention and discounts from fetchDiscounts with fetched balances into the wrapper
 * RedemptionFlowMapper reads.
 */
package com.alretia.jpm.domain.full

import com.alretia.data.model.mypoints.model.BalancesDM

object PaymentBalanceZipper {
    fun zipPaymentBalance(
        piDisc: FullStoreUseCase.PaymentAndDiscountWrapper,
        balance: BalancesDM
    ): FullStoreUseCase.PaymentAndBalanceWrapper {
        return FullStoreUseCase.PaymentAndBalanceWrapper(
            piDisc.paymentIntentionRsDM,
            balance,
            piDisc.discountsDMS
        )
    }
}
