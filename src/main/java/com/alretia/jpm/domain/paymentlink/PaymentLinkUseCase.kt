/*
 * Builds the data behind a payment-link screen and starts payment-link operations, reporting
 * results through an ErrorCallback. processPaymentLink zips four sources: discounts, the
 * commerce's eCash service, the link's redemption blockers and the minimum amount. Those four are
 * fetched in parallel, and all but the redemption source fall back to defaults on error. The
 * redemption path first loads redemption parameters, then chooses between matching parameter items
 * against the link's products or using fetched redemptions directly. createPaymentLink and
 * startPaymentLink both finish by adding the km-notification flag to the returned payment.
 */
package com.alretia.jpm.domain.paymentlink

import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.commerces.domain.CommercesDM
import com.alretia.data.model.payment.AmountOfPaymentsAndKmNotificationRs
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.exception.RedMatchException
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.orders.paymentlink.model.ProductsPLDM
import com.alretia.data.model.payment.benefits.domain.RedemptionItemProductDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.mscommerces.CommercesService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.paymenlink.PaymentLinkService2
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.utils.ErrorCodes
import app.build.FloatConfigKey
import app.presentation.factory.StringProcessor
import app.environment.SessionConfigStore
import io.reactivex.Single
import javax.inject.Inject
import app.repository.parameters.ParameterRepository
import payments.flow.WalletPaymentBase
import app.paymentintent.RedemptionErrorWrapper
import paymentlink.PaymentLinkData
import paymentlink.PaymentLinkRq
import paymentlink.PaymentLinkWrapper
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import app.repository.wallet.WalletRepository

class PaymentLinkUseCase @Inject constructor(
    private val mitaZoRep: BenefitsRepositoryApi,
    private val paymentLinkRep: PaymentLinkService2,
    private val paymentsRep: PaymentsRepository,
    private val commerceRepository: CommercesService,
    private val encryptionRSAManager: StringProcessor,
    walletRep: WalletRepository,
    parametersRep: ParameterRepository,
    decRep: DecService,
    envManager: SessionConfigStore,
    dataWalletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    csRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager
) : WalletPaymentBase(
    walletRep,
    parametersRep,
    decRep,
    envManager,
    dataWalletDataHelper,
    fraudDetectionRep,
    csRepository,
    feedbacksRepository,
    cloudStorageManager
) {

    /**
     * Sets isShowKmsNotifications on the given payment in place and emits that same instance. A
     * failed notification lookup yields false, so the payment result still reaches the caller.
     */
    private fun loadPaymentPlWithKms(payment: PaymentPLDM): Single<PaymentPLDM> =
        (paymentsRep.amountOfPaymentsAndKmNotification as Single<AmountOfPaymentsAndKmNotificationRs>).subscribeOnIoFlowable()
            .map { it.isShowKmsNotifications }
            .onErrorReturn { false }
            .flatMap { show ->
                payment.isShowKmsNotifications = show
                Single.just(payment)
            }

    /**
     * Checks if the receiver commerce offers the YPF eCash payment service.
     */
    private fun CommercesDM.hasEcashCommerceService() =
        commerceServices.firstOrNull { it.commerceService.code == "PAY_WITH_YPF_ECASH" } != null

    /**
     * Picks the redemption strategy from the parameter load outcome, and the order of checks
     * matters. A parameter error wins even though its item list is then empty; otherwise an empty
     * list means no blockers.
     */
    private fun buildPaymentLinkWithRedemptions(
        paymentLink: PaymentLinkDM,
        redemptionItems: List<*>,
        isOnParametersError: Boolean
    ): Single<PaymentLinkData> {
        return if (isOnParametersError) {
            // Without parameters, blocking is decided from the fetched redemptions themselves.
            loadRedemptionsForLink(paymentLink)
        } else if (redemptionItems.isEmpty()) {
            Single.just(PaymentLinkData(plRq = paymentLink))
        } else {
            buildBlockedProductsLink(paymentLink, redemptionItems)
        }
    }

    /**
     * For example, products [P1, P2] and an item whose productFullCode is "P1,P3" with isBlocker
     * true give blockerProducts [P1]. The link's redemptions are then fetched.
     */
    private fun buildBlockedProductsLink(paymentLink: PaymentLinkDM, redemptionItems: List<*>): Single<PaymentLinkData> {
        val blockerProducts = mutableListOf<ProductsPLDM>()
        // Every product is checked so that all blocking products are collected.
        val isBlocker = paymentLink.products.count { product ->
            val result = redemptionItems.any { item ->
                (item as RedemptionItemProductDM).let { itemDM ->
                    matchesBlockingProduct(product, itemDM)
                }
            }
            if (result) blockerProducts.add(product)
            result
        } > 0
        return if (isBlocker) {
            // The link id is narrowed from Long to Int here.
            fetchPaymentLinkRedemption(paymentLink.id.toInt()).map {
                RedemptionErrorWrapper(list = it as List<Any>)
            }.onErrorReturn { RedemptionErrorWrapper(throwable = it) }.map { wrapper ->
                val error = wrapper.getThrowable()
                // Only a YpfException whose first error code is in IGNORED_CODES fails the stream.
                // Any other fetch error becomes an empty list.
                if (error != null && error is YpfException &&
                    error.errors?.firstOrNull()?.let {
                        ErrorCodes.IGNORED_CODES.contains(it.errorCode)
                    } == true
                ) {
                    throw error
                }
                wrapper.getList() ?: listOf<Any>()
            }.map {
                // A blocking product with no redemptions, including after a swallowed fetch error,
                // fails with RedMatchException.
                if (it.isEmpty()) throw RedMatchException()
                else it
            }.map {
                // blockerProducts was filled during the count above, before this map runs.
                PaymentLinkData(plRq = paymentLink, redemptions = it as List<RedemptionDM>, productMatchBlockers = blockerProducts)
            }
        } else {
            // No product matched a blocking item, so the link passes through without redemptions.
            Single.just(PaymentLinkData(plRq = paymentLink))
        }
    }

    /**
     * Fetches the link's redemptions and marks as a blocker each product whose code equals a
     * blocking redemption's productFullCode. The match here is exact, not comma-split as in
     * matchesBlockingProduct.
     */
    private fun loadRedemptionsForLink(paymentLink: PaymentLinkDM): Single<PaymentLinkData> {
        return fetchPaymentLinkRedemption(paymentLink.id.toInt()).map {
            RedemptionErrorWrapper(list = it as List<Any>)
        }.onErrorReturn { RedemptionErrorWrapper(throwable = it) }.map { wrapper ->
            val error = wrapper.getThrowable()
            // Same error rule as buildBlockedProductsLink, but an empty result is accepted here
            // and simply yields no blockers.
            if (error != null && error is YpfException &&
                error.errors?.firstOrNull()?.let {
                    ErrorCodes.IGNORED_CODES.contains(it.errorCode)
                } == true
            ) {
                throw error
            }
            wrapper.getList() ?: listOf<Any>()
        }.flatMap { redemptions ->
            val blockerProducts = mutableListOf<ProductsPLDM>()
            paymentLink.products.forEach { product ->
                val filter = redemptions.filter { redemption ->
                    (redemption as RedemptionDM).let { item ->
                        product.code == item.productFullCode && item.isBlocker
                    }
                }
                // A product is added at most once, however many redemptions match it.
                if (filter.isNotEmpty()) blockerProducts.add(product)
            }
            Single.just(PaymentLinkData(plRq = paymentLink, redemptions = redemptions as List<RedemptionDM>, productMatchBlockers = blockerProducts))
        }
    }

    /**
     * Read on each access. It serves as the fallback when the minimum amount request fails.
     */
    private val minimumGatewayAmount: Float
        get() = envManager.getScore(FloatConfigKey.MINIMUM_GATEWAY_AMOUNT)

    private fun fetchDiscounts(discountsRq: DiscountsRqDM?): Single<List<Any>> =
        (mitaZoRep.getPurchaseDiscounts2(discountsRq) as Single<List<Any>>).onErrorReturnEmptyList().subscribeOnIoFlowable()

    /**
     * The flag is written inside onErrorReturn and read inside flatMap of the same chain. The
     * flatMap lambda runs after the error has been handled, so it sees the updated value.
     */
    private fun fetchRedemptionsForPayment(paymentLink: PaymentLinkDM): Single<PaymentLinkData> {
        // Set when the redemption parameters could not be loaded.
        var isOnParametersError = false
        // Parameter failures are turned into an empty list plus the flag rather than an error, so
        // they never fail the stream.
        return (parametersRep.plRedemption2 as Single<List<Any>>).onErrorReturn {
            isOnParametersError = true
            listOf<Any>()
        }.subscribeOnIoFlowable().flatMap { buildPaymentLinkWithRedemptions(paymentLink, it, isOnParametersError) }
    }

    private fun fetchPaymentLinkRedemption(paymentLinkId: Int): Single<List<*>> =
        mitaZoRep.getPaymentLinkRedemption(paymentLinkId) as Single<List<*>>

    /**
     * productFullCode may hold several comma-separated codes. For example, "A1,B2" matches product
     * code "B2" only when isBlocker is also true.
     */
    private fun matchesBlockingProduct(product: ProductsPLDM, item: RedemptionItemProductDM): Boolean =
        item.productFullCode.split(",").contains(product.code) && item.isBlocker

    /**
     * The zip emits only when all four sources succeed. Only paymentLinkSource can still error,
     * through an ignored code or RedMatchException, and that error reaches callBack instead of a
     * wrapper.
     */
    fun processPaymentLink(paymentLinkRq: PaymentLinkRq, callBack: ErrorCallback) {
        // With discounts disabled, an empty list stands in so the zip still has four sources.
        val discountsSource = if (paymentLinkRq.enableDiscount) fetchDiscounts(paymentLinkRq.discountsData.rq) else Single.just(listOf<Any>())
        // A failed lookup yields an empty CommercesDM, whose eCash check then depends on that
        // default's service list.
        val commerceSource = (commerceRepository.checkDecForBusiness(paymentLinkRq.discountsData.businessUnitCode, paymentLinkRq.discountsData.businessCode) as Single<CommercesDM>)
            .onErrorReturn { CommercesDM() }
            .subscribeOnIoFlowable()
        val paymentLinkSource = fetchRedemptionsForPayment(paymentLinkRq.plData.plRq)
        // Falls back to the configured minimum gateway amount.
        val minAmountSource = (paymentsRep.minAmount as Single<Float>)
            .onErrorReturn { minimumGatewayAmount }
            .subscribeOnIoFlowable()

        // PaymentLinkData is rebuilt to add minAmount, copying plRq, redemptions and blockers from
        // the redemption result.
        add(
            Single.zip<List<*>, CommercesDM, PaymentLinkData, Float, PaymentLinkWrapper>(discountsSource, commerceSource, paymentLinkSource, minAmountSource) { paymentLinkDiscounts, dataCommerce, plData, minAmount ->
                PaymentLinkWrapper(
                    paymentLinkDiscounts as List<DiscountsDM>, dataCommerce.hasEcashCommerceService(),
                    PaymentLinkData(plRq = plData.plRq, redemptions = plData.redemptions, productMatchBlockers = plData.productMatchBlockers, minAmount = minAmount)
                )
            }.subscribeToCallbackIo(callBack)
        )
    }

    /**
     * The sensitive data goes through encryptionRSAManager.localize before the request, with null
     * passed as an empty string. The created payment then gets its km-notification flag.
     */
    fun createPaymentLink(id: Long, code: Int, sensitiveData: String?, items: List<*>?, extraInfo: String?, callBack: ErrorCallback) {
        add(
            paymentLinkRep.createPaymentLink(id, code, encryptionRSAManager.localize(sensitiveData ?: ""), items, extraInfo)
                .flatMap { loadPaymentPlWithKms(it as PaymentPLDM) }.subscribeToCallbackIo(callBack)
        )
    }

    /**
     * Starts payment on an existing link and adds the km-notification flag to the resulting
     * payment before the callback.
     */
    fun startPaymentLink(paymentLinkId: Long, paymentRq: PaymentPLRq, callBack: ErrorCallback) {
        add(
            paymentLinkRep.startPayment(paymentLinkId, paymentRq).flatMap { loadPaymentPlWithKms(it as PaymentPLDM) }
                .subscribeToCallbackIo(callBack)
        )
    }

    /**
     * Reuses fetchDiscounts, so it has the same error handling and IO scheduling as the discounts
     * source in processPaymentLink.
     */
    fun requestDiscounts(rq: DiscountsRqDM, callBack: ErrorCallback) {
        add(fetchDiscounts(rq).subscribeToCallbackIo(callBack))
    }
}
