/*
 * Wraps charging-station, marketplace-token and free-charging-benefit calls so each result reaches
 * an ErrorCallback, handing every subscription it starts to the inherited add. Most methods
 * forward straight to one repository, while redeemFreeChargingBenefit chains a config check, a
 * benefit-details lookup and a redemption simulation into one Single<Boolean>. No state is kept
 * between calls beyond the injected collaborators.
 */
package com.alretia.jpm.domain.chargingstation

import app.build.ResourceConfigKey
import app.environment.SessionManager
import app.benefits3.BenefitsRepositoryApi
import app.promotions.repository.BenefitsRepository
import auth.AuthRepository
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.briberex.domain.StopEChargeDM
import com.alretia.data.model.briberex.domain.UnLockChargerDataDM
import com.alretia.data.model.redemption.domain.CouponSimulateFirebase
import com.alretia.data.repository.charginstation.ChargingStationService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable as subscribeOnIo
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class ChargingStationUseCase @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val sessionManger: SessionManager,
    private val serializer: Serializer,
    private val promotionRep: BenefitsRepository,
    private val rewardsRepository: BenefitsRepositoryApi,
    private val chargingStationRepository: ChargingStationService
) : SubscriptionManager() {

    fun loadChargerHistory(
        search: String,
        chargerId: Int,
        sort: String,
        callBack: ErrorCallback
    ) {

        val source = chargingStationRepository.getChargerHistory(
            search,
            chargerId,
            sort
        )

        add(source.subscribeToCallbackIo(callBack))
    }

    fun loadMarketPlaceToken(callBack: ErrorCallback) {
        add(
            authenticationRep.getMarketplaceToken2().subscribeToCallbackIo(callBack)
        )
    }

    fun unlockCharger(data: UnLockChargerDataDM) {
        chargingStationRepository.unlockCharger(data)
    }

    fun stopCharging(data: StopEChargeDM, callBack: ErrorCallback) {
        val stopChargingSource =
            chargingStationRepository.stopCharging(data)

        add(stopChargingSource.subscribeToCallbackIo(callBack))
    }

    // Only benefits listed in the free-coupons config entry are redeemed; any other id yields false.
    fun redeemFreeChargingBenefit(benefitIdFirebase: String, callBack: ErrorCallback) {
        // The free-coupons config entry is read from the session's config store and deserialized;
        // a null result leaves couponValue null, which makes isIdEquals false.
        val couponValue: CouponSimulateFirebase? = serializer.deserialize(
            sessionManger.getConfigStore().encryptValue(ResourceConfigKey.FREE_COUPONS.key),
            CouponSimulateFirebase::class.java
        )

        val chargerId = couponValue?.chargingPointCoupon
        // Matching is case-insensitive over comma-separated entries taken as they are: with
        // "A1,B2", id "b2" matches, but with "A1, B2" the entry " B2" does not.
        val isIdEquals = chargerId
            ?.split(",")
            ?.any { it.equals(benefitIdFirebase, true) } ?: false

        val source: Single<Boolean> = if (isIdEquals) {
            redeemBenefitIfEligible(benefitIdFirebase)
        } else {
            Single.just(false)
        }

        add(source.subscribeToCallbackIo(callBack))
    }

    private fun redeemBenefitIfEligible(benefitId: String): Single<Boolean> {

        // Errors from the details lookup are not caught here, so they reach the callback as
        // failures rather than false.
        return promotionRep.getBenefitDetails2(benefitId)
            .subscribeOnIo()
            .flatMap { data ->
                val promo = data.promotions?.firstOrNull()

                if (promo != null) {
                    // Only the first promotion and its first price plan are used; a missing price
                    // plan passes an empty code, and the redemption uses promo.id instead of the
                    // incoming id.
                    val pricePlanCode = promo.pricePlans?.firstOrNull()?.pricePlanCode.orEmpty()
                    redeemBenefit(promo.id, pricePlanCode)
                } else {
                    Single.just(false)
                }
            }
            .subscribeOnIo()

    }

    private fun redeemBenefit(benefitId: String, pricePlanCode: String): Single<Boolean> {
        // Any value emitted by the simulation counts as success and any error becomes false, so
        // this Single never fails.
        return (rewardsRepository
            .simulateCouponRedemption(pricePlanCode, 1, benefitId) as Single<Any>)
            .flatMap { Single.just(true) }
            .onErrorReturn { false }
            .subscribeOnIo()
    }
}
