/*
 * Loads order data for the full store. Most methods pass a single repository Single to an
 * ErrorCallback and register it through add. fetchOrderDetail instead fetches card brands and the
 * pending order separately, zips them into a FullOrderDetailWrapper, and writes a gateway channel
 * looked up from both into that wrapper before it reaches the callback.
 */
package com.alretia.jpm.domain.full

import app.bank.BankDataSource
import app.repository.parameters.ParameterRepository
import com.alretia.data.model.fentevo.domain.FullOrderDetailWrapper
import com.alretia.data.model.payment.payments.domain.GateWayChannelDM
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class FullOrderInteractor @Inject constructor(
	private val paymentsRep: PaymentsRepository,
	private val fullStoreRep: FullDataService,
	private val parametersRep: ParameterRepository,
	private val mpApi: BankDataSource
) : SubscriptionManager() {

	/**
	 * Changes the given wrapper in place by setting orderDetail.gateWayChannel, then emits that
	 * same instance; it needs the brands already loaded, so it can only run after the zip.
	 */
	private fun attachGatewayChannel(wrapper: FullOrderDetailWrapper): Single<FullOrderDetailWrapper> {
		return mpApi.syncBankAccounts(wrapper.orderDetail.brandCode, wrapper.brands)
			.map({ channel: GateWayChannelDM ->
				wrapper.orderDetail.gateWayChannel = channel
				wrapper
			})
			.subscribeOnIoFlowable()
	}

	fun fetchOrderDetail(id: Long, callBack: ErrorCallback) {
		val brandsFlowable    = parametersRep.getCardBrandV2().subscribeOnIoFlowable()
		val pendingOrderFlowable = paymentsRep.getPendingOrderDetail(id).subscribeOnIoFlowable()

		// There is no error fallback here: a failure in the brands call, the order detail call or
		// the gateway lookup ends the whole chain with an error.
		add(Single.zip(brandsFlowable, pendingOrderFlowable, ::FullOrderDetailWrapper)
			.flatMap { attachGatewayChannel(it) }
			.subscribeToCallback(callBack))
	}

    fun fetchCardBrands(callback: ErrorCallback) {
        add(parametersRep.getCardBrandV2()
                .subscribeToCallbackIo(callback))
    }

	fun fetchOrderStatus(id: Long, callback: ErrorCallback) {
		add(fullStoreRep.getOrderStatus(id)
			.subscribeToCallbackIo(callback))
	}

	fun fetchPendingOrderDetail(id: Long, callback: ErrorCallback) {
		add(paymentsRep.getPendingOrderDetail(id)
			.subscribeToCallbackIo(callback))
	}
}
