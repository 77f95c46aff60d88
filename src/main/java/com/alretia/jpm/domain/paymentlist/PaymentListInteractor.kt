/*
 * Loads payment data for a store or order and delivers each result to an ErrorCallback. Each
 * public method builds an RxJava Single from the injected repositories and registers the
 * subscription with add(). loadPaymentList and loadPendingOrder combine two requests with zip.
 * loadPendingOrder then chains a bank lookup that writes a gateway channel into the order detail
 * before the callback sees it.
 */
package com.alretia.jpm.domain.paymentlist

import com.alretia.data.model.fentevo.domain.FullOrderDetailWrapper
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.paymenlink.PaymentLinkService2
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.bank.BankDataSource
import app.repository.parameters.ParameterRepository
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class PaymentListInteractor @Inject constructor(
        private val fullStoreRep: FullDataService,
        private val paymentLinkRep: PaymentLinkService2,
        private val paymentsRep: PaymentsRepository,
        private val parametersRep: ParameterRepository,
        private val mpApi: BankDataSource
) : SubscriptionManager() {


    /**
     * Load Full Store
     */
    fun loadFullStore(orderId: Long, callback: ErrorCallback) {
        add(fullStoreRep.getFullOrder(orderId).subscribeToCallbackIo(callback))
    }


    /**
     * Load payment list
     */
    fun loadPaymentList(storeId: Int, showWithLink: Boolean, callBack: ErrorCallback):Unit {
        // Payment links are only requested when asked for; errors fall back to an empty list
        var paymentsLinkObservable =
                if (showWithLink)
                    (paymentLinkRep.getPaymentLinks() as Single<List<*>>)
                            .onErrorReturn { emptyList<Any>() }
                else Single.just<List<*>>(emptyList<Any>())

        // Only page 1 is requested here, and later pages go through loadPaymentsPage. A failure
        // becomes a default GetPaymentsRs so the zip below still emits.
        val paymentsObserbable = (paymentsRep
                .getPayments(1, storeId) as Single<GetPaymentsRs>)
                .onErrorReturn { GetPaymentsRs() }

        // Zip emits only after both sources emit. Both have error fallbacks, so a failed request
        // shows up as an empty part of PaymentsWrapper rather than as an error.
        add(
                Single.zip(paymentsObserbable.subscribeOnIoFlowable(),
                        paymentsLinkObservable.subscribeOnIoFlowable(),
                        ::PaymentsWrapper)
                        .subscribeToCallbackIo(callBack)
        )
    }


    /**
     * Load pending order
     */
    fun loadPendingOrder(storeId: Long, callBack: ErrorCallback) {
        // Neither source has a fallback here, so a failure of either request, or of the later bank
        // lookup, ends the whole chain.
        add(
                Single.zip((parametersRep.getCardBrandV2() as Single<List<CardBrandDM>>).subscribeOnIoFlowable(),
                        (paymentsRep.getPendingOrderDetail(storeId) as Single<VelneLorDM>).subscribeOnIoFlowable(),
                        ::FullOrderDetailWrapper)
                        .flatMap { resolveGatewayChannel(it) }
                        .subscribeToCallback(callBack)
        )
    }


    /**
     *  Load Payments List page X (Paginated)
     */
    fun loadPaymentsPage(page: Int, storeId: Int, callback: ErrorCallback) {
        // The repository result goes straight to the callback, with no error fallback or wrapper.
        add(
                paymentsRep.getPayments(page, storeId)
                        .subscribeToCallbackIo(callback)
        )
    }


    /**
     * Mutates the wrapper's orderDetail in place and emits that same instance, so callers receive
     * the object built by the zip.
     */
    private fun resolveGatewayChannel(wrapper: FullOrderDetailWrapper): Single<FullOrderDetailWrapper> {
        // The brand code and brand list come from the zipped wrapper, so this call runs only after
        // both earlier requests have succeeded.
        return (mpApi.syncBankAccounts(wrapper.orderDetail.brandCode, wrapper.brands) as Single<GateWayChannelDM>)
                .map(fun(channel: GateWayChannelDM): FullOrderDetailWrapper {
                    //Updated Gateway Channel
                    wrapper.orderDetail.gateWayChannel = channel
                    return wrapper
                })
                .subscribeOnIoFlowable()
    }


}
