/*
 * Wraps a Retrofit-built payment service in RxJava streams and turns raw HTTP responses into
 * domain models. Most calls share one chain: call the service, pass the response through
 * checkApiError from BaseRepository, unwrap the body, take its data field and run a mapper.
 * getPayments is the one stateful path, because it reads and writes four mutable fields that
 * setUseCache switches into use. calculatePaymentCost first builds a search filter from the
 * non-zero amounts, then requests tip amounts.
 */
package com.alretia.data.repository.payments

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.payment.AmountOfPaymentsAndKmNotificationRs
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.PaymentsWithOutCvvRq
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.data.model.payment.payments.domain.PaymentRqDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.pi.entity.FSPaymentIntentionRq
import com.alretia.data.model.payment.pi.entity.FSProductPIRq
import com.alretia.data.model.payment.pi.model.AllowedGatewayDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.payment.store.StorePaymentIntentionDM
import com.alretia.data.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import mapper.PaymentRqDMMapper
import payment2.StorePaymentIntentionMapper
import payment2.PaymentIntentionMapper
import paymentmapper.AllowedGatewayDMMapper
import paymentmapper.PaymentRsMapper
import com.alretia.data.model.velnelor.VelneLorEntityDMMapper
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor() : BaseRepository(),
    PaymentsRepository {

    /**
     * Each call asks the base class's retrofit for a new service proxy rather than keeping one in
     * a field.
     */
    private fun paymentService(): MServicePayments = retrofit.create(MServicePayments::class.java)

    override fun getPayments(
        page: Int,
        size: Int
    ): Single<GetPaymentsRs> {
        // Serve the last loaded payments while caching is enabled
        val cached = cachedPayments
        // While caching is on, the stored result is returned only for the page and size that
        // filled it.
        if (cacheEnabled && cached != null && cachedPage == page && cachedSize == size) {
            return Single.just(cached)
        }
        // On a miss, the fetched body replaces the stored page even while caching is off. If
        // caching is turned on later, the last loaded page is served when page and size match.
        // This path skips checkApiError, and a missing body makes the Single end in error at the
        // !! step.
        return paymentService().getPayments(page, size)
            .map { it.body()!! }
            .map {result ->
                cachedPage = page
                cachedSize = size
                cachedPayments = result
                result
            }
    }

    /**
     * Sends a request that carries a CVV and maps the response data to PaymentRsDM through
     * PaymentRsMapper.
     */
    override fun makePayment(request: PaymentsRq): Single<PaymentRsDM> =
        paymentService().makePayment(request)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentRsMapper().toDM(it) }

    /**
     * Same response chain as the CVV overload, for a request without one.
     */
    override fun makePayment(request: PaymentsWithOutCvvRq): Single<PaymentRsDM> =
        paymentService().makePayment(request)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentRsMapper().toDM(it) }

    /**
     * The domain request is converted with PaymentRqDMMapper before it goes to makeSollaRen, and
     * the reply is mapped like a payment response.
     */
    override fun submitPaymentRequest(request: PaymentRqDM): Single<PaymentRsDM> =
        paymentService().makeSollaRen(PaymentRqDMMapper().map(request))
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentRsMapper().toDM(it) }


    /**
     * The type argument selects the service's getPayments overload that takes one Int, not the
     * paged one used above.
     */
    override fun getPaymentStatus(type: Int): Single<PaymentRsDM>  {
        return paymentService().getPayments(type)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentRsMapper().toDM(it) }
    }

    /**
     * Returns the response data unmapped and without checkApiError.
     */
    override fun getAmountOfPaymentsAndKmNotification(): Single<AmountOfPaymentsAndKmNotificationRs> = paymentService()
        .getAmountOfPaymentsAndKmNotification()
        .map { it.body()!! }
        .map { it.data }

    override fun getAllowedGateways(id: Long): Single<AllowedGatewayDM> =
        paymentService().getAllowedGateways(paymentIntentionId = id)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { AllowedGatewayDMMapper().toDM(it) }

    override fun getPaymentIntention(id: Long): Single<PaymentIntentionRsDM> =
        paymentService().getPaymentIntention(id = id)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentIntentionMapper().map2(it) }

    /**
     * For example, discountCard 10, discountDec 0 and burn 5 give
     * "discounts_card:10.0;redemptions:5.0". A ';' goes in only when the buffer already holds
     * text, so the filter never starts or ends with one.
     */
    override fun calculatePaymentCost(id: Long, discountCard: Float,discountDec: Float, burn:Float): Single<List<*>> {
        // Filter string made of the non-zero discounts and redemptions, separated by ';'
        var queryString = StringBuilder()

        if (discountCard != 0f) {
            queryString.append("discounts_card:$discountCard")}

        if (discountDec != 0f) {
            if (queryString.isNotEmpty()) {
                queryString.append(";")
            }
            queryString.append("discounts_dec:$discountDec")
        }

        if (burn != 0f) {
            if (queryString.isNotEmpty()) {
                queryString.append(";")
            }
            queryString.append("redemptions:$burn")
        }


        // When all three amounts are zero, the request is sent with no search argument at all.
        return if (queryString.isEmpty()) {
            paymentService().getTipAmounts(id = id)
                .map { it.body()!! }
                .map { it.data }
                .map(TipsAmountListMapper)
        } else {
            paymentService().getTipAmounts(
                id = id,
                search = queryString.toString()
            )
                .map { it.body()!! }
                .map { it.data }
                .map(TipsAmountListMapper)
        }
    }

    /**
     * Only the count field of the returned data reaches the caller.
     */
    override fun getMinAmount(): Single<Float> = paymentService()
        .getMinAmount()
        .map { it.body()!! }
        .map { it.data }
        .map { it.count }

    /**
     * Only the flag changes and the stored page is not cleared. Turning caching off and on again
     * can therefore serve payments fetched earlier.
     */
    override fun setUseCache(useCache: Boolean) {
        this.cacheEnabled = useCache
    }

    private var cacheEnabled: Boolean = false

    /**
     * Stays null until the first successful getPayments call, and that null check blocks any cache
     * hit before then.
     */
    private var cachedPayments: GetPaymentsRs? = null

    private var cachedPage: Int? = null

    private var cachedSize: Int? = null

    /**
     * Observable version of getPaymentIntention, using a separate store endpoint and the same
     * mapper.
     */
    override fun getPaymentIntentionStore(id: Long): Observable<PaymentIntentionRsDM> =
        paymentService().getPaymentIntentionStore(id = id)
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentIntentionMapper().map2(it) }

    /**
     * toLong runs when the call is built, so a non-numeric id throws NumberFormatException at once
     * instead of through the Single. Only the intention's id is emitted.
     */
    override fun getPaymentByReference(id: String): Single<Long> =
        paymentService().getPaymentIntention(id = id.toLong())
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { it.id }

    /**
     * StorePaymentIntentionMapper converts the domain object into the request body for
     * createPaymentIntentionBenefit.
     */
    override fun savePaymentIntentionStore(rq: StorePaymentIntentionDM): Single<PaymentIntentionRsDM> =
        paymentService().createPaymentIntentionBenefit(StorePaymentIntentionMapper().map2(rq))
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentIntentionMapper().map2(it) }

    /**
     * The three detail lookups share VelneLorEntityDMMapper and differ only in endpoint and in id
     * type, a String here and a Long below.
     */
    override fun getPaymentDECDetail(id: String): Single<VelneLorDM>  = paymentService()
        .getPaymentDECDetail(id)
        .map { checkApiError(it) }
        .map { it.body()!! }
        .map { it.data }
        .map { VelneLorEntityDMMapper().map2(it) }

    override fun getPendingOrderDetail(id: Long): Single<VelneLorDM> =  paymentService()
        .getPendingOrderDetail(orderId = id)
        .map { checkApiError(it) }
        .map { it.body()!! }
        .map { it.data }
        .map { VelneLorEntityDMMapper().map2(it) }

    override fun getPaymentDetail(id: Long): Single<VelneLorDM> =  paymentService()
        .getPaymentDetail(paymentId = id)
        .map { checkApiError(it) }
        .map { it.body()!! }
        .map { it.data }
        .map { VelneLorEntityDMMapper().map2(it) }

    /**
     * The cast to List<FullProductDM> is unchecked because of erasure, so items of another type
     * fail with ClassCastException inside map. The type argument is sent as fuelStationId, and
     * each product id fills both id and code.
     */
    override fun savePaymentIntention(
        type: Int,
        saleType: String,
        products: List<*>
    ): Single<PaymentIntentionRsDM> = paymentService()
            .createPaymentIntention(
                FSPaymentIntentionRq(
                    fuelStationId = type,
                    saleType = saleType,
                    products = (products as List<FullProductDM>).map {
                        // A null product name is sent as an empty string, and every product is
                        // sent with type "store".
                        FSProductPIRq(
                            id = it.id,
                            title = it.name ?: "",
                            quantity = it.quantity,
                            unitPrice = it.price,
                            code = it.id,
                            type = "store"
                        )
                    }
                )
            )
            .map { checkApiError(it) }
            .map { it.body()!! }
            .map { it.data }
            .map { PaymentIntentionMapper().map2(it) }

    /**
     * Hands back the service's Completable directly, with no checkApiError or mapping.
     */
    override fun deletePaymentIntention(id: Long): Completable =
       paymentService().deletePaymentIntention(id = id)

}
