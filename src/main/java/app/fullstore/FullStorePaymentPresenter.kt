/*
 * Runs the full-store checkout on top of PaymentFlowPresenter. In onResume it observes states from
 * fullStoreFlowManager and passes each one to notifyDataChange. That method dispatches a store
 * change, handles an error code, or loads the wallet. The chosen payment method is sent to the
 * manager through setCallback and kept in installmentState, so a delayed retry can send it again.
 * onStart caches totalAmount, which the redemption dialog uses, so that dialog shows 0 amounts if
 * it runs before onStart.
 */
package app.fullstore

import app.change.PaymentFlowPresenter
import app.change.StoreCategory
import app.change.StoreEmptyState
import app.change.StoreRefreshListener
import app.change.StoreView
import app.change.TypedChange
import app.common.enums.NoWalletErrorModal
import app.fullstore.order.NavigationScreen
import app.model.fieldstate.DefaultFieldState
import app.model3.ItemState
import app.model5.OrderTotal
import app.network2.ConnectivityChecker
import app.player.getFloatPreference
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.states.EmptyState
import app.states.ErrorState
import app.states.ProductQuantity
import app.states.ProductQuantityBase
import app.states.SuccessState
import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.apierror.ServiceException
import app.ui.error.CardPaymentError
import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullStoreUseCase as FullStoreInteractor
import com.alretia.jpm.utils.CodeLists
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import javax.inject.Inject
import kotlin.math.absoluteValue
import paymentstate.BooleanState
import paymentstate.CancelledState
import paymentstate.IdleState
import paymentstate.PaymentMethodInstallmentState
import payments.flow.FullStorePaymentGraphActions
import payments.flow.GenericPaymentFlowSettings
import payments.flow.PaymentFlowSettings
import payments.flow.PaymentGraphActions

class FullStorePaymentPresenter @Inject constructor(
	networkUtils: ConnectivityChecker,
	authManager: BiometricAuthenticator,
	private val useCase: FullStoreInteractor,
	private val fullStoreFlowManager: NavigationScreen,
) : PaymentFlowPresenter(useCase, networkUtils, authManager),
	StoreRefreshListener {

	/**
	 * The DEC flag is read from preferences each time the config is requested, not cached.
	 */
	override fun getPaymentConfig(): PaymentFlowSettings = GenericPaymentFlowSettings(
			hasPreference(
				FeatureFlag.IS_DEC_ON_FULL_STORE_ACTIVE
			)
		)
	override val paymentResources: PaymentGraphActions
		get() = FullStorePaymentGraphActions.INSTANCE

	/**
	 * Stays 0f until onStart reads it from the manager's loading state.
	 */
	private var totalAmount: Float = 0f

	override fun onResume() {
		// The cast throws ClassCastException if the manager emits a state that is not a
		// ProductQuantityBase.
		fullStoreFlowManager.observeState { notifyDataChange(it as ProductQuantityBase) }
	}

	private fun clearForm() {
		dispatchChange(TypedChange(StoreCategory.RESET_ALL))
	}

	private fun openBribeRex() {
		// Opens the general error modal with a no-wallet error and a title item pointing at
		// bribeRexFragment.
		fullStoreFlowManager.configurator.getSelectedBenefits()
		goToGeneralNewError(
			error = NoWalletErrorModal(),
			options = DefaultFieldState(
				title = ItemState(
					R.id.bribeRexFragment, true
				)
			)
		)
	}

	private fun showRedemptionDialog() {
		// Only the first selected benefit is offered.
		val redemption =
			fullStoreFlowManager.configurator.getSelectedBenefits()?.firstOrNull()

		if (redemption != null) {
			// absoluteValue makes the discount's sign irrelevant: with a total of 100 and a
			// discountValue of -20, the amount shown is 120.
			val checkoutTotal = totalAmount + redemption.discountValue.absoluteValue

			val errorMessage = getFormattedString(
				R.string.txt_fullstore_comarch_error_msg,
				FormatUtils.formatCurrency(totalAmount).trim(),
				redemption.title
			)

			val checkoutAmount = getFormattedString(
				R.string.txt_fullstore_pay_amount,
				FormatUtils.formatCurrency(checkoutTotal)
			)

			val shown = view?.showRetryDialog(
				errorMessage,
				checkoutAmount,
				{ hideProgress() },
				::clearForm
			)
			// shown is null when view is null, so control falls through to the generic dialog,
			// whose call is then skipped as well.
			if (shown != null) return
		}

		// Without a redemption to offer, fall back to the generic retry dialog
		view?.showPaymentErrorDialog(
			::startPayment,
			::clearForm
		)
	}

	private fun handleDecError(event: ProductQuantity) {
		// The delay toast is hidden before any branch runs.
		view?.animateDelayToastIn(false, "")
		// The first matching branch wins, so a code in thirdCodes is handled there even if it is
		// also 2603, 3334, 1031 or retryable.
		when {
			CodeLists.thirdCodes.contains(event.quantity) -> {
				dispatchChange(TypedChange(StoreCategory.MP_DEC_TOKEN))
			}
			2603 == event.quantity -> {
				showRedemptionDialog()
			}
			ServiceException.getRetryableCodes().contains(event.quantity) -> {
				goToGeneralNewError(CardPaymentError())
			}
			3334 == event.quantity -> {
				openBribeRex()
			}
			1031 == event.quantity -> {
				showErrorAndRetry(
					errorMessage = getStringResource(R.string.dec_timeout_error)
				)
			}
			else -> {
				view?.showPaymentErrorDialog(
					::startPayment,
					::clearForm
				)
			}
		}
	}

	private fun notifyDataChange(event: ProductQuantityBase) {
		// The when is an expression: the Empty and Error branches yield a change that run passes
		// to dispatchChange, and the other branches return early. ErrorState also registers this
		// presenter as storeAdapter before the empty state is dispatched.
		when (event) {
			is EmptyState -> {
				TypedChange(StoreCategory.RESET_ALL)
			}
			is ErrorState -> {
				storeAdapter = this
				StoreEmptyState.INSTANCE
			}
			is ProductQuantity -> {
				handleDecError(event)
				return
			}
			is SuccessState -> {
				loadWallet()
				return
			}
			else -> {
				// Unrecognised states are only logged, and nothing is dispatched.
				LogUtils2.logDebug("WTF")
				return
			}
		}.run(::dispatchChange)
	}

	private fun showErrorAndRetry(
		errorMessage: String
	) {
		view?.animateDelayToastIn(true, errorMessage)
		// The delay preference is truncated by toInt, so 2.9 schedules a retry after 2 seconds.
		RxUtils.scheduleSeconds(
			getFloatPreference(FloatConfigKey.RETRY_PAYMENT_DELAY).toInt(),
			::retryPendingPayment
		)
	}

	private fun hideProgress() {
		// The callback is reset to false, then the progress-confirm click is replayed through the
		// inherited click handler.
		fullStoreFlowManager.setCallback(BooleanState(false))
		onViewClicked(R.id.btnProgressConfirm)
	}

	private fun retryPendingPayment() {
		// Does nothing until setPaymentItem has stored a state.
		installmentState?.let {
			fullStoreFlowManager.setCallback(it)
		}
	}

	private var selectedPaymentMethod: PaymentMethodDM? = null
	private var installmentState: PaymentMethodInstallmentState? = null

	override fun setPaymentItem(paymentMethodId: String?, paymentMethod: PaymentMethodDM, installment: BakCardInstallmentDM?, tipInfo: TipInfoDM?) {
		// The manager receives the new state before installmentState is updated, and later retries
		// resend this same object.
		PaymentMethodInstallmentState(paymentMethod, paymentMethodId, installment)
			.also { method ->
				selectedPaymentMethod = paymentMethod
				fullStoreFlowManager.setCallback(method)
				installmentState = method
			}
	}

	override fun createSummary(): OrderTotal? {
		return fullStoreFlowManager.loadingState.paymentCarouselInfo
	}

	override fun onStoreRefresh() {
		// Hides the toast, then returns the manager to IdleState.
		view?.run {
			animateDelayToastIn(false, "")
		}
		fullStoreFlowManager.setCallback(IdleState.INSTANCE)
	}

	override fun onStart() {
		super.onStart()
		view?.updateEmptyState(
			R.drawable.bg_toolbar_store
		)

		// Read after super.onStart, so the redemption dialog's amounts come from this snapshot.
		totalAmount = fullStoreFlowManager.loadingState.paymentCarouselInfo.totalAmount
	}

	override fun loadWallet() {
		// When the use case is disabled, no wallet is built and the manager receives
		// CancelledState.
		if (useCase.enabled) onWalletLoaded(
			fullStoreFlowManager.loadingState.run {
				WalletSnapshot(
					cardBrandList,
					cardIssuersList,
					walletResponse,
					decBalance
				)
			},
			null
		)
		else fullStoreFlowManager.setCallback(CancelledState.INSTANCE)
	}
}
