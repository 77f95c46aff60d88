/*
 * Wraps the DEC, payments, help and full-store repositories in callback-style methods: each one
 * builds a Single from a repository call, binds it to an ErrorCallback and registers the
 * subscription through add. Movement queries read the filter state from DecActivityModel at call
 * time, and the combined balance-and-movements fetch swaps failures for placeholder results.
 */
package com.alretia.jpm.domain.dec

import app.android.resources.ResourceAccess
import app.filter.FilterType
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.domain.DecMovementsRsDM
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.help.HelpDataService
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.jpm.R
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityModel
import dec.model.MyDecWrapper
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class DecInteractor @Inject constructor(
	private var decRep: DecService,
	private val paymentsRep: PaymentsRepository,
	private val filterManager: DecActivityModel,
	private val appResources: ResourceAccess,
	private val helpDataRep: HelpDataService,
	private val fullStoreRep: FullDataService
) : SubscriptionManager() {

	private var pageSize = 10

	/**
	 * Joins clauses with ';'. For example, PAYMENTS gives "transactionType:" +
	 * TransactionTypes.WITHDRAW + ";createdAt>" + decCode, while a null type gives only the
	 * createdAt clause; the when has no else, so each new FilterType value needs its own branch
	 * here.
	 */
	private fun buildFilter(): String {
		return filterManager.paymentMethod.operationType.let { type ->
			when (type) {
				null -> String.format("createdAt>%s",
					filterManager.decCode)
				FilterType.PAYMENTS -> String.format("transactionType:%s;createdAt>%s",
					TransactionTypes.WITHDRAW, filterManager.decCode)
				FilterType.ACCREDITATIONS -> String.format("transactionType:%s;createdAt>%s",
					TransactionTypes.DEPOSIT, filterManager.decCode)
			}
		}
	}

	/**
	 * Placeholder used when the balance call fails; it is marked only by hasError = true.
	 */
	private fun emptyBalance(): DecBalanceRsDM {
		val emptyText = appResources.getString(R.string.dec_balance_empty_text)
		return DecBalanceRsDM(hasError = true)
	}

	/**
	 * Placeholder with an empty movement list, used both when the movements call fails and when
	 * movements are not requested.
	 */
	private fun emptyMovements(): DecMovementsRsDM =
		DecMovementsRsDM(ArrayList(), false, true)

	fun fetchBalance(cuil: String, onCallback: ErrorCallback) {
		add(decRep.getTransferDetail(cuil)
			.subscribeToCallbackIo(onCallback))
	}

	fun requestTransaction(transactionId: String, currencyCode: String, amount: Double, callback: ErrorCallback) {
		add(decRep.requestTransfer(transactionId, currencyCode, amount)
			.subscribeToCallbackIo(callback))
	}

	fun fetchDecInfo(callback: ErrorCallback) {
		add(decRep.getDecStatus()
			.subscribeToCallbackIo(callback))
	}

	/**
	 * Uses buildFilter, so the results follow whatever filter is set on DecActivityModel at the
	 * moment this is called.
	 */
	fun fetchMovements(page: Int, pageSize:Int, callback: ErrorCallback) {
		add(decRep.getMovements(buildFilter(), page, pageSize)
			.subscribeToCallbackIo(callback))
	}

	fun fetchHelp(callBack: ErrorCallback) {
		add(helpDataRep.getHelpData(true)
			.subscribeToCallbackIo(callBack))
	}

	fun fetchFullStoreOrder(id: Long, callback: ErrorCallback) {
		add(fullStoreRep.getFullOrder(id)
			.subscribeToCallbackIo(callback))
	}

	/**
	 * Delivers the balance and an optional page of movements together as one MyDecWrapper, built
	 * once both Singles have emitted.
	 */
	fun fetchBalanceAndMovements(withMovements: Boolean, page: Int, pageSize:Int, callback: ErrorCallback) {

		// onErrorReturn turns a failed balance call into emptyBalance(), so a balance error alone
		// does not fail the zip.
		val balanceFlowable = decRep.getBalance()
			.onErrorReturn { emptyBalance() }
			.subscribeOnIoFlowable()

		// When withMovements is false, no request is made; this call uses an empty filter string,
		// unlike fetchMovements.
		val movementsFlowable = (
			if (withMovements) decRep.getMovements("", page, pageSize).onErrorReturn { emptyMovements() }.subscribeOnIoFlowable()
			else Single.just(emptyMovements())
			)

		// Each source has already gone through subscribeOnIoFlowable, so the zipped Single uses
		// subscribeToCallback rather than subscribeToCallbackIo.
		add(Single.zip(balanceFlowable, movementsFlowable, ::MyDecWrapper)
			.subscribeToCallback(callback))
	}

	fun fetchPaymentIntention(id: Long, callBack: ErrorCallback) {

		add(paymentsRep.getPaymentIntention(id)
			.subscribeToCallbackIo(callBack))

	}

	fun fetchPendingOrder(id: Long, callback: ErrorCallback) {
		add(paymentsRep.getPendingOrderDetail(id)
			.subscribeToCallbackIo(callback))
	}

	fun searchTransactions(search: String, callback: ErrorCallback) {
		add(decRep.getTransferStatus(search)
			.subscribeToCallbackIo(callback))
	}

	fun fetchAddressInfo(address: String, callback: ErrorCallback) {
		add(decRep.getDecAccount(address)
			.subscribeToCallbackIo(callback))
	}
}
