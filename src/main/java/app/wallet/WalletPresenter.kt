package app.wallet

import android.content.DialogInterface
import app.arguments.ArgumentsBuilder
import app.callbacks.DecBalanceInfo
import app.callbacks.ResultListener
import app.model3.ItemState
import app.parcel.AccountItem
import app.parcel.CardDetails
import app.parcel.DefaultLoadingState
import app.parcel.ParcelableState
import app.parcel.PaymentSelection
import app.parcel.WalletEmptyState
import app.parcel.WalletServiceErrorState
import app.parcel.WalletViewModel
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.presentation.mapper.WalletPaymentMapper
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.wallet.domain.WalletStatusDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.WalletErrorTexts
import com.alretia.jpm.utils.WalletSnapshot
import dec.DecManager
import javax.inject.Inject
import app.model.fieldstate.DefaultFieldState
import wallet.FlowManager
import wallet.payment.WalletPaymentInteractor

/**
 * Presenter class that handles the wallet payment method list interaction and
 * updates the UI accordingly.
 *
 * @param decManager         instance of [DecManager] class that holds the current information about the DEC account
 * @param walletUseCase       instance of the [WalletPaymentInteractor] class that loads the payment methods
 * @param flowManager        instance of the [FlowManager] class that will handle the current flow in the app
 */
class WalletPresenter @Inject constructor(
    private val decManager: DecManager,
    private val walletUseCase: WalletPaymentInteractor,
    private val flowManager: FlowManager
)
// Interface that will be called when an dialog component interaction is available
    : BasePresenter<PaymentListView>(),
    DialogInterface.OnClickListener,
    ResultListener {

    private val appResources get() = navigator
    private var walletState: WalletViewModel? = null
    private var walletStatus: WalletStatusDM? = null

    // Maps the wallet information retrieved by the use case
    private lateinit var walletMapper: WalletPaymentMapper

    /**
     * Guards against overlapping loads. It is set in loadWallet and cleared in onWalletLoaded
     * whatever the outcome.
     */
    private var isLoadingCards = false

    init {
        setDomainBase(walletUseCase)
    }

    override fun onStart() {
        // Must be assigned before loadWallet, since showWallet reads it. It is rebuilt on every
        // start.
        walletMapper = WalletPaymentMapper(interactor, appResources, decManager)

        observeNavigationState()
        // Back from adding a card (FROM_NAV_GRAPH), this load already skips the cached wallet: it
        // runs before the resume that refreshes, which then finds it in flight.
        if (getPlayerItem(0)?.get("FROM_NAV_GRAPH") == true) flowManager.setPendingFlag(true)
        loadWallet()
    }

    /**
     * Handles the onClick event of the interface component that has the AddPaymentMethod specified as Id.
     */
    private fun onAddPaymentMethod() {

        view?.let {
            sendEvent("add_payment_method", ArgumentsBuilder().putString("screen_name", "add_payment_method_screen"))
            val status = walletStatus
            // walletStatus stays null until a snapshot arrives, so before the first load the
            // add-card screen always opens.
            if (status != null && status.cardsLimitReached) {
                flowManager.showDialog(
                    WalletErrorTexts.getErrorTitle(status, appResources, false).orEmpty(),
                    WalletErrorTexts.getErrorMessage(status, appResources, false).orEmpty(),
                    getStringResource(R.string.label_understood_mayusc),
                    this
                )
            } else {
                // FROM_NAV_GRAPH is the flag observeNavigationState looks for on resume to refresh
                // the wallet.
                openScreen(
                    R.id.action_wallet_to_addCard,
                    ArgumentsBuilder().putBoolean("FROM_NAV_GRAPH", true)
                )
            }
        }
    }

    private fun observeNavigationState() {
        // The flag survives the resume. It is reset by hand after refreshing so a
        // later resume does not reload again.
        observeResume(0) { arguments ->
            if (arguments.get("FROM_NAV_GRAPH") == true) {
                refreshWallet()
                arguments.set("FROM_NAV_GRAPH", false)
            }
        }
    }

    private fun trackWalletScreen(items: List<ParcelableState>) {
        // wallet is true for an empty list, not a populated one.
        val wallet = items.isEmpty()
        val dec = items.filterIsInstance<AccountItem>().isNotEmpty()
        // updateCards is true exactly when an expired card exists.
        val updateCards = items.filterIsInstance<CardDetails>().any { card -> card.isExpired }
        trackEvent(
            "mi_billetera",
            mapOf(
                "estado_tarjeta" to wallet,
                "estado_dec" to dec,
                "actualizar_tarjetas" to updateCards
            )
        )
    }

    private fun onWalletLoaded(snapshot: WalletSnapshot?, error: Throwable?) {
        // Both flags are cleared before branching so a failed load can be retried. Error and
        // snapshot are handled independently.
        flowManager.setPendingFlag(false)
        isLoadingCards = false
        error?.let {
            view?.setConfig(WalletServiceErrorState(appResources))
            LogUtils2.logException(it)
        }
        snapshot?.let { showWallet(it) }
    }

    private fun refreshWallet() {
        // If a load is already running, loadWallet returns early and that load's result is shown.
        // The refreshing flag is cleared when it completes.
        walletState = null
        flowManager.setPendingFlag(true)
        loadWallet()
        flowManager.playBackgroundSound()
    }

    /**
     * Loads the payment methods, unless a load is already in progress.
     */
    private fun loadWallet() {
        // A missing view or a load in flight drops the call; nothing is queued.
        if (view == null || isLoadingCards) return

        isLoadingCards = true

        view?.setupList(
            SkeletonConfig.Builder()
                .skeletonNumber(2)
                .skeletonLayout(R.layout.skeleton_payment_method)
                .overwriteSkeleton(true)
                .build(), this
        )

        view?.setConfig(DefaultLoadingState(appResources))

        walletUseCase.loadPaymentMethods({ snapshot, error ->
            onWalletLoaded(snapshot as WalletSnapshot?, error)
        }, !flowManager.isPending())
    }

    /**
     * Handles the action when an wallet item is selected.
     *
     * @param parcelable the wallet item selected
     */
    private fun onWalletItemTapped(parcelable: ParcelableState) {

        val arguments = ArgumentsBuilder()
        val analyticsAction: String

        // Only bank cards carry the matching bank card, looked up by count. Other items pass just
        // the parcelable.
        if (parcelable is CardDetails) {
            arguments.putParcelable(
                "arg_from_payment_picker",
                walletMapper.findBankCard(parcelable.count)
            )
            analyticsAction = "tap_on_wallet_item_bank_card"
        } else {
            analyticsAction = "tap_on_wallet_item_mp_dec"
        }
        sendEvent(analyticsAction)

        arguments.putParcelable(
            "payment_detail",
            parcelable
        )

        // Opens the payment method detail with the selected item.
        openScreen(
            R.id.action_wallet_to_paymentMethodDetail,
            arguments
        )
    }

    /**
     * Handles the action when an DEC selected.
     */
    private fun onMyDecTapped() {
        // The item selection is the dec, send this.
        val event = "item_ypf_dec_item_wallet"

        sendEvent(event)
        openScreen(R.id.action_wallet_to_myDecDetail)
    }

    /**
     * Maps the snapshot and shows its payment methods, or the empty state when there are none.
     */
    private fun showWallet(snapshot: WalletSnapshot) {
        // walletStatus is kept for the cards limit check in onAddPaymentMethod.
        walletState = walletMapper.map2(snapshot)
        walletStatus = snapshot.walletDM.status
        view?.let {
            walletState?.run {
                trackWalletScreen(paymentMethods)
                // With no payment methods the disclaimer is not updated. Tracking has already run
                // in either case.
                if (paymentMethods.isEmpty()) it.setConfig(WalletEmptyState(appResources))
                else {
                    it.setItems(paymentMethods)
                    // isVisible is true when the label is empty, so the disclaimer shows only when
                    // there is text. A null or empty label hides it.
                    val isVisible = disclaimerLabel.isNullOrEmpty()
                    it.setDisclaimer(!isVisible, disclaimerLabel)
                }
                if (walletMapper.ypfAccountAdded) {
                    // The DEC detail opens automatically only when the account is added and the
                    // flow manager requests it. GO_TO_ALIAS is forwarded from the view's arguments
                    // and defaults to false.
                    if (flowManager.consumeRedirect()) openScreen(
                        R.id.action_wallet_to_myDecDetail,
                        ArgumentsBuilder().putBoolean(
                            "GO_TO_ALIAS",
                            it.getNavigationEvents()?.getBoolean("GO_TO_ALIAS") ?: false
                        ),
                        DefaultFieldState(title = ItemState(R.id.paymentMethodList, true))
                    )
                }
            }
        }
    }

    override fun onResultCode(resultCode: Int) {
        // Pass the user balance dec information to the view.
        val dec = decManager
        view?.updatePayload(
            resultCode,
            DecBalanceInfo(
                dec.getBalanceText(),
                dec.getVisibilityIcon()
            )
        )
    }

    /**
     * Handles the onClick event when an item of the wallet list is selected.
     *
     * @param item the selected wallet item
     */
    override fun onResult(item: ParcelableState) {
        view?.let {
            // Items other than these three types are ignored, and nothing happens while the view
            // is gone.
            when (item) {
                is AccountItem -> {
                    sendEvent("tap_on_wallet_item_ypf_dec")
                    onMyDecTapped()
                }
                is PaymentSelection -> {
                    trackEvent(
                        "pantalla_vista", mapOf(
                            "screenName" to "dinero_cuenta_creacion_inicial"
                        )
                    )
                    sendEvent("tap_on_wallet_item_create_ypf_dec")
                    openScreen(R.id.action_wallet_to_ypfAmOnBoarding)
                }
                is CardDetails -> {
                    // The item selection is a bank card, open its detail
                    onWalletItemTapped(item)
                }
            }
        }
    }

    /**
     * Handles a click on the cards limit dialog.
     *
     * @param dialog the dialog interface instance.
     * @param which  the corresponding button id.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Every button of the cards limit dialog logs the same event; which is not checked.
        sendEvent("limit_payment_methods_added_reached")
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_add_payment_method -> onAddPaymentMethod()
            R.id.tvAction -> sendEvent("wallet_ypf_dec_error_balance_tap_ok")
        }
    }

}
