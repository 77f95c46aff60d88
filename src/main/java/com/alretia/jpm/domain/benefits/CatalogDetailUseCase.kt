/*
 * Wires the benefit catalog screens to their repositories: each public fetch method subscribes a
 * repository stream through subscribeToCallbackIo with the caller's ErrorCallback and hands the
 * Disposable to add. fetchBenefitForPurchase is the composed flow, zipping benefit details with
 * user points into a BenefitInfo and then optionally simulating a redemption that can mark it
 * inactive. redeemCoupon returns its Disposable instead of adding it.
 */
package com.alretia.jpm.domain.benefits

import app.benefits3.BenefitsRepositoryApi
import app.points.balance.UserPointsStore
import app.promotions.repository.BenefitsRepository
import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo

class CatalogDetailUseCase @Inject constructor(
    private val promotionRepository: BenefitsRepository,
    private val rewardsRepository: BenefitsRepositoryApi,
    private val userPointsRepository: UserPointsStore,
    private val userRepository: UserService
) : SubscriptionManager() {

    fun fetchAaSubscriptions(callback: ErrorCallback) {
        val aaSubscriptions = promotionRepository.getPririRel2()
        add(aaSubscriptions.subscribeToCallbackIo(callback))
    }

    fun fetchBenefitForPurchase(benefitId: String, redeem: Boolean, callback: ErrorCallback) {
        val benefitDetails = promotionRepository.getBenefitDetails2(benefitId).subscribeOnIoFlowable()
        // A failed points lookup yields 0 instead of failing the zip, so the benefit details still
        // arrive.
        val userPoints = userPointsRepository.getUserPoints()
            .onErrorReturn { 0 }
            .subscribeOnIoFlowable()

        // The zipped points value lands in BenefitInfo's index field, and only the first
        // promotion's first price plan is used, its code becoming the plan to redeem against.
        val disposable =
            Single.zip(benefitDetails, userPoints, ::BenefitInfo)
                .flatMap {
                    // Without a price plan the benefit is emitted as inactive
                    it.promotionsData?.promotions?.firstOrNull()?.pricePlans?.firstOrNull()
                        ?.let { pricePlan ->
                            redeemCouponIfNeeded(redeem, benefitId, pricePlan.pricePlanCode, it)
                        } ?: Single.just(it.apply { active = false })
                }
                .subscribeToCallbackIo(callback)
        add(disposable)
    }

    fun fetchBenefitDetails(benefitId: String, callback: ErrorCallback) {
        val benefitDetails = promotionRepository.getBenefitDetails2(benefitId)
        add(benefitDetails.subscribeToCallbackIo(callback))
    }

    fun fetchGiftCardBenefitDetail(benefitId: String, callback: ErrorCallback) {
        val giftCardBenefitDetail = promotionRepository.getGiftCardBenefitDetail(benefitId)
        add(giftCardBenefitDetail.subscribeToCallbackIo(callback))
    }

    /**
     * Unlike the purchase flow, point errors here are not replaced by 0 and reach the callback.
     */
    fun fetchUserPoints(callback: ErrorCallback) {
        add(userPointsRepository.getUserPoints().subscribeToCallbackIo(callback))
    }

    fun fetchPromotionsByType(
        type: String,
        category: String?,
        pricePlan: String,
        channel: String?,
        limit: Int,
        callback: ErrorCallback
    ) {
        add(
            rewardsRepository.redeemCoupon2(type, category, pricePlan, channel, limit)
                .subscribeToCallbackIo(callback)
        )
    }

    /**
     * Simulates a redemption of quantity 1 and maps success to true and any error to false, so the
     * callback gets a result rather than an error; the Disposable is not passed to add, so its
     * lifetime rests with the caller.
     */
    fun redeemCoupon(benefitId: String, pricePlan: String, callback: ErrorCallback): Disposable {
        return rewardsRepository.simulateCouponRedemption(pricePlan, 1, benefitId)
            .map { true }
            .onErrorReturn { false }
            .subscribeToCallbackIo(callback)
    }

    private fun redeemCouponIfNeeded(
        redeem: Boolean,
        benefitId: String,
        pricePlan: String,
        benefitInfo: BenefitInfo
    ): Single<BenefitInfo> {
        // With redeem true, a failed simulation does not fail the stream: the same BenefitInfo is
        // emitted with active set to false; with redeem false it passes through with active
        // unchanged.
        return if (redeem) {
            (rewardsRepository.simulateCouponRedemption(pricePlan, 1, benefitId) as Single<*>)
                .flatMap { Single.just(benefitInfo) }
                .onErrorReturn {
                    benefitInfo.apply {
                        active = false
                    }
                }
                .subscribeOnIoFlowable()
        } else {
            Single.just(benefitInfo)
        }
    }

    fun fetchProfileUserData(onCallback: ErrorCallback) {
        val userProfileMe = userRepository.getUserProfileMe()
        add(userProfileMe.subscribeToCallbackIo(onCallback))
    }

    /**
     * active starts true and is only ever set to false in place, by a missing price plan or a
     * failed simulation.
     */
    inner class BenefitInfo(
        val promotionsData: PromotionsDataDM?,
        val index: Int,
        var active: Boolean = true
    )
}
