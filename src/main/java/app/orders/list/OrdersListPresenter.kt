/*
 * Drives a paged list of payments on top of a PaymentListManager that keeps the loaded items, page
 * counter and payment links for as long as the presenter lives. onStart hands the view the shared
 * item list and three callbacks, then either replays cached items or asks the interactor for the
 * first page. The first-page result goes through onPaymentListResult into onPaymentListLoaded.
 * Each further page starts in onBottomReached, goes through loadNextPage and comes back to
 * onPaymentsLoaded. The loadingPayments and refreshing flags keep loads from overlapping, and item
 * taps are sent to detail, pending-order or payment-link screens according to the payment's sale
 * type.
 */
package app.orders.list

import app.accumulation.PaymentLinkParcel
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.network2.ConnectivityChecker
import app.paymentlist.PaymentListManager
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.sendAppsFlyerEvent
import app.player.sendEvent
import app.ui.adapter.SkeletonConfig
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.fentevo.domain.FullOrderDetailWrapper
import com.alretia.data.model.orders.paymentlink.model.PaymentLinkDM
import com.alretia.data.model.payment.payments.DonePayment
import com.alretia.data.model.payment.payments.GetPaymentsRs
import com.alretia.jpm.R
import com.alretia.jpm.domain.paymentlist.PaymentListInteractor
import com.alretia.jpm.domain.paymentlist.PaymentsWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.Base64Utils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import movement.detail.VelneLorData
import javax.inject.Inject

class OrdersListPresenter
@Inject constructor(private val useCase: PaymentListInteractor, private val networkUtils: ConnectivityChecker) : BasePresenter<PaymentListView>(){
    // Set only by loadNextPage and blocks further page requests while it is true. It is cleared
    // when a result arrives and again by the delayed resets scheduled after errors.
    private var loadingPayments = false
    // True from refreshUserActivity until onPaymentListResult finishes, or until loadPaymentList
    // finds no connection. While it is set, the state is wiped before the new first page is added.
    private var refreshing = false
    // Written by showTutorialIfNeeded and read by onViewClicked to store the tutorial flag.
    private var tutorialKey: String? = null
    // Remembered on a FULL_STORE tap; onFullOrderLoaded opens the movement detail only when it is
    // set.
    private var pendingPayment: DonePayment? = null

    // Built on first use and then kept, so items loaded earlier are still there when onStart runs
    // again.
    private val stateLazy by lazy { PaymentListManager(navigator) }
    // The feature flag is read once and cached for the presenter's lifetime.
    private val paymentLinkFlagLazy by lazy { hasPreference(FeatureFlag.IS_PAYMENT_LINK_ACTIVE) }
    // Used as the page size both for the first load and for every later page.
    private val pageSize = 10

    init {
        setDomainBase(useCase)
    }

    private fun openVelneLor(saleType: String, paymentId: Long){
        val args = ArgumentsBuilder().apply {
            val builder = VelneLorData.VelneLorDataBuilder()
                .setPaymentType(saleType)
                .setPaymentId(paymentId.toString())
            // The payment id is passed as a string under "MOVEMENT_DETAIL_DATA".
            putParcelable("MOVEMENT_DETAIL_DATA", builder.build())
        }
        openScreen(R.id.action_ordersList_to_genericVelneLor, args)
    }

    private fun openPaymentLink(plData: PaymentLinkDM){
        // When offline, the toast's retry action calls this method again, so connectivity is
        // checked anew on every retry. When online, the list screen is closed after the payment
        // link screen is opened.
        if(networkUtils.isConnected) {
            openScreen(R.id.action_ordersList_to_PaymentLinkActivity,
                ArgumentsBuilder().putParcelable("LIST_PAYMENT_ITEM", plData))
            sendEvent("tap_go_to_pay_payment_link")
            view?.finishScreen()
        } else {
            showToast(
                R.string.toast_pl_connection_error_txt,
                R.string.retry
            ) { retryOpenPaymentLink( this, plData) }
        }
    }

    private fun retryOpenPaymentLink(presenter: OrdersListPresenter, plData: PaymentLinkDM){
        presenter.openPaymentLink(plData)
    }

    private fun openPendingOrders(
            orders: ArrayList<FullOrderDM>,
            detail: VelneLorDM?){
        // The order list goes in as a Serializable ArrayList. The detail may be null.
        val args = ArgumentsBuilder()
            .putSerializable("PENDING_ORDERS_TAG", orders)
            .putParcelable("ORDER_DETAIL_TAG", detail)
    openScreen(R.id.action_ordersList_to_fullPendingOrdersActivity,
            args)
    }

    private fun isPaymentLinkActive() = paymentLinkFlagLazy
    private fun getPaymentListState() = stateLazy

    private fun loadNextPage() {
        val state = getPaymentListState()
        // No new page is requested during a pull-to-refresh or while another page is still
        // loading.
        if (!refreshing && !loadingPayments) {
            // The counter moves forward first, so hasMorePages and the request both see the new
            // page number. When hasMorePages is false, the counter stays moved forward.
            state.incrementPage()
            if (state.hasMorePages()) {
                loadingPayments = true
                view?.apply {
                    setSelected(true)
                    setRefreshing(false) //OcultaSwipe...
                }
                useCase.loadPaymentsPage(state.currentPage, pageSize) { rs, e -> onPaymentsLoaded(rs as GetPaymentsRs?, e) }
            }
        }
    }

    private fun onBottomReached(position: Int) {
        // Fires only when the last item is bound. For example, with 20 items, position 19 starts
        // the next page.
        if (position == getPaymentListState().items.size - 1) {
            loadNextPage()
        }
    }

    // A payment without a saleType opens the plain payment detail. Known types open the movement
    // detail, FULL_STORE first fetches its order, and unknown types only send the default event.
    private fun onItemClick(position: Int) =
        getPaymentListState().getPaymentAt(position)?.let { payment ->
            payment.saleType?.let { saleType ->
                var eventName = "payments_station_purchase"
                when (saleType) {
                    "VENDING_MACHINES",
                    "GAS_FLOW",
                    "PAD",
                    "BOXES",
                    "STORE",
                    "PAYMENT_LINK" -> {
                        openVelneLor(saleType, payment.id)
                        // Only STORE changes the event name; every other type in this group sends
                        // "payments_station_purchase".
                        if(saleType == "STORE") eventName = "payments_store_purchase"
                        sendAppsFlyerEvent(eventName, null)
                    }
                    "FULL_STORE" ->{
                        view?.refreshView()
                        pendingPayment = payment
                        // The view is refreshed before the fetch, and the answer continues in
                        // onFullOrderLoaded.
                        useCase.loadFullStore(payment.paymentIntentionId) { order, e -> onFullOrderLoaded(order as FullOrderDM?, e) }
                    }
                    else -> sendAppsFlyerEvent(eventName, null)
                }
            } ?: openPaymentDetail(payment)
        }

    private fun onItemPaymentLink() {
        // With more than one link a dialog lists them all, with exactly one it opens directly, and
        // with none nothing happens.
        if(getPaymentListState().getPaymentLinksCount() > 1) {
            sendEvent("tap_show_all_payment_links")
            openScreen(R.id.action_ordersList_to_paymentLinkDlg, ArgumentsBuilder().apply {
                putList("LIST_PAYMENT_LINKS", getPaymentListState().paymentLinks)
            })
        }else{
            getPaymentListState().paymentLinks.firstOrNull()?.let{ openPaymentLink(it) }
        }
    }

    // A payload and an error are handled separately, so both branches can run.
    private fun onPaymentsLoaded(payments: GetPaymentsRs?, error: Throwable?) {
        loadingPayments = false
        payments?.let {
            view?.apply {
                setSelected(false) //Oculta ProgressBar...
                // Taken before loading. With 10 items and a new page of 10, lastPos is min(11, 19)
                // = 11. With an empty page it is min(11, 9) = 9.
                val position: Int = getPaymentListState().items.size + 1
                val changes = getPaymentListState().loadPayments(it)
                val lastPos: Int = position.coerceAtMost(getPaymentListState().items.size - 1)
                moveItem(changes.start, changes.end) //Transicion...
                // The count is shown 500 ms later, after the transition has started.
                RxUtils.scheduleMillis(500) { restorePosition(this@OrdersListPresenter, lastPos) }
            }
        }
        error?.let {
            LogUtils2.logException(it)
            showConnectionError(it)
            // The page that failed is stepped back, so the next bottom reach asks for it again.
            getPaymentListState().decrementPage()
        }
    }

    private fun restorePosition(presenter: OrdersListPresenter, lastPos: Int){
        presenter.view?.showCount(lastPos)
    }

    // Runs while refreshing is still true, because onPaymentListResult clears that flag only after
    // this returns.
    private fun onPaymentListLoaded(payments: PaymentsWrapper) =
        view?.apply {
            val state = getPaymentListState()
            loadingPayments = false
            if (refreshing) {
                // The old count is kept so that updateItem can report the range of items removed
                // by clearAll.
                val first = state.items.size
                state.clearAll()
                updateItem(0, first)
                setEnabled(false)
            } else {
                showEmpty()
                showTutorialIfNeeded()
            }
            val changes = state.appendPayments(payments)
            moveItem(changes.start, changes.end)
            // This receives true when no payments came back, the same value the error and offline
            // paths pass together with showEmpty.
            setRefreshing(state.isPaymentsEmpty())
            setLoading(state.hasItems())
            showRetry()
            // Runs after appending, so the payment-link count it checks includes the links that
            // just arrived.
            handlePaymentLinkNotification()
        }

    private fun showConnectionError(throwable: Throwable) {
        view?.apply {
            // Only a failed first page shows the empty state; a later page only hides its progress
            // bar.
            if (getPaymentListState().currentPage == 1) {
                setRefreshing(true)
                showEmpty()
            } else setSelected(false)
            showToast(R.string.toast_connection_error_txt)
            // loadingPayments is cleared again after 2 seconds.
            RxUtils.scheduleSeconds(2) { resetLoadingFlag(this@OrdersListPresenter) }
            LogUtils2.logException(throwable)
        }
    }

    private fun resetLoadingFlag(presenter: OrdersListPresenter) {
        presenter.loadingPayments = false
    }

    private fun onFullOrderLoaded(order: FullOrderDM?, error: Throwable?){
        order?.apply {
            // Statuses 1 to 3 fetch the pending-order detail. Any other status, 0 included, opens
            // the movement detail using the order's id rather than the payment's id.
            when(status){
                in 1..3 -> useCase.loadPendingOrder(id){ orderDetail, err ->
                    onFullOrderDetailLoaded(this@OrdersListPresenter, order, orderDetail as FullOrderDetailWrapper?,err)
                }
                //include 0
                else -> {
                    view?.dismissDialogs()
                    pendingPayment?.let{ openVelneLor("FULL_STORE",order.id) }
                }
            }
        }
        // Called on every path, and it does nothing when error is null.
        showGenericError(error)

    }

    private fun onFullOrderDetailLoaded(presenter: OrdersListPresenter, order: FullOrderDM, orderWrapper: FullOrderDetailWrapper?, error: Throwable?){
        presenter.view?.dismissDialogs()
        // The pending-orders screen opens with a one-item list built from the order, and only when
        // a wrapper arrived.
        orderWrapper?.also{
            presenter.openPendingOrders(arrayListOf(order), it.orderDetail)
        }
        presenter.showGenericError(error)
    }

    private fun onPaymentListResult(payments: PaymentsWrapper?, error: Throwable?) {
        payments?.let{ onPaymentListLoaded(it) }
        error?.let{ showConnectionError(it) }
        // Cleared last so that onPaymentListLoaded could still see the refresh in progress.
        refreshing = false
    }

    private fun showGenericError(error: Throwable?) {
        error?.apply {
            LogUtils2.logException(this)
            view?.apply {
                dismissDialogs()
                showRange(
                    R.string.lbl_error_sorry_title,
                    R.string.lbl_error_retry,
                    R.string.label_ok
                )
            }
        }
    }

    private fun refreshUserActivity() {
        // A refresh request that arrives while another refresh is running is ignored.
        if (!refreshing) {
            refreshing = true
            view?.setLoading(false)
            loadPaymentList()
        }
    }

    private fun clearPaymentList() {
        getPaymentListState().reset()
    }

    // By default there is no action: the action resource is -1 and the task is null.
    private fun showToast(msgRes: Int, actionRes: Int? = -1, task: Runnable? = null) {
        view?.showActionMessage(getStringResource(msgRes), actionRes, task)
    }

    private fun showTutorialIfNeeded(): Unit? {
        var showTutorial = false
        interactor.userData?.let { uData ->
            if (!uData.dni.isNullOrEmpty()) {
               // The key depends on the user's dni and is kept in tutorialKey so onViewClicked can
               // flag the tutorial later.
               Base64Utils.encodeBase64(uData.dni + "TUTORIAL_MY_PAYMENTS12")?.let { key ->
                   tutorialKey = key
                   interactor.loginData?.metaInfo?.let{
                      // The tutorial appears only for a user with a dni whose login is not the
                      // first one and whose stored boolean for the key is still false.
                      if (!it.isFirstLogin && !getUserBoolean(key)) showTutorial = true
                   }
               }
            }
        }
        // setVisible is always called, so the tutorial is hidden whenever any condition above
        // fails.
        return view?.setVisible(showTutorial)
    }

    private fun handlePaymentLinkNotification() {
        view?.apply{
            // Only when the screen was opened from a payment-link notification, the feature is on
            // and no payment links were loaded.
            if(navigationEvents?.getBoolean("FROM_PL_NOTIFICATION12") == true
                && isPaymentLinkActive() && getPaymentListState().getPaymentLinksCount() == 0) {
                RxUtils.scheduleSeconds(2) { resetLoadingFlagDeferred(this@OrdersListPresenter) }
                showSnackBarError(getStringResource(R.string.pl_eror_service_btn),
                    getStringResource(R.string.pl_eror_service_title),
                    getStringResource(R.string.pl_eror_service_subtitle),
                    { hideKeyboard() }, false)
            }
        }
    }

    private fun resetLoadingFlagDeferred(presenter: OrdersListPresenter) {
        presenter.loadingPayments = false
    }

    private fun observeNetworkErrors(){
        // After showing the retry toast, the saved parcel is set to null so the next resume does
        // not show it again.
        observeResume(0){ state ->
            (state.get("NETWORK_ERROR") as PaymentLinkParcel?)?.also{
                showToast(R.string.toast_pl_connection_error_txt,
                    R.string.retry)
                        { openPaymentLink(it.getPaymentLinkData()) }
                state["NETWORK_ERROR"] = null
        }
        }
    }

    override fun onStart() {
        view?.apply {
            showTitle(getStringResource(R.string.label_oders_list))
             // The view is given the state's own item list, so later changes to the state are
             // reflected through moveItem and updateItem.
             showItems(buildSkeletonConfig(),
                R.drawable.divider_gray,
                ::onBottomReached,
                ::onItemClick,
                ::onItemPaymentLink,
                getPaymentListState().items)
            // Registers refreshUserActivity as the view's refresh callback.
            runOnReady(::refreshUserActivity)
            getPaymentListState().let {
                if(it.hasItems()) { //Paginacion
                    showEmpty()
                    showTutorialIfNeeded()
                    moveItem(0,it.items.size) //Tengo items, siempre paginado...
                }
                else loadPaymentList() //Inicial
            }

            observeNetworkErrors()
        }
    }

    override fun onViewClicked(viewId: Int) {
        if (viewId == R.id.icBackArrow) {
            view?.finishScreen()
        } else {
            view?.setVisible(false)
            // Any click other than the back arrow hides the tutorial and stores true under its
            // key.
            if (!tutorialKey.isNullOrEmpty()) interactor.putFlag(tutorialKey, true)
        }
    }
    private fun buildSkeletonConfig() = SkeletonConfig.Builder()
        .skeletonLayout(R.layout.skeleton_order_item)   // Layout para los items del esqueleto.
        .skeletonNumber(4)                              // Apenas entre, carga 4 items esqueleto.
        .overwriteSkeleton(true)                         // Este Esqueleto se pisa entre peticiones!
        .paginationLayout(R.layout.skeleton_order_item) // En la posicion de paginacion este layout.
        .build()
    private fun loadPaymentList() {
        if(networkUtils.isConnected) {
            // A refresh resets the state before the request, and onPaymentListLoaded clears it
            // once more before appending.
            if (refreshing) clearPaymentList()
            useCase.loadPaymentList(this.pageSize, isPaymentLinkActive()) { rs, e -> onPaymentListResult(rs as PaymentsWrapper?, e) }
        }else {
            // No callback will arrive while offline, so the refresh flag is cleared here.
            refreshing = false
            view?.apply{
                setRefreshing(true)
                showEmpty()
                showToast(R.string.toast_connection_error_txt)
            }
        }
    }

    private fun openPaymentDetail(payment: DonePayment) =
        openScreen(R.id.action_go_to_orderDetailFragment,
            ArgumentsBuilder().apply {
                putParcelable("PAYMENT_IN_DETAIL", payment)
                // The detail screen is opened with its toolbar shown.
                putBoolean("WITH_TOOL_BAR", true)
            }
        )
}
