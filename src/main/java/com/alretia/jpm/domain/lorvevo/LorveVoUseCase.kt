/*
 * Runs the payment-intention checkout for the view model. It creates or reuses a payment
 * intention, waits until the intention carries products, and then combines discounts, redemption
 * rewards, a minimum amount and the user's point balance into one PaymentIntentionData. Other
 * public entry points submit payments, poll payment status, load allowed gateways with the wallet
 * balance, and create or cancel accumulation intentions. Each one builds an Rx chain, passes the
 * result to an ErrorCallback with subscribeToCallback, and registers the disposable with the
 * inherited add. Failed server calls are resubscribed after two seconds through retryWhen helpers
 * that read an ApiRequest's error stream.
 */
package com.alretia.jpm.domain.lorvevo

import accumulation.PiAccumulationPair
import app.analytics.AnalyticsTracker
import auth.AuthRepository
import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.base.domain.WrapperException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.exception.PiCanceledException
import com.alretia.data.model.exception.RedMatchException
import com.alretia.data.model.payment.AmountOfPaymentsAndKmNotificationRs
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.PaymentsWithOutCvvRq
import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.accumulation.AccumulationRqDM
import com.alretia.data.model.payment.benefits.domain.RedemptionItemProductDM
import com.alretia.data.model.payment.payments.domain.PaymentRqDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.pi.model.AllowedGatewayDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.data.model.payment.process.RetryableErrorRs
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.utils.ErrorCodes
import com.alretia.jpm.utils.WalletAndBalance
import com.alretia.jpm.utils.WalletSnapshot as WalletPaymentData
import app.build.FeatureFlag
import app.build.FloatConfigKey
import payment2.DiscountsRqMapper
import io.reactivex.Flowable
import io.reactivex.Single
import app.repository.parameters.ParameterRepository
import app.accumulation2.PaymentIntentionViewModel
import app.payment2.PaymentDataSource
import data.repository.payments.PaymentRepository
import app.paymentintent.PaymentIntentionData
import app.paymentintent.RedemptionErrorWrapper
import app.qrpayment.QrPaymentFlow
import app.result3.ApiRequest
import app.result3.CreatePaymentIntentionAltRequest
import app.result3.CreatePaymentIntentionRequest
import app.result3.GetPaymentRequest
import app.result3.ValidatePaymentRequest
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeOnIoSingle
import ixradex.subscribeToCallback
import ixradex.subscribeWithDefaults
import app.environment.SessionConfigStore
import dialogs.TotalComposition
import app.repository.wallet.WalletRepository
import payments.flow.WalletPaymentBase
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlin.math.abs

/**
 * A UseCase class for the View Model to make moves from the View to the Use Case.
 */
class LorveVoUseCase @Inject constructor(
    private val paymentRep: PaymentRepository,
    private val paymentsRep: PaymentsRepository,
    private val analyticsManager: AnalyticsTracker,
    private val mitaZoRep: BenefitsRepositoryApi,
    private val authenticationRep: AuthRepository,
    parametersRep: ParameterRepository,
    envManager: SessionConfigStore,
    walletRep: WalletRepository,
    decRep: DecService,
    private val walletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager
) : WalletPaymentBase(
    walletRep, parametersRep, decRep, envManager, walletDataHelper,
    fraudDetectionRep, csRepository, feedbacksRepository, cloudStorageManager
) {

    /**
     * Holds the product count of the latest intention emitted by getPaymentIntention. It is shared
     * across calls and is written in doOnNext just before the filter reads it, so the two steps
     * must stay in that order.
     */
    private var productCount = 0

    /**
     * Called on every polled intention so that a cancelled intention fails the chain with
     * PiCanceledException instead of being polled again.
     */
    private fun requireActivePi(dm: PaymentIntentionRsDM): PaymentIntentionRsDM {
        if (!dm.isActive) throw PiCanceledException()
        return dm
    }

    /**
     * Sums the absolute value of every discount plus the absolute composition discount, then sends
     * them negated to calculatePaymentCost. The cost is requested only when the balance is shown,
     * the wallet has balances and the digital-tip flag is on; otherwise the result is an empty
     * list. applyRewardDiscounts stores the result as promotions.
     */
    private fun computeTipAmount(
        amount: Long,
        totalComp: TotalComposition,
        list: List<DiscountsDM>,
        showsDec: Boolean,
        tienePsW: Boolean
    ): Single<List<Any>> {
        var discountSum = 0f
        for (discount in list) {
            discountSum += abs(discount.amountDiscount)
        }
        // Example: discounts of -50 and 30 with a discountValue of -20 give 50 + 30 + 20 = 100,
        // which is passed on as -100.
        val totalDiscount: Float = discountSum + abs(totalComp.discountValue)
        return if (showsDec && tienePsW && isFeatureEnabled(FeatureFlag.IS_DIGITAL_TIP_ACTIVE)) {
            (paymentsRep.calculatePaymentCost(
                amount,
                -totalComp.discountValue,
                -totalDiscount,
                -totalComp.rewardValue
            ) as Single<List<Any>>)
                .onErrorReturnEmptyList()
                .subscribeOnIoFlowable()
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * The failure flag is checked first. A failed parameter load also produces an empty list, so
     * the empty-list branch would otherwise hide the fallback that loads the server redemptions.
     */
    private fun resolveRedemptionFlow(
        dm: PaymentIntentionRsDM,
        list: List<RedemptionItemProductDM>,
        failedToLoadRedemptions: Boolean
    ): Single<PaymentIntentionData> {
        return when {
            // パラメータ取得失敗時のフォールバックフロー
            failedToLoadRedemptions -> loadRedemptionsFlow(dm)
            // ブロッカーなし — リワードなしで続行
            list.isEmpty() -> Single.just(PaymentIntentionData(piRs = dm))
            // リワードロード済み — 製品と照合、必要に応じてbenefitsNowを取得
            else -> buildRedemptionSummary(dm, list)
        }
    }

    /**
     * A product counts as blocked when some blocking parameter item lists the product's code. If
     * the intention's products are null, nothing is blocked and the plain intention data is
     * returned.
     */
    private fun buildRedemptionSummary(
        dm: PaymentIntentionRsDM,
        list: List<RedemptionItemProductDM>
    ): Single<PaymentIntentionData> {
        val productMatchBlockers = mutableListOf<PiProductDM>()
        var hasMatchingBlocker = false
        dm.products?.forEach { product ->
            if (list.any { red -> matchesBlockingRedemption(product, red) }) {
                productMatchBlockers.add(product)
                hasMatchingBlocker = true
            }
        }

        // With blockers present, the server redemptions must be non-empty. A failure whose code is
        // not rethrown by extractRedemptions becomes an empty list, and that empty list then fails
        // the Single with RedMatchException. Only a non-empty list produces data with
        // consumeReward set.
        return if (hasMatchingBlocker) {
            // ブロッカーあり — 完全なbenefitsNowリストを取得
            fetchMitaZo(dm)
                .map<RedemptionErrorWrapper> { RedemptionErrorWrapper(list = it) }
                .onErrorReturn { throwable: Throwable ->
                    RedemptionErrorWrapper(throwable = throwable)
                }
                .map { b: RedemptionErrorWrapper -> extractRedemptions(b) }
                .map { l: List<RedemptionDM> ->
                    if (l.isEmpty()) throw RedMatchException()
                    l
                }
                .map {
                    PaymentIntentionData(
                        piRs = dm,
                        redemptions = it,
                        productMatchBlockers = productMatchBlockers,
                        consumeReward = true
                    )
                }
        } else {
            // ブロッカーなし — リワードトラッキングなし
            Single.just(PaymentIntentionData(piRs = dm))
        }
    }

    /**
     * productFullCode is split on commas and each token is compared whole, without trimming.
     * Example: "A1,B2" matches product code "B2" when isBlocker is true, but "A1, B2" yields the
     * token " B2", which does not match.
     */
    private fun matchesBlockingRedemption(
        dm: PiProductDM,
        dm1: RedemptionItemProductDM
    ): Boolean {
        return dm1.productFullCode.split(",").contains(dm.code) && dm1.isBlocker
    }

    /**
     * A YpfException whose first error code is in ErrorCodes.IGNORED_CODES is rethrown and fails
     * the surrounding chain. Any other wrapped failure returns the wrapper's list, or an empty
     * list when that list is null.
     */
    private fun extractRedemptions(b: RedemptionErrorWrapper): List<RedemptionDM> {
        val throwable = b.getThrowable()
        if (throwable != null && throwable is YpfException) {
            val error = throwable.errors?.firstOrNull()
            if (error != null && ErrorCodes.IGNORED_CODES.contains(error.errorCode)) {
                throw throwable
            }
        }
        return (b.getList() as List<RedemptionDM>?) ?: emptyList()
    }

    /**
     * Fallback used when the redemption parameters could not be loaded. Blockers are matched by
     * exact equality between the product code and the redemption's productFullCode, with no comma
     * split. An empty redemption list is not an error here, and consumeReward is still set to
     * true.
     */
    private fun loadRedemptionsFlow(dm: PaymentIntentionRsDM): Single<PaymentIntentionData> {
        return this.fetchMitaZo(dm)
            .map<RedemptionErrorWrapper> { list: List<RedemptionDM> -> RedemptionErrorWrapper(list = list) }
            .onErrorReturn { throwable: Throwable -> RedemptionErrorWrapper(throwable = throwable) }
            .map { b: RedemptionErrorWrapper -> this.extractRedemptions(b) }
            .flatMap { redemptions: List<RedemptionDM> ->
                val productMatchBlockers = mutableListOf<PiProductDM>()
                dm.products?.forEach { product ->
                    if (redemptions.any { red -> product.code == red.productFullCode && red.isBlocker }) {
                        productMatchBlockers.add(product)
                    }
                }
                Single.just(
                    PaymentIntentionData(
                        piRs = dm,
                        redemptions = redemptions,
                        productMatchBlockers = productMatchBlockers,
                        consumeReward = true
                    )
                )
            }
    }

    /**
     * Read from the session config on each access. zipPaymentData uses it when getMinAmount fails.
     */
    private val minimumGatewayAmount: Float
        get() = envManager.getScore(FloatConfigKey.MINIMUM_GATEWAY_AMOUNT)

    /**
     * Shared by zipPaymentData, fetchDiscountsIfActive and applyRedemption.
     */
    private fun fetchDiscounts(dm: DiscountsRqDM): Single<List<DiscountsDM>> {
        return (mitaZoRep.getPurchaseDiscounts2(dm) as Single<List<DiscountsDM>>)
            .onErrorReturnEmptyList()
            .subscribeOnIoFlowable()
    }

    // --- Retry ---

    private fun retryOnTimeout(
        request: ApiRequest,
        includeNotFound: Boolean = false
    ): Flowable<Long> {
        // Each error in the request's error stream is inspected. Timeouts send an analytics event
        // and are retried. A 404 is retried silently, but only when includeNotFound is true.
        // Anything else is rethrown, which ends the retry loop and fails the source with that
        // error.
        return request.flowable.flatMap { throwable ->
            when {
                (throwable is TimeoutException || throwable is SocketTimeoutException) -> {
                    analyticsManager.trackEvent(
                        request.timeoutParameter,
                        request.toErrorParameters(throwable.toString())
                    )
                }

                includeNotFound && throwable is YpfException && throwable.rsCode == 404 -> {
                    // 後続処理へ進み retry に伝播
                }

                else -> throw throwable as Exception
            }
            // The timer tick is what makes retryWhen resubscribe the source, two seconds after the
            // error.
            Flowable.timer(2L, TimeUnit.SECONDS)
        }
    }

    /**
     * Retries only on 404, with no analytics event. createAccumulationIntention2 uses it for both
     * of its requests.
     */
    private fun retryOnNotFound(request: ApiRequest): Flowable<Long> {
        return request.flowable.flatMap { throwable ->
            if (throwable is YpfException && throwable.rsCode == 404) {
                Flowable.timer(2L, TimeUnit.SECONDS)
            } else {
                throw throwable as Exception
            }
        }
    }

    /**
     * Retries on timeouts and on 404 or 500 responses, without tracking any analytics event.
     */
    private fun retryOnServerError(request: ApiRequest): Flowable<Long> {
        return request.flowable.flatMap { throwable ->
            if (throwable is TimeoutException || throwable is SocketTimeoutException ||
                (throwable is YpfException && (throwable.rsCode == 404 || throwable.rsCode == 500))
            ) {
                Flowable.timer(2L, TimeUnit.SECONDS)
            } else {
                throw throwable as Exception
            }
        }
    }

    /**
     * Loads the redemption list for the intention's fuel station and id. Errors are not handled
     * here; each caller wraps them in a RedemptionErrorWrapper or forwards them.
     */
    private fun fetchMitaZo(piRs: PaymentIntentionRsDM): Single<List<RedemptionDM>> {
        return (mitaZoRep.getRedemptionList(piRs.fuelStationId, piRs.id) as Single<List<RedemptionDM>>)
            .subscribeOnIoFlowable()
    }

    /**
     * The local flag is set inside onErrorReturn, before flatMap runs. This lets
     * resolveRedemptionFlow tell a genuinely empty parameter list apart from a failed load. Each
     * call gets its own flag.
     */
    private fun loadRedemptionData(piRs: PaymentIntentionRsDM): Single<PaymentIntentionData> {
        var isOnParametersError = false
        return (parametersRep.getRedemption2() as Single<List<RedemptionItemProductDM>>)
            .onErrorReturn {
                isOnParametersError = true
                emptyList()
            }
            .subscribeOnIoFlowable()
            .flatMap { list: List<RedemptionItemProductDM> ->
                resolveRedemptionFlow(piRs, list, isOnParametersError)
            }
    }

    /**
     * Sets showKmsNotifications on the given payment in place. If the notification lookup fails,
     * the flag becomes false and the payment still succeeds.
     */
    private fun processPayment(dm: PaymentRsDM): Single<PaymentRsDM> {
        return (paymentsRep.getAmountOfPaymentsAndKmNotification() as Single<AmountOfPaymentsAndKmNotificationRs>)
            .subscribeOnIoFlowable()
            .map(AmountOfPaymentsAndKmNotificationRs::isShowKmsNotifications)
            .onErrorReturn { false }
            .flatMap { showKms: Boolean ->
                dm.showKmsNotifications = showKms
                Single.just(dm)
            }
    }

    /**
     * Timeouts on the status call are tracked and retried every two seconds. The status that
     * finally arrives passes through processPayment before it reaches the callback.
     */
    fun fetchPaymentStatus(paymentId: Int, onCallback: ErrorCallback) {
        val disposable = (this.paymentsRep.getPaymentStatus(paymentId) as Single<PaymentRsDM>)
            .retryWhen { errors -> retryOnTimeout(GetPaymentRequest(errors)) }
            .flatMap { dm: PaymentRsDM -> processPayment(dm) }
            .subscribeToCallback(onCallback)
        add(disposable)
    }

    /**
     * The callback receives a Boolean, and any failure of the lookup is reported as not retryable.
     */
    fun fetchPaymentErrorInfo(code: Int, callback: ErrorCallback) {
        val disposable = (parametersRep.getPaymentErrorInfo(code) as Single<RetryableErrorRs>)
            .map { errorInfo: RetryableErrorRs -> errorInfo.isRetryable }
            .onErrorReturn { false }
            .subscribeToCallback(callback)
        add(disposable)
    }

    /**
     * Waits two seconds, reads the stored intention, and fails with PiCanceledException if it is
     * inactive. Emissions with zero products are skipped, and the first intention that has
     * products becomes the Single's value. If the stream completes without one, firstOrError
     * signals NoSuchElementException.
     */
    private fun getPaymentIntention(id: Long): Single<PaymentIntentionRsDM> {
        return (paymentsRep.getPaymentIntentionStore(id) as io.reactivex.Observable<PaymentIntentionRsDM>)
            .delay(2L, TimeUnit.SECONDS)
            .subscribeOnIoSingle()
            .map { requireActivePi(it) }
            .doOnNext { productCount = it.products?.size ?: 0 }
            .filter { productCount > 0 }
            .firstOrError()
    }

    /**
     * An intention that already lists products is used as is. Only a null or empty product list
     * triggers the polling in getPaymentIntention.
     */
    private fun ensurePiProducts(dm: PaymentIntentionRsDM): Single<PaymentIntentionRsDM> {
        val products = dm.products
        return if (products != null && products.isNotEmpty()) {
            Single.just(dm)
        } else {
            getPaymentIntention(dm.id)
        }
    }

    /**
     * Returns an empty list when the wallet has no balances, when no request was built, or when
     * the discount flag is off. Only in the remaining case is the discount service called.
     */
    private fun fetchDiscountsIfActive(
        hasBalances: Boolean,
        rq: DiscountsRqDM?
    ): Single<List<DiscountsDM>> {
        return if (!hasBalances || rq == null || !isFeatureEnabled(FeatureFlag.IS_DEC_DISCOUNT_ACTIVE)) {
            Single.just(emptyList())
        } else {
            fetchDiscounts(rq)
                .onErrorReturnEmptyList()
                .subscribeOnIoFlowable()
        }
    }

    /**
     * The installments flag chooses between loading installments with cards and loading only cards
     * and wallet. The inherited enabled value is passed to either loader unchanged.
     */
    private fun fetchInstallmentsOrRewards(
        typeId: Int,
        amount: Long,
        rewardPricePlanId: String
    ): Single<WalletPaymentData> {
        return if (isFeatureEnabled(FeatureFlag.INSTALLMENTS_ACTIVE)) {
            walletDataHelper.loadInstallmentsWithCards(amount, typeId, rewardPricePlanId, enabled)
        } else {
            walletDataHelper.loadCardsAndWallet(enabled)
        }
    }

    /**
     * Discounts are skipped when the intention already has hasYerDiscount set. The minimum amount
     * falls back to the config value and the point balance falls back to 0. The redemption branch
     * can still fail with RedMatchException or a rethrown error code, and any such failure fails
     * the whole zip. The result takes piRs and discounts from here and copies the redemption
     * fields from the redemption branch.
     */
    private fun zipPaymentData(
        piRs: PaymentIntentionRsDM,
        dm: DiscountsRqDM
    ): Single<PaymentIntentionData> {
        val discounts: Single<List<DiscountsDM>> = if (piRs.hasYerDiscount) {
            Single.just(emptyList())
        } else {
            fetchDiscounts(dm)
        }
        val piObs = loadRedemptionData(piRs)
        val minObs = (paymentsRep.getMinAmount() as Single<Float>)
            .onErrorReturn { minimumGatewayAmount }
            .subscribeOnIoFlowable()
        val pointsObs = (authenticationRep.getUserPoints() as Single<Int>)
            .onErrorReturn { 0 }
            .subscribeOnIoFlowable()

        return Single.zip(discounts, piObs, minObs, pointsObs) { disc: List<DiscountsDM>, pIData: PaymentIntentionData,
                                                           minAmount: Float, totalPointBalance: Int ->
            PaymentIntentionData(
                piRs = piRs,
                discounts = disc,
                redemptions = pIData.redemptions,
                productMatchBlockers = pIData.productMatchBlockers,
                minAmount = minAmount,
                totalPointBalance = totalPointBalance,
                consumeReward = pIData.consumeReward
            )
        }
    }

    /**
     * Delivers the WalletAndBalance to the callback. Its isMixedChannelAllowed flag is set only
     * when the allowed channels contain "MIXED". A failed gateway lookup becomes an empty channel
     * list, so the flag stays as the wallet loader left it.
     */
    fun loadAllowedGateways(piId: Long, callback: ErrorCallback) {
        val gateways = (paymentsRep.getAllowedGateways(piId) as Single<AllowedGatewayDM>)
            .onErrorReturn { AllowedGatewayDM(emptyList()) }
            .retryWhen { errors -> retryOnServerError(ValidatePaymentRequest(errors, piId.toString())) }
            .subscribeOnIoFlowable()
        val disposable = Single.zip(
            gateways,
            walletDataHelper.loadWalletWithBalance()
        ) { allowedGateways: AllowedGatewayDM, walletAndBalance: WalletAndBalance ->
            if (allowedGateways.channels.contains("MIXED")) {
                walletAndBalance.isMixedChannelAllowed = true
            }
            walletAndBalance
        }.subscribeToCallback(callback)
        add(disposable)
    }

    /**
     * Public so that callers can check the same session feature flags this class uses internally.
     */
    fun isFeatureEnabled(key: FeatureFlag): Boolean {
        return envManager.isAvailable(key)
    }

    /**
     * The three submit methods share the same pipeline: timeouts are tracked and retried every two
     * seconds, and the result passes through processPayment to set the kilometre-notification
     * flag.
     */
    fun submitPaymentDm(rq: PaymentRqDM, onCallback: ErrorCallback) {
        val disposable = (paymentsRep.submitPaymentRequest(rq) as Single<PaymentRsDM>)
            .retryWhen { errors -> retryOnTimeout(CreatePaymentIntentionAltRequest(errors)) }
            .flatMap { dm: PaymentRsDM -> processPayment(dm) }
            .subscribeToCallback(onCallback)
        add(disposable)
    }

    /**
     * Same as submitPaymentWithoutCvv except for the request type given to makePayment.
     */
    fun submitPaymentRequest(mPaymentRq: PaymentsRq, onCallback: ErrorCallback) {
        val disposable = (paymentsRep.makePayment(mPaymentRq) as Single<PaymentRsDM>)
            .retryWhen { errors -> retryOnTimeout(CreatePaymentIntentionAltRequest(errors)) }
            .flatMap { dm: PaymentRsDM -> processPayment(dm) }
            .subscribeToCallback(onCallback)
        add(disposable)
    }

    fun submitPaymentWithoutCvv(mPaymentRq: PaymentsWithOutCvvRq, onCallback: ErrorCallback) {
        val disposable = (paymentsRep.makePayment(mPaymentRq) as Single<PaymentRsDM>)
            .retryWhen { errors -> retryOnTimeout(CreatePaymentIntentionAltRequest(errors)) }
            .flatMap { dm: PaymentRsDM -> processPayment(dm) }
            .subscribeToCallback(onCallback)
        add(disposable)
    }

    /**
     * Fire and forget: no callback is notified of the outcome.
     */
    fun cancelAccumulationIntention(id: Long) {
        val disposable = paymentRep.deleteAccumulationIntention(id)
            .subscribeWithDefaults()
        add(disposable)
    }

    /**
     * The caller supplies Rx callbacks directly instead of an ErrorCallback; onComplete may be
     * null.
     */
    fun deletePaymentIntention(id: Long, onComplete: io.reactivex.functions.Action?, onError: io.reactivex.functions.Consumer<in Throwable>) {
        val disposable = paymentsRep.deletePaymentIntention(id)
            .subscribeOnIoObserveOnMain()
            .subscribe(onComplete, onError)
        add(disposable)
    }

    /**
     * Only the id, fuel station, point of sale and sale type are taken from the request.
     */
    fun processAccumulationPoints2(request: AccumulationRqDM, callback: ErrorCallback) {
        val disposable = paymentRep.processAccumulationPoints3(
            request.id,
            request.fuelStationId,
            request.pointOfSale,
            request.saleType
        )
            .subscribeToCallback(callback)
        add(disposable)
    }

    /**
     * Both sources run at once, each retried on 404 and limited to 60 seconds. Each success is
     * turned into a thrown WrapperException carrying piInfo or aiInfo. The first source to finish
     * therefore errors the zip, RxJava disposes the other source, and the callback's error path
     * receives one WrapperException.
     */
    fun createAccumulationIntention2(rqMapper: QrPaymentFlow, callback: ErrorCallback) {
        // 両方の結果は WrapperException として伝える
        val piSingle = (paymentsRep.savePaymentIntentionStore(rqMapper.toPaymentIntention()) as Single<PaymentIntentionRsDM>)
            .subscribeOnIoFlowable()
            .retryWhen { errors -> retryOnNotFound(CreatePaymentIntentionRequest(errors)) }
            .timeout(60L, TimeUnit.SECONDS)
            .flatMap<PaymentIntentionRsDM> { throw WrapperException(piInfo = it) }
        val accumObs = (paymentRep.createAccumulationIntention(
            rqMapper.toPaymentIntention().fuelStationId.toLong(),
            rqMapper.toPaymentIntention().pointSale,
            rqMapper.toPaymentIntention().saleType
        ) as Single<AccumulationDM>)
            .subscribeOnIoFlowable()
            .retryWhen { errors -> retryOnNotFound(CreatePaymentIntentionRequest(errors)) }
            .timeout(60L, TimeUnit.SECONDS)
            .flatMap<AccumulationDM> { throw WrapperException(aiInfo = it) }
        val disposable = Single.zip(piSingle, accumObs, ::PiAccumulationPair)
            .subscribeToCallback(callback)
        add(disposable)
    }

    /**
     * Returns null when the view model holds no intention. Otherwise it builds the request with
     * the selected redemption and then overwrites its gateway with a fixed account-money value.
     */
    fun buildDiscountsRequest(dataManager: PaymentIntentionViewModel): DiscountsRqDM? {
        return dataManager.getPaymentIntention()?.let { piRs: PaymentIntentionRsDM ->
            return@let DiscountsRqMapper(
                paymentIntentionRsDM = piRs,
                flowType = dataManager.getFlowType(),
                qrDetail = dataManager.qrDetail,
                redemption = dataManager.getSelectedRedemption()
            ).toRequest().apply {
                this.gateway = "YPF_ACCOUNT_MONEY"
            }
        }
    }

    /**
     * Returns null when no intention is present and Unit otherwise. The discount request uses the
     * redemption passed in, not the one selected in the view model.
     */
    fun applyRedemption(
        dataManager: PaymentIntentionViewModel,
        redemption: RedemptionDM,
        callBack: ErrorCallback
    ): Unit? {
        return dataManager.getPaymentIntention()?.let { piRs: PaymentIntentionRsDM ->
            val discountsRq = DiscountsRqMapper(
                paymentIntentionRsDM = piRs,
                flowType = dataManager.getFlowType(),
                qrDetail = dataManager.qrDetail,
                redemption = redemption
            ).toRequest()
            add(
                this.fetchDiscounts(discountsRq)
                    .subscribeToCallback(callBack)
            )
        }
    }

    /**
     * A cached intention from flowManager is reused; otherwise a new one is saved. setPiData runs
     * before products are ensured, so the view model holds the intention early. Because retryWhen
     * comes after ensurePiProducts, a timeout or 404 resubscribes the whole chain, including the
     * save when nothing was cached. The discount request is built without a redemption.
     */
    fun startPaymentFlow(
        dataManager: PaymentIntentionViewModel,
        rqMapper: QrPaymentFlow,
        callback: ErrorCallback,
        flowManager: PaymentDataSource
    ) {
        val piSource: Single<PaymentIntentionRsDM> = flowManager.paymentIntention
            ?.let { Single.just(it) }
            ?: (this.paymentsRep.savePaymentIntentionStore(rqMapper.toPaymentIntention()) as Single<PaymentIntentionRsDM>)
        val disposable = piSource
            .flatMap { piRs: PaymentIntentionRsDM ->
                dataManager.setPiData(PaymentIntentionData(piRs = piRs))
                ensurePiProducts(piRs)
            }
            .retryWhen { errors -> retryOnTimeout(CreatePaymentIntentionRequest(errors), true) }
            .flatMap { piRs: PaymentIntentionRsDM ->
                val mapper = DiscountsRqMapper(
                    paymentIntentionRsDM = piRs,
                    flowType = rqMapper.getFlowType(),
                    qrDetail = rqMapper.getQrDetail()
                )
                this.zipPaymentData(piRs, mapper.toRequest())
            }
            .subscribeToCallback(callback)
        add(disposable)
    }

    /**
     * Loads the wallet data first. tienePsW is true when the balance data has at least one
     * balance, and it gates both the discount fetch and the tip calculation. The same
     * WalletPaymentData object receives decDiscounts and promotions and is then delivered to the
     * callback.
     */
    fun applyRewardDiscounts(
        typeId: Int,
        amount: Long,
        rewardPricePlanId: String,
        discountsRq: DiscountsRqDM?,
        totalComp: TotalComposition,
        showsDec: Boolean,
        callBack: ErrorCallback
    ) {
        val disposable = this.fetchInstallmentsOrRewards(typeId, amount, rewardPricePlanId).flatMap { data: WalletPaymentData ->
            val tienePsW = !data.decBalance?.balances.isNullOrEmpty()
            this.fetchDiscountsIfActive(tienePsW, discountsRq).flatMap { discounts: List<DiscountsDM> ->
                data.decDiscounts = discounts
                this.computeTipAmount(amount, totalComp, discounts, showsDec, tienePsW).map { tipAmount: List<Any> ->
                    data.promotions = tipAmount
                    data
                }
            }
        }.subscribeToCallback(callBack)
        add(disposable)
    }

    /**
     * Forwards the raw redemption list; errors go straight to the callback without wrapping.
     */
    fun fetchBenefitsForPi(piRs: PaymentIntentionRsDM, callback: ErrorCallback) {
        add(
            this.fetchMitaZo(piRs)
                .subscribeToCallback(callback)
        )
    }
}
