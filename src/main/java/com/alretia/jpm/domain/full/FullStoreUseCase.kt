/*
 * Runs the full-store purchase flow as RxJava chains: loading the station catalog, simulating an
 * order, creating a payment intention with discounts, balances and redemptions, and paying. Each
 * public method builds a Single, subscribes it through subscribeToCallbackIo so the result or
 * error reaches the given ErrorCallback, and registers it with add from WalletPaymentBase. Every
 * chain that touches products first runs submitFullOrder and applySimulatedPrices. That step
 * overwrites prices in the caller's productList and fails the chain with
 * UnavailableProductsException when any product is missing from the simulation. The sale chain
 * then saves the payment intention, fetches discounts, zips them with balances and hands off to
 * RedemptionFlowMapper.
 */
package com.alretia.jpm.domain.full

import auth.AuthRepository
import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.discounts.domain.DiscProductRqDM
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.discounts.domain.DiscountDetailDM
import com.alretia.data.model.discounts.domain.DiscountsRqDM
import com.alretia.data.model.full.domain.FullCategoryDM
import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.store.domain.FullStoreOrderSimulateRsDM
import com.alretia.data.repository.cybersource.CyberSourceService2
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.msfeedbacks.FeedbacksService
import com.alretia.data.repository.msfrauddetection.FraudDetectionService
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.utils.WalletSnapshot as CardInfoWrapperV2
import com.alretia.data.model.discounts.domain.DiscountsDM
import app.environment.SessionConfigStore
import io.reactivex.Flowable
import io.reactivex.Single
import app.repository.parameters.ParameterRepository
import payments.flow.WalletPaymentBase
import app.result3.UnavailableProductsException
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import app.repository.wallet.WalletRepository
import javax.inject.Inject

/**
 * Only the four repositories this class uses directly are kept as properties; the rest go to
 * WalletPaymentBase. rewardsRepository is internal so RedemptionFlowMapper can call it.
 */
class FullStoreUseCase @Inject constructor(
    private val fullStoreRep: FullDataService,
    envManager: SessionConfigStore,
    parametersRep: ParameterRepository,
    methodRep: WalletRepository,
    private val paymentsRep: PaymentsRepository,
    private val authenticationRepository: AuthRepository,
    internal val rewardsRepository: BenefitsRepositoryApi,
    decRep: DecService,
    walletDataHelper: WalletPaymentsLoader,
    fraudDetectionRep: FraudDetectionService,
    cyberSRepository: CyberSourceService2,
    feedbacksRepository: FeedbacksService,
    cloudStorageManager: CloudStorageManager
) : WalletPaymentBase(methodRep, parametersRep, decRep, envManager, walletDataHelper, fraudDetectionRep, cyberSRepository, feedbacksRepository, cloudStorageManager) {

    /**
     * A plain constructor parameter is not a property, so this copy is what lets
     * fetchPaymentIntention reach the loader.
     */
    private val walletDataHelper2 = walletDataHelper

    /**
     * Built by PaymentBalanceZipper and read by RedemptionFlowMapper and buildWrapper;
     * discountsDMS is an empty list, not null, when the discount request fails.
     */
    data class PaymentAndBalanceWrapper(
        val paymentIntentionRsDM: PaymentIntentionRsDM,
        val balancesDM: BalancesDM,
        val discountsDMS: List<DiscountsDM>?
    )

    /**
     * Intermediate result of fetchDiscounts, before balances are attached.
     */
    data class PaymentAndDiscountWrapper(
        val paymentIntentionRsDM: PaymentIntentionRsDM,
        val discountsDMS: List<DiscountsDM>?
    )

    fun fetchMinAmount(callBack: ErrorCallback) {
        /**
         * The unchecked cast only widens the type; whatever minAmount emits reaches the callback
         * unchanged.
         */
        add((paymentsRep.minAmount as Single<Any>).subscribeToCallbackIo(callBack))
    }

    fun fetchFullStoreCatalog(fuelStationId: Int, callback: ErrorCallback) {
        val categories = fullStoreRep.getFullCategories(fuelStationId).subscribeOnIoFlowable()
        val products =
            fullStoreRep.getFullProducts(fuelStationId).subscribeOnIoFlowable()
        // zip emits only after both requests succeed and fails as soon as either fails.
        add(
            Single.zip(categories, products, ::CreateOrderWrapper)
                .map { order: CreateOrderWrapper ->
                    val filteredCategories = filterCategories(order)
                    filteredCategories
                }
                .subscribeToCallbackIo(callback)
        )
    }

    fun requestPaymentIntention(
        fuelStationId: Int,
        amount: Long,
        customerId: String? = null,
        callBack: ErrorCallback
    ) {
        add(fetchPaymentIntention(fuelStationId, amount, customerId).subscribeToCallbackIo(callBack))
    }

    private fun fetchPaymentIntention(
        fuelStationId: Int,
        amount: Long,
        customerId: String?
    ): Single<CardInfoWrapperV2> {

        // A null customerId is sent as an empty string.
        return walletDataHelper2.loadPaymentMethods(amount, fuelStationId, customerId.orEmpty())
    }

    fun makePayment2(
        mPaymentRq: PaymentsRq,
        fuelStationId: String,
        productList: List<FullProductDM>,
        callback: ErrorCallback
    ) {
        // The simulation runs before the payment, so an unavailable product fails the chain and
        // makePayment is never called.
        val simulatedOrder = fullStoreRep.submitFullOrder(fuelStationId, productList)
            .map { applySimulatedPrices(productList, it) }
        // retryWhen sits after flatMap, so a timeout in either step resubscribes the whole chain,
        // repeating both the simulation and the payment. It waits two seconds between tries and
        // sets no retry limit.
        add(
            simulatedOrder
                .flatMap { paymentsRep.makePayment(mPaymentRq) as Single<Any> }
                .retryWhen { retryOnTimeout(it) }
                .subscribeToCallbackIo(callback)
        )
    }

    fun fetchProducts(
        fuelStationId: String,
        saleType: String,
        productList: List<FullProductDM>,
        callback: ErrorCallback
    ) {
        add(
            fetchProductsForSale(fuelStationId, saleType, productList)
                .subscribeToCallbackIo(callback)
        )
    }

    fun fetchPaymentIntentionAndDiscounts(
        amount: Long,
        fuelStationId: Int,
        saleType: String,
        productList: List<FullProductDM>,
        customerId: String? = null,
        callBack: ErrorCallback
    ) {
        // This chain does the simulation, payment intention, discounts, balances and redemptions,
        // as in fetchProducts.
        val productInfo = fetchProductsForSale(fuelStationId.toString(), saleType, productList)
            .subscribeOnIoFlowable()
        val balancesInfo = fetchPaymentIntention(fuelStationId, amount, customerId)
        // Both outputs reach the callback together, and only if both succeed.
        add(
            Single.zip(productInfo, balancesInfo, ::FullStoreOrderWrapper)
                .subscribeToCallbackIo(callBack)
        )
    }

    fun fetchSimulatedOrder(
        fuelStationId: String,
        productList: List<FullProductDM>,
        callback: ErrorCallback
    ) {
        val simulatedOrder = fullStoreRep.submitFullOrder(fuelStationId, productList)
            .map { applySimulatedPrices(productList, it) }
        add(simulatedOrder.subscribeToCallbackIo(callback))
    }

    /**
     * Copies simulated prices into the caller's products and fails on any product the simulation
     * lacks. Prices are written before the throw, so found items are updated even when the call
     * fails. Example: [A, B, C] against a simulation of [A', C'] sets positions 0 and 2 and throws
     * with [B].
     */
    private fun applySimulatedPrices(
        productList: List<FullProductDM>,
        orderSimulated: FullStoreOrderSimulateRsDM
    ): FullStoreOrderSimulateRsDM {

        val unavailable = mutableListOf<FullProductDM>()
        val map = mutableMapOf<Int, FullProductDM>()

        // Matching uses FullProductDM equality through contains and indexOf. The map key is the
        // item's position in productList.
        for ((position, item) in productList.withIndex()) {
            // With duplicates in the simulation, indexOf picks the first equal entry.
            if (orderSimulated.products.contains(item)) {
                val index = orderSimulated.products.indexOf(item)
                map[position] = orderSimulated.products[index]
            } else {
                unavailable.add(item)
            }
        }
        map.forEach { (index, simulated) ->
            productList[index].price = simulated.price
            // Both fields take the simulated price.
            productList[index].sellingPrice = simulated.price
        }
        // Thrown inside map, so the Single errors and no later flatMap step runs.
        if (unavailable.isNotEmpty()) throw UnavailableProductsException(unavailable)
        return orderSimulated
    }

    /**
     * Keeps only categories that have at least one product, in their original order; products pass
     * through unchanged. Example: product categoryIds [3, 3, 7] with categories [1, 3, 7] yields
     * [3, 7].
     */
    private fun filterCategories(wrapper: CreateOrderWrapper): CreateOrderWrapper {
        val currentIds = mutableListOf<Int>()
        wrapper.products.forEach {
            if (!currentIds.contains(it.categoryId))
                currentIds.add(it.categoryId)
        }

        val filteredCategories = mutableListOf<FullCategoryDM>()
        wrapper.categories.forEach {
            if (currentIds.contains(it.id)) {
                filteredCategories.add(it)
            }
        }
        return CreateOrderWrapper(filteredCategories, wrapper.products)
    }

    /**
     * Builds the discount request from the payment intention and pairs the service's answer with
     * that intention.
     */
    private fun fetchDiscounts(
        dm: PaymentIntentionRsDM,
        fuelStationId: Int
    ): Single<PaymentAndDiscountWrapper> {
        val discountsBuilder = DiscountsRqDM.Builder()
            .flowType("FULL_STORE")
            .salesType("FULL_STORE")
            .fuelStationId(fuelStationId)
            .paymentIntentionID(dm.id.toString())
        // Each optional part of the intention is added only when it is non-null.
        dm.discountDetail?.let { di ->
            discountsBuilder.addDiscountDetail(
                DiscountDetailDM(
                    description = di.description,
                    amount = di.amount
                )
            )
        }
        // The intention's amount, quantity and code map to totalAmount, volume and product.
        dm.products?.forEach {
            discountsBuilder.addProduct(
                DiscProductRqDM(
                    totalAmount = it.amount,
                    volume = it.quantity,
                    type = it.type,
                    unitPrice = it.unitPrice,
                    product = it.code
                )
            )
        }
        dm.discounts?.forEach {
            discountsBuilder.addDiscount(
                DiscountDM(
                    description = it.description,
                    amount = it.amount,
                    code = it.code
                )
            )
        }
        // Any discount error becomes an empty list, so discounts can never fail the sale chain.
        val discounts =
            (rewardsRepository.getPurchaseDiscounts2(
                discountsBuilder.build()
            ) as Single<List<DiscountsDM>>)
                .onErrorReturn { mutableListOf() }
                .map { PaymentAndDiscountWrapper(dm, it) }
                .subscribeOnIoFlowable()
        return discounts
    }

    /**
     * Internal so RedemptionFlowMapper can assemble the final result through it.
     */
    internal fun buildWrapper(
        orderSimulated: FullStoreOrderSimulateRsDM,
        redemptions: List<Redemption>,
        mWpr: PaymentAndBalanceWrapper
    ): FullStoreOrderWrapper {
        return FullStoreOrderWrapper(
            orderSimulated,
            mWpr.paymentIntentionRsDM,
            mWpr.balancesDM,
            redemptions as ArrayList<Redemption>,
            discountsDMS = mWpr.discountsDMS
        )
    }

    /**
     * Order of steps: simulate the order, save the payment intention, fetch discounts and
     * balances, then add redemptions.
     */
    private fun fetchProductsForSale(
        fuelStationId: String,
        saleType: String,
        productList: List<FullProductDM>
    ): Single<FullStoreOrderWrapper> {
        return fullStoreRep.submitFullOrder(fuelStationId, productList)
            .map { applySimulatedPrices(productList, it) }
            .flatMap { orderSimulated ->
                val paymentWithDiscounts =
                    (paymentsRep.savePaymentIntention(fuelStationId.toInt(), saleType, productList) as Single<PaymentIntentionRsDM>)
                        .retryWhen { RetryFlowableMapper.retryOnNotFound(it) }
                        .flatMap { fetchDiscounts(it, fuelStationId.toInt()) }
                        .subscribeOnIoFlowable()
                // Balances do not depend on the intention. Unlike discounts, a balance error fails
                // the zip.
                val balance = (authenticationRepository.balances as Single<BalancesDM>).subscribeOnIoFlowable()
                Single.zip(paymentWithDiscounts, balance, PaymentBalanceZipper::zipPaymentBalance)
                    .flatMap { mWpr -> RedemptionFlowMapper(this, orderSimulated, fuelStationId).buildRedemption(mWpr) }
            }
    }

    /**
     * Each error goes to TimeoutRetryHandler. A timer emission triggers resubscription, and a
     * rethrown error ends retrying and passes downstream.
     */
    private fun retryOnTimeout(flowable: Flowable<Throwable>): Flowable<Long> {
        return flowable.flatMap { TimeoutRetryHandler.handleTimeout(it) }
    }
}
