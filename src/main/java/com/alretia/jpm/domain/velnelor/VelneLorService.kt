/*
 * Fetches payment, order, benefit and card-brand data through injected repositories and passes
 * each result to a caller-supplied callback, registering every subscription through the inherited
 * add. The payment and order detail fetches share one path: they zip the card-brand parameters
 * with a detail record into a PaymentDetailWrapper. That wrapper then goes through
 * attachGatewayChannel, which asks the bank data source for a gateway channel and writes it onto
 * the wrapper before delivery. fetchPaymentDetailFromIntention chains two requests, first
 * resolving an intention by reference and then loading payment detail with the id it returns.
 */
package com.alretia.jpm.domain.velnelor

import app.bank.BankDataSource
import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.model.dec.domain.TransferDecRsDM
import com.alretia.data.model.fentevo.domain.PaymentDetailWrapper
import com.alretia.data.model.orders.detail.CardMPInfoWrapper
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.repository.parameters.ParameterRepository
import app.promotions.repository.BenefitsRepository
import io.reactivex.Single
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import app.voucher.VoucherGenerator
import java.io.File
import javax.inject.Inject

class VelneLorService @Inject constructor(
    private val paymentsRep: PaymentsRepository,
    private val parametersRep: ParameterRepository,
    private val promotionRep: BenefitsRepository,
    private val mitaZoRepository: BenefitsRepositoryApi,
    private val mpApi: BankDataSource,
    private val dorsaVioVoucher: VoucherGenerator
) : SubscriptionManager() {

    /**
     * Only fetchCardBrandsByCode uses this helper. The detail fetches build the same cardBrandV2
     * chain inline.
     */
    private fun loadCardBrands() = parametersRep.cardBrandV2.subscribeOnIoFlowable()

    // Looks up the gateway channel for the brand and stores it on the wrapper
    private fun attachCardBrandChannel(
        brandCode: String,
        wrapper: CardMPInfoWrapper
    ): Single<CardMPInfoWrapper> {
        // The map mutates the wrapper it was given and emits that same instance, so the caller
        // receives its own object with gateWayChannelDM filled. If syncBankAccounts fails, the map
        // never runs and the error flows downstream.
        val withChannel = mpApi.syncBankAccounts(brandCode, wrapper.cardBrands)
            .map { gateWayChannel ->
                wrapper.gateWayChannelDM = gateWayChannel
                wrapper
            }

        return withChannel.subscribeOnIoFlowable()
    }

    // Looks up the gateway channel for the movement's brand and stores it on the movement detail
    private fun attachGatewayChannel(wrapper: PaymentDetailWrapper)
            : Single<PaymentDetailWrapper> {

        // This is called inside flatMap after zip emits, so velneLor and brands are read from an
        // already populated wrapper.
        val withChannel = mpApi.syncBankAccounts(
            wrapper.velneLor.brandCode,
            wrapper.brands
        ).map { gateWayChannel ->

            wrapper.velneLor.gateWayChannel = gateWayChannel
            wrapper
        }
        return withChannel.subscribeOnIoFlowable()
    }

    private fun fetchPaymentIntentionById(
        paymentIntentionId: String,
        callBack: ErrorCallback
    ) {
        // The raw result goes to callBack unchanged. fetchPaymentDetailFromIntention relies on
        // that result being the payment id.
        add(paymentsRep.getPaymentByReference(paymentIntentionId).subscribeToCallbackIo(callBack))

    }

    fun fetchPendingOrderDetail(
        id: String,
        callBack: ErrorCallback
    ) {
        val cardBrands = parametersRep.cardBrandV2.subscribeOnIoFlowable()
        // id.toLong() throws NumberFormatException synchronously for input such as "12a". In that
        // case nothing is added and callBack is never called.
        val pending = paymentsRep.getPendingOrderDetail(id.toLong()).subscribeOnIoFlowable()

        // zip emits only after both sources succeed, building PaymentDetailWrapper(brands, detail)
        // in that argument order. If either source fails, the whole chain fails and no gateway
        // lookup happens.
        val combined = Single.zip(cardBrands, pending, ::PaymentDetailWrapper)
        val flat = combined.flatMap { attachGatewayChannel(it) }

        add(flat.subscribeToCallback(callBack))
    }

    fun fetchMitaZo(transactionId: Long, callBack: ErrorCallback) {
        add(mitaZoRepository.getMilesByTransaction(transactionId)
            .subscribeToCallbackIo(callBack))
    }

    fun fetchPaymentDetail(paymentId: Long, callBack: ErrorCallback) {
        val cardBrands = parametersRep.cardBrandV2.subscribeOnIoFlowable()
        val detail = paymentsRep.getPaymentDetail(paymentId).subscribeOnIoFlowable()

        val combined = Single.zip(cardBrands, detail, ::PaymentDetailWrapper)
        val flat = combined.flatMap { attachGatewayChannel(it) }

        add(flat.subscribeToCallback(callBack))
    }

    fun fetchPaymentDetailById(paymentId: String, callBack: ErrorCallback) {
        // A non-numeric paymentId throws NumberFormatException here, before any request starts.
        fetchPaymentDetail(paymentId.toLong(), callBack)
    }

    fun fetchPaymentIntention(paymentIntentionId: Long, callBack: ErrorCallback) {
        add(
            paymentsRep.getPaymentIntention(paymentIntentionId).subscribeToCallbackIo(callBack)
        )
    }

    fun fetchSrvClbMoveDetail(movementId: Long, callBack: ErrorCallback) {
        val srvClbMoveDetail = promotionRep.getSrvClbMoveDetail(movementId)
        add(
            srvClbMoveDetail.subscribeToCallbackIo(callBack)
        )
    }

    fun fetchDecPaymentDetail(paymentId: String, callBack: ErrorCallback) {
        val cardBrands = parametersRep.cardBrandV2.subscribeOnIoFlowable()
        val detail = paymentsRep.getPaymentDECDetail(paymentId).subscribeOnIoFlowable()

        val combined = Single.zip(cardBrands, detail, ::PaymentDetailWrapper)
        val flat = combined.flatMap { attachGatewayChannel(it) }

        add(flat.subscribeToCallback(callBack))
    }

    fun transferDec(
        dataTransfer: TransferDecRsDM,
        schema: String,
        cuilCuitFormatted: String,
        bankEntityName: String,
        userOrigin: String,
        listener: VoucherGenerator.Callback
    ) {
        val obs = dorsaVioVoucher.generate(
            dataTransfer,
            schema,
            cuilCuitFormatted,
            bankEntityName,
            userOrigin
        )

        // This uses plain subscribe rather than the callback helpers, so the success value goes to
        // onFileReady and any error goes to onError on the VoucherGenerator listener.
        add(
            obs.subscribe(
                Consumer<File> { o -> listener.onFileReady(o) }
            ) { e -> listener.onError(e) }
        )
    }

    fun fetchCardBrandsByCode(
        brandCode: String,
        callBack: ErrorCallback
    ) {
        add(
            loadCardBrands()
                .flatMap { brands ->
                    val empty = CardMPInfoWrapper(brands)
                    attachCardBrandChannel(brandCode, empty)
                }
                .subscribeToCallback(callBack)
        )
    }

    fun fetchPaymentDetailFromIntention(
        paymentIntentionId: String,
        callback: ErrorCallback
    ) {
        fetchPaymentIntentionById(
            paymentIntentionId,
            ErrorCallback { l, e ->
                if (l != null) {
                    fetchPaymentDetail(l as Long, callback)
                }

                // Errors from the intention lookup are forwarded with a null result, so the outer
                // callback sees the same error shape as the detail fetch.
                if (e != null) {
                    callback.onError(null, e)
                }
            })
    }


}
