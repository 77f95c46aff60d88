/*
 * Drives a paged feed of club movements. onResume fetches the current page and reset fetches the
 * next one, and each response is mapped, appended to an in-memory list and pushed to the view. A
 * tap (setStep) finds the entry in that list and, based on its type and ids, either opens a screen
 * at once or stores it in selectedMove and starts an asynchronous lookup. That lookup's callback
 * edits selectedMove and picks the screen. Callbacks can chain, so a payment intention can lead to
 * a full-store order and then to a pending-order detail.
 */
package app.renletor

import app.adapter2.Resettable
import app.arguments.ArgumentsBuilder
import app.model.team.SrvClubMovementVM
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.isPlayerVisible
import app.player.openScreen
import app.player.sendEvent
import app.presentation.mapper.PeldavelMovementMapper
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.orders.paymentlink.model.PaymentIdDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm
import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import movement.detail.ListType
import movement.detail.VelneLorData
import javax.inject.Inject

/**
 * Presenter for the paged Peldavel movement feed. It routes a tapped movement to a payment-link,
 * payment-intention, full-order or order-detail lookup before it opens a screen.
 */
class PeldavelMovementsPresenter @Inject constructor(
    private val useCase: PeldavelInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<PeldavelView>(), Resettable {

    init {
        setDomainBase(useCase)
    }

    /**
     * Assigned only in setStep just before a lookup starts. The lookup callbacks read and modify
     * it, so they rely on that assignment having happened first.
     */
    private lateinit var selectedMove: SrvClubMovementDM
    /**
     * One-based page number. reset increments it before sending a request, and each response
     * replaces it with the page that response reports.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    /**
     * Holds the mapped rows of every loaded page in display order, so setStep can index it with
     * the tapped position and cast the entry to SrvClubMovementVM.
     */
    private var movements: MutableList<Any> = mutableListOf()
    private var totalPages: Int = 1
    /**
     * True while a reset request is in flight, which blocks a second request until
     * onMovementsPageResult clears it.
     */
    private var loadingMore: Boolean = false

    /**
     * Shows ten placeholder rows and reuses the same layout as the pagination placeholder.
     */
    private fun buildSkeletonConfig(): SkeletonConfig = SkeletonConfig.Builder()
        .skeletonLayout(R.layout.skeleton_srvclb_activity)
        .skeletonNumber(10)
        .overwriteSkeleton(true)
        .paginationLayout(R.layout.skeleton_srvclb_activity)
        .build()

    private fun navigateToOrderDetail(dm: SrvClubMovementDM) {
        openScreen(
            this,
            R.id.action_peldavelMovements_to_orderDetail,
            ArgumentsBuilder().putBoolean("WITH_TOOL_BAR", true)
                .putSerializable("SERV_MOV_IN_DETAIL", dm)
        )
    }

    private fun navigateToVelneLor(dm: SrvClubMovementDM) {
        openScreen(
            this,
            R.id.action_peldavelMovements_to_baseVelneLor,
            ArgumentsBuilder().putParcelable(
                "MOVEMENT_DETAIL_DATA",
                VelneLorData.VelneLorDataBuilder()
                    .setPaymentId(dm.paymentId.toString())
                    .setPaymentIntentionId(dm.paymentIntentionId.toString())
                    .setPaymentType(dm.type ?: "")
                    .setParentFlow(ListType.MY_PELDAVEL_LIST)
                    .setSrvClubMovement(dm)
                    .build()
            )
        )
    }

    private fun navigateToPendingOrders(list: ArrayList<FullOrderDM>, dm: VelneLorDM) {
        openScreen(
            this,
            R.id.action_peldavelMovements_to_fullPendingOrders,
            ArgumentsBuilder().putSerializable("PENDING_ORDERS_TAG", list)
                .putParcelable("ORDER_DETAIL_TAG", dm)
        )
    }

    /**
     * An empty response while page is 1 or lower means the first load found nothing. On later
     * pages it only stops the loading indicator.
     */
    private fun handleEndOfList() {
        when {
            page <= 1 -> view?.hideKeyboard()
            else -> (view as PeldavelView).setLoading(false)
        }
    }

    /**
     * The result and the error are checked separately, so a call carrying both runs both branches.
     * A FULL_STORE sale type starts a full-store order lookup by the intention's id, and any other
     * sale type opens the detail screen with the copied paymentId. On error the intention id is
     * zeroed and the plain order detail opens instead.
     */
    private fun onPaymentIntentionResult(dm: PaymentIntentionRsDM?, e: Throwable?) {
        dm?.run {
            selectedMove.paymentId = paymentId
            if (saleType == "FULL_STORE") {
                useCase.getFullStoreOrder(id) { order, error -> onFullOrderResult(order as FullOrderDM?, error) }
            } else {
                view?.dismissDialogs()
                navigateToVelneLor(selectedMove)
            }
        }
        e?.run {
            LogUtils2.logException(e)
            selectedMove.paymentIntentionId = 0
            navigateToOrderDetail(selectedMove)
        }
    }

    private fun onFullOrderResult(dm: FullOrderDM?, e: Throwable?) {
        view?.dismissDialogs()
        dm?.run {
            // Status 1, 2 or 3 fetches the pending-order detail and opens the pending-orders
            // screen with this order as the only list item. Any other status, for example 4, marks
            // the movement FULL_STORE and opens the detail screen.
            when (status) {
                in 1..3 -> useCase.getPendingOrderDetail(id) { detail, error: Throwable? -> val detailDM = detail as VelneLorDM?
                    view?.dismissDialogs()
                    detailDM?.run {
                        val list = arrayListOf<FullOrderDM>()
                        list.add(dm)
                        navigateToPendingOrders(list, this)
                    }
                    error?.run {
                        LogUtils2.logException(this)
                        showEmptyState()
                    }
                }
                else -> {
                    view?.dismissDialogs()
                    selectedMove.type = "FULL_STORE"
                    navigateToVelneLor(selectedMove)
                }
            }
        }
        e?.run {
            LogUtils2.logException(this)
            showEmptyState()
        }
    }

    /**
     * The error is never read, so the detail screen opens either way. It uses the link's paymentId
     * when a result arrived and the movement's earlier paymentId otherwise.
     */
    private fun onPaymentIdResult(dm: PaymentIdDM?, e: Throwable?) {
        dm?.run {
            selectedMove.paymentId = paymentId.toLong()
        }
        navigateToVelneLor(selectedMove)
    }

    private fun onMovementsPageResult(dm: MsPromotionsRsDm?, e: Throwable?) {
        detachView()
        loadingMore = false
        // Inside this run block the bare names page, totalPages and movements refer to the
        // response's fields. That is why the presenter's own state is written through explicit
        // this@ qualifiers.
        dm?.run {
            this@PeldavelMovementsPresenter.page = page
            this@PeldavelMovementsPresenter.totalPages = totalPages
            // Only the newly mapped page goes to the view, while the presenter's list keeps every
            // page so later taps can index it.
            if (movements.isNotEmpty()) {
                val mapped = PeldavelMovementMapper(navigator).map2(movements)
                this@PeldavelMovementsPresenter.movements.addAll(mapped)
                view?.showPlans(mapped)
            } else {
                handleEndOfList()
            }
        }
        e?.run {
            LogUtils2.logException(e)
            view?.hideKeyboard()
        }
    }

    private fun showEmptyState(): PeldavelView? {
        return view?.apply {
            dismissDialogs()
            showDialogText(
                getStringResource(
                    this@PeldavelMovementsPresenter,
                    R.string.dec_detail_empty_state_title
                ),
                getStringResource(
                    this@PeldavelMovementsPresenter,
                    R.string.dec_detail_empty_state_subtitle
                )
            )
        }
    }

    override fun reset() {
        // Requests the next page while page is at most totalPages and no request is pending. For
        // example, page 1 with totalPages 3 requests page 2 with size 10.
        if (page < totalPages + 1 && !loadingMore) {
            loadingMore = true
            view?.setLoading(true)
            page++
            useCase.getPeldavelFeed2(
                page,
                pageSize
            ) { feed, error -> onMovementsPageResult(feed as MsPromotionsRsDm?, error) }
        }
    }

    override fun onStart() {
        view?.apply {
            showSuccess(getStringResource(this@PeldavelMovementsPresenter, R.string.lbl_srvclb_act))
            showCard(
                buildSkeletonConfig(),
                this@PeldavelMovementsPresenter
            )
        }
    }

    override fun onResume() {
        // Refetches the current page when a connection exists. Offline it only switches the view
        // to its content state.
        when (networkUtils.isConnected()) {
            true -> useCase.getPeldavelFeed2(
                page,
                pageSize
            ) { feed, error -> onMovementsPageResult(feed as MsPromotionsRsDm?, error) }

            else -> view?.showContent()
        }
    }

    override fun setStep(i: Int) {
        // Negative positions are ignored, and a row without a movement entity returns silently.
        // page is reset to 1 before any navigation, so the next onResume fetches the first page.
        if (i > -1) {
            val dm = (movements[i] as SrvClubMovementVM).srvClubMovementEntity ?: return
            sendEvent(this, "peldavel_movement_tapped")
            page = 1
            // Only ER and BR movements trigger a lookup, tested in this order. A payment link is
            // fetched when plTransactionId is at least 0 and there is no intention id. The detail
            // opens directly when paymentId is positive. A payment intention is fetched when
            // paymentIntentionId is positive. For example, ER with plTransactionId 5 and intention
            // 0 fetches link 5, and ER with plTransactionId -1, paymentId 0 and intention 7
            // fetches intention 7. Every other case falls through to the order detail.
            if (dm.type == "ER" || dm.type == "BR") {
                if (dm.plTransactionId >= 0 && dm.paymentIntentionId.toInt() == 0) {
                    view?.refreshView()
                    selectedMove = dm
                    useCase.getPaymentLink(
                        dm.plTransactionId
                    ) { payment, error -> onPaymentIdResult(payment as PaymentIdDM?, error) }
                    return
                } else if (dm.paymentId > 0) {
                    navigateToVelneLor(dm)
                    return
                } else if (dm.paymentIntentionId > 0) {
                    view?.refreshView()
                    selectedMove = dm
                    useCase.getPaymentIntention(
                        dm.paymentIntentionId
                    ) { intention, error -> onPaymentIntentionResult(intention as PaymentIntentionRsDM?, error) }
                    return
                }
            }
            navigateToOrderDetail(dm)
        }
    }

    override fun onViewClicked(i: Int) {
        // Only the back-arrow id is handled, and the Boolean from isPlayerVisible is discarded.
        if (i == R.id.icBackArrow) {
            isPlayerVisible(this)
        }
    }

}
