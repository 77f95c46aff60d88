/*
 * Drives a paged list of movements and routes a tapped movement to one of several detail screens.
 * Pages are fetched through the interactor ten at a time and appended to the movements list, and
 * the view's click indexes rely on that order. currentPage and hasNextPage track paging and are
 * rolled back when a later page fails. Filter changes arrive from the model through the listener
 * set in onStart, which reloads from page one, and onHostDestroyed detaches that listener. Tapping
 * a movement may chain payment-intention, full-store order and pending-order requests before a
 * screen opens, with selectedMove carrying the tapped item across them.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity

import app.ui.adapter.SkeletonConfig
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.dec.Channel
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.data.model.dec.domain.DecMovementsRsDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import app.build.FeatureFlag
import movement.detail.ListType
import movement.detail.VelneLorData
import app.player.getStringResource
import app.player.hasPreference
import app.player.isPlaying
import app.player.openScreen
import app.player.sendEvent
import app.filter.FilterData
import app.filter.FilterType
import mp.DecMovementMapper
import app.network2.ConnectivityChecker
import java.util.Locale
import javax.inject.Inject

class DecActivityPresenter @Inject constructor(
    private val decUseCase: DecInteractor,
    private val networkUtils: ConnectivityChecker,
    private val filterActivityManager: DecActivityModel
) : BasePresenter<DecActivityView>() {

    /**
     * Set by resolveMovement before any payment-intention request, so the callbacks and
     * openDecVelneLor that read it run only after it is initialised.
     */
    private lateinit var selectedMove: DecMovementDM
    /**
     * Last page requested: 1 after reloadFirstPage, pre-incremented by requestNewPage, and stepped
     * back when that page fails.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Updated by each successful response and cleared when a later page fails, so scrolling stops
     * asking for more; the pagination retry button sets it again.
     */
    private var hasNextPage = true
    /**
     * Every loaded movement in arrival order; onItemClick indexes into it and casts each entry to
     * DecMovementDM.
     */
    private val movements = mutableListOf<Any>()

    init {
        setDomainBase(decUseCase)
    }

    /**
     * Passed to the view as the next-page callback. Progress shows only while another page exists,
     * and the page number is incremented before the call, e.g. 1 becomes 2, so a failure must undo
     * it in onMovementsLoaded.
     */
    private fun requestNewPage() {
        if (networkUtils.isConnected()) {
            view?.setProgressVisible(hasNextPage)
            if (hasNextPage) {
                decUseCase.fetchMovements(++currentPage, pageSize) { movements, ex ->
                    onMovementsLoaded(movements as DecMovementsRsDM?, ex)
                }
            }
        } else {
            // When offline, no page is requested and currentPage is left untouched, so the retry
            // button can ask again for the same page.
            view?.showSuccessMessage(true,
                getStringResource(R.string.dec_pagination_internet_error_title),
                getStringResource(R.string.dec_pagination_internet_error_desc),
                getStringResource(R.string.retry).uppercase(
                    Locale.ROOT))
        }
    }

    /**
     * Listener for filter changes from the model. count is the number of active filters; the
     * view's indicator is turned on only when count is above zero, and the list then restarts from
     * page one.
     */
    private fun applyFilter(count: Int) {
        view?.let {
            it.showInputError(count > 0, count.toString())
            LogUtils2.logDebug(filterActivityManager.getDecCode())
            reloadFirstPage()
        }
    }

    /**
     * Shows the list dialog with three skeleton rows and this presenter's click and next-page
     * callbacks, then restarts paging from page one with an empty list.
     */
    private fun reloadFirstPage() {
        view?.let {
            it.showDecDialog(
                SkeletonConfig.Builder()
                    .skeletonLayout(R.layout.skeleton_dec_movement_item)
                    .skeletonNumber(3)
                    .overwriteSkeleton(true)
                    .paginationLayout(R.layout.skeleton_order_item)
                    .build(),
                this@DecActivityPresenter::onItemClick,
                this@DecActivityPresenter::requestNewPage
            )
            currentPage = 1
            movements.clear()
            if(networkUtils.isConnected()) {
                decUseCase.fetchMovements(currentPage, pageSize) { movements, ex ->
                    onMovementsLoaded(movements as DecMovementsRsDM?, ex)
                }
            } else {
                // Without a connection, the submit action is disabled and a full-screen error
                // replaces the list instead of a fetch.
                it.setSubmitEnabled(false)
                it.showErrorDetail(R.drawable.ic_no_conexion,
                    getStringResource(R.string.internet_conection_fail_title),
                    getStringResource(R.string.internet_conection_fail_message)
                )
            }

        }
    }

    /**
     * Picks a detail route for movements that fall outside onItemClick's fixed cases. A numeric
     * externalId such as "1234" starts the payment-intention lookup. A non-numeric one such as
     * "abc" gives null, so the elvis branch opens the base detail for a withdrawal on
     * Channel.COELSA and the DEC detail otherwise.
     */
    private fun resolveMovement(movement: DecMovementDM) {
        view?.refreshView()
        selectedMove = movement
        movement.externalId.toLongOrNull()?.let {
            decUseCase.fetchPaymentIntention(it) { intention, ex ->
                onPaymentIntentionLoaded(intention as PaymentIntentionRsDM?, ex)
            }
        } ?: if(movement.transactionType == TransactionTypes.WITHDRAW.transactionType && movement.channel == Channel.COELSA.channel)
                openBaseVelneLor(movement)
            else openDecVelneLor()
    }

    private fun openDecVelneLor() {
        openScreen(
            R.id.action_decActivity_to_decVelneLor,
            ArgumentsBuilder().putParcelable("DEC_MOVE_DETAIL", selectedMove))
    }

    /**
     * Callback for a tapped row; index must be a position in movements. The analytics event is
     * sent before routing. The when branches are checked in order, so a hold routes by externalId
     * even if its channel matches one of the literals below.
     */
    private fun onItemClick(index: Int) {
        val movement = movements[index] as DecMovementDM

        sendEvent("dec_movement_detail",
            ArgumentsBuilder().putString("transaction_type", movement.transactionType))

        when {
            movement.transactionType == TransactionTypes.HOLD.transactionType ->
                openDetailByType("DEC_TIP", movement.externalId)
            movement.transactionType == TransactionTypes.HOLD_CASH_OUT.transactionType ||
                    movement.transactionType == TransactionTypes.TRANSFER.transactionType ->
                openTransferDetail(movement)
            // Channel matches are exact string comparisons, and these branches use the movement
            // id, not externalId, as the payment id.
            movement.channel == "YPF_VEN" ->
                openDetailByType("VENDING_MACHINES", movement.id)
            movement.channel == "YPF_GAS" ->
                openDetailByType("DEC_PAYMENT_LINK", movement.id)
            else ->
                resolveMovement(movement)
        }
    }

    private fun openBaseVelneLor(movement: DecMovementDM) {
        openScreen(
            R.id.action_decActivity_to_baseVelneLor,
            ArgumentsBuilder().putParcelable("MOVEMENT_DETAIL_DATA",
                VelneLorData.VelneLorDataBuilder()
                    .setDecMovement(movement)
                    .setParentFlow(ListType.DEC_LIST)
                    .build()))
    }

    private fun openDetailByType(paymentType: String, paymentId: String) {
        openScreen(
            R.id.action_decActivity_to_baseVelneLor,
            ArgumentsBuilder().putParcelable("MOVEMENT_DETAIL_DATA",
                VelneLorData.VelneLorDataBuilder()
                    .setPaymentType(paymentType)
                    .setPaymentId(paymentId)
                    .setParentFlow(ListType.DEC_LIST)
                    .build()))
    }

    private fun openPendingOrders(
        list: ArrayList<FullOrderDM>,
        velneLor: VelneLorDM?
    ) {
        // The order list is passed serialized, and the pending-order detail, which may be null, is
        // passed as a parcelable.
        openScreen(
            R.id.action_decActivity_to_fullPendingOrders,
            ArgumentsBuilder()
                .putSerializable("PENDING_ORDERS_TAG", list)
                .putParcelable("ORDER_DETAIL_TAG", velneLor)
        )
    }

    /**
     * Opens the same screen as openBaseVelneLor but with ListType.TRANSFER as the parent flow; it
     * is used for transfers and hold cash-outs.
     */
    private fun openTransferDetail(movement: DecMovementDM) {
        openScreen(
            R.id.action_decActivity_to_baseVelneLor,
            ArgumentsBuilder().putParcelable("MOVEMENT_DETAIL_DATA",
                VelneLorData.VelneLorDataBuilder()
                    .setDecMovement(movement)
                    .setParentFlow(ListType.TRANSFER)
                    .build()))
    }

    /**
     * Shared callback for the first and later pages. Data and error are handled independently, so
     * a response carrying both appends the page and still reports the error.
     */
    private fun onMovementsLoaded(movements: DecMovementsRsDM?, ex: Throwable?) {
        movements?.let { response ->
            this.movements.addAll(response.movements)
            hasNextPage = response.hasNextPage
            // Only this page's movements are mapped and sent to the view, while the full list is
            // kept here for click lookups.
            view?.showOperations(DecMovementMapper(navigator).map2(response.movements))
        }

        ex?.let {
            view?.let { view ->
                if (currentPage == 1) {
                    view.setSubmitEnabled(false)
                    view.showErrorDetail(
                        R.drawable.ic_dec_activity_empty,
                        getStringResource(R.string.txt_dec_activity_title_error),
                        getStringResource(R.string.txt_dec_activity_subtitle_error)
                    )
                } else {
                    view.showSuccessMessage(true,
                        getStringResource(R.string.dec_pagination_error_title),
                        getStringResource(R.string.dec_pagination_error_desc),
                        getStringResource(R.string.label_ok))
                    // A failure on a later page stops paging and steps currentPage back, e.g. from
                    // 3 to 2, so the retry button's requestNewPage asks for page 3 again.
                    hasNextPage = false
                    currentPage--
                }
            }
            LogUtils2.logException(it)
        }
    }

    /**
     * Continues resolveMovement for a numeric externalId. A FULL_STORE sale needs one more
     * request. Otherwise dialogs are closed, and a withdrawal outside Channel.COELSA opens the
     * base detail by type and id, while anything else opens the DEC detail with the intention
     * attached.
     */
    private fun onPaymentIntentionLoaded(intention: PaymentIntentionRsDM?, ex: Throwable?) {
        intention?.let {
            if (it.saleType == "FULL_STORE")
                decUseCase.fetchFullStoreOrder(intention.id) { order, ex -> onFullOrderLoaded(order as FullOrderDM?, ex) }
            else {
                view?.dismissDialogs()
                if(selectedMove.transactionType == TransactionTypes.WITHDRAW.transactionType &&
                    selectedMove.channel != Channel.COELSA.channel)
                    openDetailByType(paymentType = selectedMove.transactionType,
                        paymentId = selectedMove.id)
                else
                    openScreen(
                        R.id.action_decActivity_to_decVelneLor,
                        ArgumentsBuilder()
                            .putParcelable("DEC_MOVE_DETAIL", selectedMove)
                            .putParcelable("DEC_PAYMENT_INTENTION_INFO", intention)
                    )
            }
        }

        // On error, the DEC detail still opens, just without the intention.
        ex?.let { openDecVelneLor() }
    }

    private fun onFullOrderLoaded(order: FullOrderDM?, ex: Throwable?) {
        order?.let {
            // Status 1, 2 or 3 (inclusive range) fetches the pending order before navigating. Any
            // other status, e.g. 0 or 4, opens the base detail as FULL_STORE with the order id.
            if (it.status in 1..3) {
                decUseCase.fetchPendingOrder(id = order.id) { movement, err ->
                    view?.dismissDialogs()
                    movement?.let {
                        // On success, the pending-orders screen opens with this single order
                        // wrapped in a list.
                        openPendingOrders(arrayListOf(order), it as VelneLorDM?)
                    }

                    err?.let { exception ->
                        LogUtils2.logException(exception)
                        view?.showErrorDetail(
                            R.drawable.ic_dec_activity_empty,
                            getStringResource(R.string.lbl_error_sorry_title),
                            getStringResource(R.string.lbl_error_retry)
                        )
                    }
                }
            } else {
                view?.dismissDialogs()
                openDetailByType(
                    paymentType = "FULL_STORE",
                    paymentId = order.id.toString())
            }
        }

        ex?.let {
            // An error fetching the order itself is logged and shown in the same error view as a
            // pending-order failure.
            LogUtils2.logException(it)
            view?.showErrorDetail(
                R.drawable.ic_dec_activity_empty,
                getStringResource(R.string.lbl_error_sorry_title),
                getStringResource(R.string.lbl_error_retry)
            )
        }
    }

    override fun onHostDestroyed() {
        // The listener is cleared before the filter is reset, so the reset does not call
        // applyFilter and reload a list for a host that is gone; the model then starts with
        // default filters.
        filterActivityManager.setListener(null)
        filterActivityManager.setPaymentMethod(FilterData())
    }

    override fun onStart() {
        // Everything here runs only when the view supplies navigation arguments.
        view?.getNavigationEvents()?.let { args ->
            val showCashIn = args.getBoolean("show_cash_in_filtered")
            val asDevolutionRequest = args.getBoolean("AS_DEVOLUTION_REQUEST")

            // The filter button shows only when the filter feature preference is on and the screen
            // was not opened at the cash-in entry point.
            view?.setConfirmVisible(hasPreference(FeatureFlag.ARE_DEC_FILTERS_ACTIVE) && !showCashIn)

            movements.clear()
            // Registered before setPaymentMethod, because that call notifies the listener at once
            // and the cash-in path relies on applyFilter to load the first page.
            filterActivityManager.setListener(this::applyFilter)
            if (showCashIn) {
                filterActivityManager.setPaymentMethod(FilterData(FilterType.ACCREDITATIONS))
            } else {
                reloadFirstPage()
            }
            view?.showHint(
                if (asDevolutionRequest)
                    getStringResource(R.string.dec_devolution_request_title)
                else
                    getStringResource(R.string.label_dec_activity)
            )
        }
    }

    override fun onViewClicked(resourceId: Int) {
        when(resourceId) {
            // Back is ignored while isPlaying() reports true.
            R.id.icBackArrow -> if(!isPlaying()) view?.finishScreen()
            // Failures opening the filter dialog are logged rather than propagated, and no event
            // is sent in that case.
            R.id.filterContainer -> try {
                openScreen(R.id.action_decActivityFrag_to_orderFiltersDlg)
                sendEvent("dec_show_filter")
            } catch (ex: Exception) {
                LogUtils2.logException(ex)
            }
            // Retry after a failed later page: hides the message, re-enables paging and, if some
            // rows are already loaded, asks again for the page that failed.
            R.id.pagination_error_btn -> {
                view?.showSuccessMessage(false, "", "", "")
                hasNextPage = true
                if(movements.isNotEmpty())
                    requestNewPage()
            }
        }
    }
}
