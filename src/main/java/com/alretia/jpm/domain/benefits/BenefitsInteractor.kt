/*
 * Loads the user's points, benefit categories, redeemable app rewards, the minimum-points
 * parameter and promotions, and hands each resulting Single to the inherited add together with the
 * caller's ErrorCallback. The carousel load zips four sources into one BenefitsCatalogDataWrapper,
 * and the points source feeds the redemption query. rewardsRange is shared state: the carousel
 * load overwrites it from configuration, and the fallback minimum-points parameter reads it.
 */
package com.alretia.jpm.domain.benefits

import auth.AuthRepository
import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.model.appbenefits.domain.AppRedemptionDM
import com.alretia.data.model.parameter.ParameterDM
import com.alretia.data.model.promotions.GetCategoriesRs
import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.build.FloatConfigKey
import app.environment.SessionManager
import io.reactivex.Single
import javax.inject.Inject
import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import app.mapping.AppRedemptionMapper
import app.repository.parameters.ParameterRepository
import app.points.balance.UserPointsStore
import app.promotions.repository.BenefitsRepository
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo

/**
 * Funciones del Interactor referentes a los beneficios del usuario
 */
class BenefitsInteractor @Inject constructor(
        private val userPointsRepository: UserPointsStore,
        private val promotionRepository: BenefitsRepository,
        private val authenticationRepository: AuthRepository,
        private val parametersRepository: ParameterRepository,
        private val mitaZoRepository: BenefitsRepositoryApi
) : SubscriptionManager() {

    /**
     * Used only as the fallback minimum-points value; loadBenefitsCarousel replaces it with the
     * configured score truncated to Int, e.g. 2500.7 becomes 2500.
     */
    private var rewardsRange = 1000 // default range, re-set when the carousel loads

    private fun removeTodosCategory(rs: GetCategoriesRs) =
        rs.data.getOrNull(0)?.let {
            if (it.name == "Todos") rs.data.removeAt(0)
        }

    private fun buildBenefitsState(
            rs: GetCategoriesRs,
            myPoints: Long,
            redemptions: List<AppRedemptionDM>,
            minPtsParam: ParameterDM,
            promData: PromotionsDataDM
    ): BenefitsCatalogDataWrapper {
        val state = BenefitsCatalogDataWrapper(rs, myPoints, promData, minPtsParam)
        // Keeps only rewards the user can afford, cheapest first: with myPoints 300 and rewards at
        // 500, 100 and 300, the result is 100 then 300. A logged-out user (-1) gets no rewards
        // unless some cost below zero.
        state.appRedeems.addAll(
            AppRedemptionMapper().map2(
                redemptions
                    .filter { it.points <= myPoints }
                    .sortedBy { it.points }
            )
        )
        return state
    }

    /**
     * Logged-out users get -1 so callers can tell them apart from a failed balance fetch, which
     * yields 0.
     */
    private fun buildUserPointsSingle(sessionManger: SessionManager): Single<Long> =
        if (sessionManger.isLoggedIn)
            (userPointsRepository.history as Single<BalancesDM>).map { it.totalPointBalance }.onErrorReturn { zeroPointsOnError(it) }.subscribeOnIoFlowable()
        else
            Single.just(-1L)

    private fun zeroPointsOnError(ignored: Throwable): Long {
        return 0L
    }

    private fun defaultMinPointsParam(ignored: Throwable): ParameterDM =
        ParameterDM(0, "", "", "").apply { value = rewardsRange.toString() }

    fun loadUserPoints(sessionManger: SessionManager, errorCallback: ErrorCallback) {
        buildUserPointsSingle(sessionManger).loadUserPoints(errorCallback)
    }

    private fun Single<Long>.loadUserPoints(errorCallback: ErrorCallback) {
        add(this.subscribeToCallback(errorCallback))
    }

    fun loadBenefitsCarousel(rs: GetCategoriesRs?, sessionManger: SessionManager, errorCallback: ErrorCallback) {
        var pointsBalance: Long? = null
        rewardsRange = sessionManger.configStore.getScore(FloatConfigKey.BENEFITS_REWARDS_RANGE).toInt()

        // The flatMap stores the points before it subscribes to the redemptions query, so
        // pointsBalance is set by the time zip combines all four results.
        val zipped = Single.zip(
                (rs?.let { r -> Single.just(r) } ?: promotionRepository.categories2.subscribeOnIoFlowable()),
                buildUserPointsSingle(sessionManger).flatMap { points ->
                    pointsBalance = points
                    mitaZoRepository.getAppRedemptions(points) as Single<List<AppRedemptionDM>>
                },
                (parametersRepository.minRewardPts as Single<ParameterDM>).subscribeOnIoFlowable().onErrorReturn { defaultMinPointsParam(it) },
                promotionRepository.benefits.subscribeOnIoFlowable()
        ) { catRs, benefitsList, minPtsParam, promData ->
            removeTodosCategory(catRs)
            buildBenefitsState(catRs, pointsBalance!!, benefitsList, minPtsParam, promData)
        }

        add(zipped.subscribeToCallback(errorCallback))
    }

    fun loadBenefitsByCategory(categoryId: String, page: Int, pageSize: Int, errorCallback: ErrorCallback) {
        // Pagination values pass through unchanged to the repository.
        add(promotionRepository.getBenefitsByCategory(categoryId, page, pageSize).subscribeToCallbackIo(errorCallback))
    }

    fun loadMarketplaceBenefits(errorCallback: ErrorCallback) {
        add((authenticationRepository.marketplaceToken2 as Single<MarketPlaceTokenDM>).subscribeToCallbackIo(errorCallback))
    }

}
