/*
 * Drives a feedback screen shown after an order. On start it fills the view from a receipt in the
 * navigation arguments, pins the station on a map and runs timed intro, sound and hint steps. It
 * then polls the order status every 60 seconds through the interactor, starting from the receipt's
 * code. Each result updates the shared order, id and status fields before handleOrderStatus picks
 * a reaction. Polling stops at status 4 or 16, while statuses 2 and 3 finish the flow once but
 * keep polling. The map attaches on start, stops location updates on pause and detaches when the
 * host is destroyed.
 */
package app.full.view

import app.player.sendEvent
import app.receipt.Receipt
import app.receipt.ReceiptLine
import app.stations.StationsMapView
import audio.SoundManager
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.velnelor.domain.VelneLorDM
import com.alretia.data.model.briberex.Stations
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullOrderInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.EmptyStationsCallback
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject
import map.marker.MarkerStyle

class FullOrderFeedbackPresenter @Inject constructor(
    private val soundManager: SoundManager,
    private val useCase: FullOrderInteractor,
    private val mapManager: StationsMapView
) : BasePresenter<FullView>() {

    /**
     * Last fetched order, which is passed to the order screen when the status-16 prompt is
     * confirmed.
     */
    private var order: FullOrderDM? = null
    /**
     * Starts at 0 and is overwritten first from the receipt code, then from each fetched order's
     * id, and error retries reuse the last value.
     */
    private var orderId: Long = 0
    private var station: Stations? = null
    /**
     * The hasPoints and hasDiscount flags are set while receipt lines are rendered and are never
     * reset, so they stay true if onStart runs again.
     */
    private var hasPoints = false
    /**
     * Guards finishFlow so the empty state and the sound happen only once, even though polling
     * continues after status 2 or 3.
     */
    private var finished = false
    private var hasDiscount = false
    /**
     * Starts at 1, which is neither 4 nor 16, so the first scheduleOrderFetch from onStart always
     * schedules a poll.
     */
    private var orderStatus = 1

    init {
        setDomainBase(useCase)
        // The sound is loaded at construction, before the two-second timer started in onStart
        // calls play.
        soundManager.load(R.raw.transaction_sound)
    }

    override fun onStart() {
        scheduleTimers()
        val arguments = view?.navigationEvents
        if (arguments != null) {
            val receipt = arguments.getSerializable(
                "FeedbackData"
            ) as Receipt?
            station =
                arguments.getParcelable("Stations") as Stations?
            if (receipt != null) {
                showFeedback(receipt)
                // The receipt code must be a decimal number because toLong throws otherwise, and
                // this value seeds the first poll.
                val orderId = receipt.getCode().toLong()
                this.orderId = orderId
                scheduleOrderFetch(orderId)
            }
            val stationsData = station
            if (stationsData != null) {
                showStation(stationsData)
            }
        }
    }

    override fun onPause() {
        mapManager.stopLocationUpdates()
    }

    override fun onHostDestroyed() {
        mapManager.detachView()
    }

    /**
     * Each call navigates to the home screen as a side effect and then reports false.
     */
    override fun isActive(): Boolean {
        redirectToHome()
        return false
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.tvNeedHelp -> onHelpTapped()
            R.id.ivClose -> redirectToHome()
        }
    }

    private fun scheduleTimers() {
        // Delays count from onStart; for example, a 3-second sound starts at 2 s and ends at 5 s,
        // which is when the hint step runs.
        RxUtils.scheduleSeconds(1) { showIntro() }
        RxUtils.scheduleSeconds(2) { playSound() }
        RxUtils.scheduleSeconds(soundManager.getDurationSeconds() + 2) { showDelayedHint() }
    }

    private fun playSound() {
        soundManager.play()
    }

    private fun showDelayedHint() {
        view?.clearSelection()
    }

    private fun showIntro() {
        view?.refreshList()
    }

    private fun onOrderLoaded(
        response: FullOrderDM?,
        throwable: Throwable?
    ) {
        // A response and an error are handled independently, and a response updates all the shared
        // order state before handleOrderStatus reads orderStatus.
        if (response != null) {
            orderId = response.id
            order = response
            orderStatus = response.status
            handleOrderStatus(response.id)
        }
        if (throwable != null) {
            LogUtils2.logException(throwable)
            // The status is unchanged on failure, so the retry passes the same 4/16 check and
            // waits another 60 seconds.
            scheduleOrderFetch(orderId)
        }
    }

    private fun redirectToHome() {
        helper?.openMainWithTag(
            "FULL_STORE_HOME_REDIRECT"
        )
    }

    private fun showFeedback(
        data: Receipt
    ): FullView? {
        val viewRef = view
        if (viewRef != null) {
            if (data.getAccountMail().isEmpty()) {
                viewRef.showDescription(data.getInfo())
            } else {
                viewRef.showWarning(data.getAccountMail())
            }
            viewRef.showAddress(data.getCode())
            viewRef.showCode(data.getTotal())
            viewRef.showSummary(data.getOperation())
            viewRef.showHeader(data.getAddress())
        }
        val viewRef2 = view
        if (viewRef2 != null) {
            val receiptLines = data.getItems()
            // Each line is routed by its type, and types other than product, discount and points
            // are skipped.
            for (item in receiptLines) {
                when (item.getType()) {
                    ReceiptLine.LineType.PRODUCT -> showProductItem(item)
                    ReceiptLine.LineType.DISCOUNT -> showDiscountItem(item)
                    ReceiptLine.LineType.POINTS -> showPointsItem(item)
                    else -> {}
                }
            }
        }
        // These calls must follow the loop, because the two flags are only set while points and
        // discount lines are rendered.
        view?.setVisible(hasPoints)
        view?.setLoading(hasDiscount)
        val receiptInfo = data.getDisclaimer()
        if (receiptInfo != null) {
            view?.showRow(
                receiptInfo.getIcon(), receiptInfo
                    .getText(navigator),
                receiptInfo.getBackgroundColor()
            )
        }
        return view
    }

    private fun scheduleOrderFetch(orderId: Long) {
        // For example, status 1 or 2 schedules another fetch in 60 seconds, while 4 or 16 ends the
        // chain because nothing else in this class reschedules it.
        if (orderStatus != 4 && orderStatus != 16) RxUtils
            .scheduleSeconds(60) { fetchOrder(orderId) }
    }

    private fun showPointsItem(
        item: ReceiptLine
    ) {
        if (!hasPoints) {
            hasPoints = true
        }
        view?.showRange(
            item.getName(),
            item.getValue(),
            R.color.blue_ligth,
            if (item.isVisible()) R.color.srvclb_movement_green else R.color.srvclb_movement_red
        )
    }

    private fun showDiscountItem(
        item: ReceiptLine
    ) {
        if (!hasDiscount) {
            hasDiscount = true
        }
        view?.showBox(
            item.getName(), item.getValue(),
            R.color.srvclb_movement_grey
        )
    }

    private fun fetchOrder(orderId: Long) {
        // Each fetch leads to the next one: onOrderLoaded calls handleOrderStatus, which calls
        // scheduleOrderFetch again.
        useCase.fetchOrderStatus(orderId
        ) { response, throwable ->
            this.onOrderLoaded(
                response as FullOrderDM?, throwable
            )
        }
    }

    private fun showProductItem(
        item: ReceiptLine
    ) {
        view?.showItem(
            item.getName(), item.getValue(),
            R.color.blue_ligth
        )
    }

    private fun refreshVelneLor(
        viewRef: FullView
    ) {
        viewRef.presenterHelper.openMainActivity()
    }

    private fun scheduleRefresh() {
        val viewRef = view
        if (viewRef != null) {
            viewRef.hideKeyboard()
            // The view reference is captured before the delay, and the main activity is opened
            // through it three seconds later.
            RxUtils.scheduleSeconds(3) { refreshVelneLor(viewRef) }
        }
    }

    private fun onMovementLoaded(
        response: VelneLorDM?,
        throwable: Throwable?
    ) {
        if (response != null) {
            val viewRef = view
            // The prompt is told whether the loaded rewards list is non-empty, and confirming
            // opens the order screen with the last fetched order.
            viewRef?.confirmAction(response.rewards.isNotEmpty()) {
                viewRef.presenterHelper.openOrderFromFullStore(order)
            }
        }
        if (throwable != null) {
            LogUtils2.logException(throwable)
        }
    }

    private fun showStation(stations: Stations) {
        mapManager.attachView(view, object : EmptyStationsCallback() {
            override fun onMapReady() {
                mapManager.apply {
                    // Only the receipt's station is shown, with the camera at zoom 15 on its
                    // coordinates.
                    showStations(arrayListOf(stations))
                    moveCameraTo(stations.coordinates, 15)
                    setLocationButtonVisible(false)
                }
            }

            override fun onClusterChanged() {
                mapManager.renderMarkers()
            }
        })
        mapManager.setMapType(MarkerStyle.MarkerType.FULLSTORE)
    }

    private fun handleOrderStatus(orderId: Long) {
        // Status 2 or 3 finishes the flow, 4 opens the main screen after 3 seconds, and 16 loads
        // the pending detail for a rewards prompt. Any other value only waits for the next poll.
        if (orderStatus == 2 || orderStatus == 3) {
            finishFlow()
        } else if (orderStatus == 4) {
            scheduleRefresh()
        } else if (orderStatus == 16) {
            useCase.fetchPendingOrderDetail(orderId) { response, throwable ->
                this.onMovementLoaded(
                    response as VelneLorDM?, throwable
                )
            }
        }
        // This runs for every status, but scheduleOrderFetch itself skips 4 and 16, so only those
        // stop polling.
        scheduleOrderFetch(orderId)
    }

    private fun finishFlow() {
        if (!finished) {
            finished = true
            view?.showEmptyState()
            soundManager.play()
        }
    }

    private fun onHelpTapped() {
        helper?.openFullStoreHelp(station?.phoneNumber)
        sendEvent(this,
            "full_help_take_out_tapped"
        )
    }
}
