/*
 * Finishes the sale chain by adding redemptions and assembling the result through
 * FullStoreUseCase.buildWrapper. Below the point threshold no request is made and the list is
 * empty. Otherwise redemptions for the station and intention are fetched, and any failure from
 * that request is logged and replaced by an empty list. Example: 249 points skips the request, and
 * 250 makes it.
 */
package com.alretia.jpm.domain.full

import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.jpm.utils.logException
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import java.util.ArrayList

class RedemptionFlowMapper(
    private val outer: FullStoreUseCase,
    private val orderSimulated: FullStoreOrderSimulateRsDM,
    private val fuelStationId: String
) {
    fun buildRedemption(mWpr: FullStoreUseCase.PaymentAndBalanceWrapper): Single<FullStoreOrderWrapper> {
        // Redemptions are only requested when the point balance reaches 250
        return if (mWpr.balancesDM.totalPointBalance < 250)
            Single.just(
                outer.buildWrapper(orderSimulated, mutableListOf(), mWpr)
            )
        else (outer.rewardsRepository.getRedemption(
            fuelStationId.toInt(),
            mWpr.paymentIntentionRsDM.id
        ) as Single<List<Redemption>>)
            .subscribeOnIoFlowable()
            .onErrorReturn { ex ->
                val it = ArrayList<Redemption>()
                ex.logException()
                it
            }
            .map {
                outer.buildWrapper(orderSimulated, it, mWpr)
            }
    }
}
