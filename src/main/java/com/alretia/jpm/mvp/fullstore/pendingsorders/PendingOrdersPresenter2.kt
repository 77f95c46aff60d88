/*
 * Drives a pending order's detail screen by gathering the order and its payment detail from
 * navigation arguments or from FullOrderInteractor, showing products, discounts, rewards, payment
 * method and the station map, and polling the order's status. onStart picks the load path, and the
 * results flow through onOrderLoaded, onOrderDetailLoaded or onVelneLorLoaded into showVelneLor.
 * handleOrderStatus reacts to each status and schedules the next fetch. The callbacks fill the
 * shared fields order, velneLor and brands, and pollGeneration ties each pending timer and fetch
 * callback to the current view so that those started before onDestroyView2 are dropped.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders

import app.arguments.ArgumentsBuilder
import app.player.getFormattedString
import app.player.getStringResource
import app.player.sendEvent
import app.stations.StationsMapView
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.discounts.domain.DiscountDM
import com.alretia.data.model.fentevo.domain.FullOrderDetailWrapper
import com.alretia.data.model.orders.detail.domian.OrderStationDM
import com.alretia.data.model.orders.detail.mappers.OrderStationDMStationMapMapper
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullOrderInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.EmptyStationsCallback
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import map.marker.MarkerStyle
import javax.inject.Inject
import com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersActions as PendingOrderView

class PendingOrdersPresenter2 @Inject constructor(private val useCase: FullOrderInteractor,
                                                  private val mapManager: StationsMapView) : BasePresenter<PendingOrderView>() {

    private var fuelStationId: Int = 0
    private var address: String? = null
    private var order: FullOrderDM? = null
    private var velneLor: VelneLorDM? = null
    private var orderId: String? = null
    private var phoneNumber: String = ""
    /**
     * Passed to RxUtils.scheduleSeconds as the wait between status polls.
     */
    private val retryDelay = 60
    private val blueColor = R.color.blue_ligth
    private val greyColor = R.color.srvclb_movement_grey
    private val redColor = R.color.srvclb_movement_red
    private val greenColor = R.color.srvclb_movement_green
    private var brands: List<CardBrandDM> = arrayListOf()
    /**
     * Captured when a poll is scheduled or a fetch is sent and compared when it fires.
     * onDestroyView2 increments it, so late results from a destroyed view are ignored.
     */
    private var pollGeneration = 0

    init {
        setDomainBase(useCase)
    }

    /**
     * Acts on the stored order's status and then always tries to schedule the next poll. A null
     * order does nothing, and other statuses only poll. Status 4 hides the progress only once
     * velneLor is loaded.
     */
    private fun handleOrderStatus() {
        when (order?.status) {
            16 -> {
                order?.let { view.showOrderDetail(it) }
            }
            4 -> {
                velneLor?.let {
                    view?.hideProgress()
                }
            }
            2, 3 -> {
                view?.showSuccess()
            }
        }
        order?.let { scheduleOrderFetch(it.status, it.id) }
    }

    /**
     * Shows the map with only this station. The camera moves to it at zoom 15 once the map reports
     * ready, and markers are redrawn on every cluster change.
     */
    private fun showStationOnMap(fuelStationVM: OrderStationDM) {

        mapManager.apply {
            attachView(view, object : EmptyStationsCallback() {
                override fun onClusterChanged() {
                    renderMarkers()
                }

                override fun onMapReady() {
                    showStations(listOf(OrderStationDMStationMapMapper().map2(fuelStationVM)))
                    moveCameraTo(fuelStationVM.coordinates, 15)
                    setLocationButtonVisible(false)
                }
            })
            setMapType(MarkerStyle.MarkerType.FULLSTORE)
        }
    }

    /**
     * Used after a detail load fails: it attaches the map with no station and no callback
     * overrides.
     */
    private fun showNoStationOnMap() {

        mapManager.apply {
            attachView(view, object : EmptyStationsCallback() {
            })
            setMapType(MarkerStyle.MarkerType.FULLSTORE)
        }
    }

    /**
     * Returns the first word of the matching brand's name, for example "Alpha Card" gives "Alpha".
     * A null code, a null or empty list, or no match gives "".
     */
    private fun findBrandName(code: String?, list: List<CardBrandDM>?): String {
        if (code != null) {
            if (list != null) {
                if (list.isNotEmpty()) {
                    list.forEach {
                        if (code == it.code) {
                            return it.name.split(" ")[0]
                        }
                    }
                }
            }
        }
        return ""
    }

    // Polls the order again after retryDelay unless it is in status 4 or 16
    private fun scheduleOrderFetch(status: Int, orderId: Long) {
        // Statuses 4 and 16 end polling, and any other status polls again.
        if (status != 4 && status != 16) {
            val generation = pollGeneration
            RxUtils.scheduleSeconds(retryDelay, { if (generation == pollGeneration) fetchOrderById(orderId) })
        }
    }

    private fun fetchOrderById(orderId: Long) {
        val generation = pollGeneration
        useCase.fetchOrderStatus(orderId) { order, throwable ->
            if (generation == pollGeneration) onOrderFetchResult(order as FullOrderDM?, throwable)
        }
    }

    /**
     * The throwable is ignored: the detail is shown even if the brand fetch failed, and brands
     * keeps its old value when none came back.
     */
    private fun onVelneLorLoaded(velneLor: VelneLorDM,
                                       brands: List<CardBrandDM>?,
                                       throwable: Throwable?) {
        if (brands != null) {
            this.brands = brands
        }

        showVelneLor(velneLor)
    }

    /**
     * Stores the detail and fills the view in order: station, product rows, discount rows, reward
     * and points rows, total, payment method, operation number and finally the discount banner.
     * Product rows use the order stored in this.order.
     */
    private fun showVelneLor(velneLor: VelneLorDM) {
        this.velneLor = velneLor
        view.showCancelDialog(velneLor.orderId.toString())

        showFuelStation(velneLor.fuelStation)

        // Each row shows quantity and line total, for example quantity 2 at price 150 formats
        // 300.0.
        order?.products?.forEach {
            view.showDialog("${it.quantity} ${it.name}",
                    FormatUtils.formatCurrency(it.price.toDouble().times(it.quantity)), blueColor)
        }

        if (velneLor.discounts.isNotEmpty()) {
            view.refreshOrders()

            velneLor.discounts.forEach {
                // Amounts are negated for display, so 50 is shown as -50.
                view.showAlertDialog(it.description, FormatUtils.formatCurrency(
                        it.amount.times(-1)), greyColor)
            }
        }

        // && binds tighter than ||, so the block runs when there are rewards, or when points exist
        // with kms above 0.
        if (velneLor.rewards.isNotEmpty() ||
                velneLor.peldavelPts != null &&
                velneLor.peldavelPts!!.kms > 0) {
            view.showNoOrders()

            velneLor.rewards.forEach {
                view.showAlertDialog(it.description,
                        FormatUtils.formatCurrency(it.amount), greyColor)
                view.showDetails(it.description, navigator.getFormattedString(R.string.u_srvclb_mov_item, it.points.toString()),
                        blueColor, redColor)
            }

            if ((velneLor.peldavelPts?.kms ?: 0) > 0) {
                view.showDetails(getStringResource(R.string.lbl_srvclvb_app_pts_move),
                        navigator.getFormattedString(R.string.u_detail_movs_total,
                                velneLor.peldavelPts?.kms),
                        blueColor, greenColor)
            }
        }

        view.showMessageText(FormatUtils.formatCurrency(velneLor.totalPaymentAmount))

        // The three fallback formats are: the credit-card label with brand and last four digits,
        // the channel name with brand once brands are loaded, or the channel name and last four
        // digits without a brand.
        when (velneLor.gatewayChannel) {
            "ACCOUNT_MONEY" -> {
                velneLor.accountMoneyEmail?.let {
                    view.showMpUserEmail(it)
                }
            }
            "YPF_ACCOUNT_MONEY" ->
                view.showWarning("${getStringResource(R.string.lbl_paid_with)} " +
                        "${getStringResource(R.string.lbl_pay_with_ypf_dec)}")
            "PAY_TO_SELLER" ->
                view.showWarning("${getStringResource(R.string.lbl_paid_with)} " +
                        getStringResource(R.string.lbl_pay_to_seller))
            "MIXED" ->
                view.showWarning("${getStringResource(R.string.lbl_paid_with)} " +
                        getStringResource(R.string.lbl_mix_payment))
            else ->
                if (velneLor.gateWayChannel?.code.equals(""))
                    view.showWarning(
                            getFormattedString(R.string.lbl_payment_detail_info_brand,
                                    getStringResource(R.string.lbl_credit_card),
                                    findBrandName(velneLor.brandCode, brands),
                                    velneLor.last4Digits))
                else if (brands.isNotEmpty()) {
                    view.showWarning(
                            getFormattedString(R.string.lbl_payment_detail_info_brand,
                                    velneLor.gateWayChannel?.name,
                                    findBrandName(velneLor.brandCode, brands),
                                    velneLor.last4Digits))
                } else {
                    view.showWarning(
                            getFormattedString(R.string.lbl_payment_detail_info,
                                    velneLor.gateWayChannel?.name,
                                    velneLor.last4Digits)
                    )
                }
        }

        // The second argument is the raw format string's length minus 2.
        view.showCount(getFormattedString(R.string.lbl_pending_order_operation_number,
                velneLor.paymentIntentionID),
                getStringResource(R.string.lbl_pending_order_operation_number).length - 2)


        // Discounts of type YPF are left out of the top-discount banner
        (velneLor.discounts as MutableList<DiscountDM>).removeAll { rws -> rws.type == "YPF" }
        // Runs after the removal above, which changes velneLor's own list, while the discount rows
        // earlier still included the removed entries. A single top discount names itself, several
        // all-top discounts get one shared message, and a mix gets the green message. No top
        // discount shows no banner.
        if (velneLor.discounts.size == 1 && velneLor.discounts[0].topDiscount) {
            view.showPayment(getFormattedString(R.string.top_discount_fb_msg, velneLor.discounts[0].description),
                    R.color.background_blue_light, R.color.color_gray_dark, R.drawable.ic_info)
        } else if (velneLor.discounts.size > 1) {
            if (velneLor.discounts.filter { it.topDiscount }.size == velneLor.discounts.size) {
                view.showPayment(getStringResource(R.string.top_discount_all_rewards),
                        R.color.background_blue_light, R.color.color_gray_dark, R.drawable.ic_info)
            } else if (velneLor.discounts.any { it.topDiscount }) {
                view.showPayment(getStringResource(R.string.top_discount_some),
                        R.color.background_green, R.color.color_gray_dark, R.drawable.ic_discount)
            }
        }
    }

    /**
     * On success the wrapper's brands replace the stored ones before the detail is shown. On
     * failure only the bare map is shown and the error is logged.
     */
    private fun onOrderDetailLoaded(orderDetail: FullOrderDetailWrapper?,
                                    throwable: Throwable?) {
        orderDetail?.let {
            brands = it.brands
            showVelneLor(it.orderDetail)
        }
        throwable?.let { error ->
            showNoStationOnMap()
            LogUtils2.logInfo(error.message)
        }
    }

    private fun onOrderLoaded(order: FullOrderDM?,
                              throwable: Throwable?) {
        order?.let {
            this.order = it
            // The detail is fetched only after the order is stored, because showVelneLor
            // lists this.order's products.
            useCase.fetchOrderDetail(it.id) { orderDetail, throwable ->
                onOrderDetailLoaded(orderDetail as FullOrderDetailWrapper?, throwable)
            }
            // Shown right after the detail request is sent, before its result arrives.
            view?.showSuccess()
        }

        throwable?.let {
            LogUtils2.logException(it)
        }
    }

    /**
     * The stored phone number is what the help tap passes on, so it stays empty until a station
     * arrives.
     */
    private fun showFuelStation(fuelStationVM: OrderStationDM?) {
        fuelStationVM?.let {
            showStationOnMap(it)
            address = it.address
            fuelStationId = it.fuelStationId
            view?.showProgress(it.address)
            phoneNumber = it.phoneNumber
        }
    }

    /**
     * A failed poll reschedules from the last stored order, so polling goes on after errors. A
     * successful one stores the new order and lets handleOrderStatus decide.
     */
    private fun onOrderFetchResult(order: FullOrderDM?, throwable: Throwable?) {
        order?.let {
            this.order = it
            handleOrderStatus()
        }
        throwable?.let {
            LogUtils2.logException(it)
            this.order?.let {
                scheduleOrderFetch(it.status, it.id)
            }
        }
    }

    /**
     * With only an order id, handleOrderStatus below sees no order yet and no poll is scheduled
     * from here. With an order, the detail is shown from arguments, after a brand fetch for
     * credit-card payments without brands, or fetched when no detail was passed.
     */
    override fun onStart() {
        view?.getNavigationEvents()?.run {
            order = getParcelable("PENDING_ORDER_TAG")
            velneLor = getParcelable("ORDER_DETAIL_TAG")
            orderId = getString("ORDER_ID_TAG", null)
        }
        orderId?.let {
            useCase.fetchOrderStatus(it.toLong()) { order, throwable ->
                onOrderLoaded(order as FullOrderDM?, throwable)
            }
        }
        order?.let { order ->
            velneLor?.let { velneLor ->
                if (velneLor.gatewayChannel == "CREDIT_CARD"
                        && brands.isEmpty()) {
                    useCase.fetchCardBrands { brands, throwable ->
                        onVelneLorLoaded(velneLor, brands as List<CardBrandDM>?, throwable)
                    }
                } else {
                    showVelneLor(velneLor)
                }
            } ?: useCase.fetchOrderDetail(order.id) { orderDetail, throwable ->
                onOrderDetailLoaded(orderDetail as FullOrderDetailWrapper?, throwable)
            }
        }
        handleOrderStatus()
    }

    override fun onPause() {
        mapManager.stopLocationUpdates()
    }

    override fun onDestroyView2() {
        // Bumping the generation before detaching makes any timer or fetch already in flight
        // discard its result.
        pollGeneration++
        mapManager.detachView()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ivBack -> {
                // While isVisible2 is true, the first back tap shows showError2 instead of closing
                // the screen.
                if (view.isVisible2())
                    view.showError2()
                else
                    view.finishScreen()
            }
            // Opens help with the station phone stored by showFuelStation and logs the tap.
            R.id.tvNeedHelp -> {
                helper?.openFullStoreHelp(phoneNumber)
                sendEvent(this,
                        "full_help_take_out_tapped",
                        ArgumentsBuilder())
            }
        }
    }
}
