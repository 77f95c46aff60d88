/*
 * Drives a screen whose content depends on a StoreType, STORE or BOXES, read from the navigation
 * arguments. On start it records a screen view for STORE and requests a filtered list of benefits,
 * whose images fill the view's tabs. It also builds the section list from the filter provider,
 * pushes footer and card items to the view and, for BOXES, may add a reservation banner from the
 * turn cache. On resume, STORE screens take pending orders from the arguments or load them. Click
 * ids and carousel positions become navigation calls that read the stored sections, benefits,
 * pending orders or cached turn, so they rely on onStart and onResume having filled that state.
 */
package com.alretia.jpm.mvp.cynovo

import app.livedata.LiveDataBridge
import android.app.Activity
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.store.StoreOverviewUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2.logDebug
import com.alretia.jpm.utils.LogUtils2.logException
import com.alretia.jpm.mvp.base.BaseView
import app.session3.NavResult
import app.player.getFormattedString
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import app.build.FeatureFlag
import app.model.fieldstate.DefaultFieldState
import app.items.CardItem
import app.items.FooterItem
import app.items.CynoVoBannerItem
import app.items.CynoVoFirstButtonItem
import app.items.CynoVoLastButtonItem
import app.items.CynoVoMiddleButtonItem
import app.items.CynoVoServiceItem
import app.items.StoreFullCardItem
import app.items.StoreType
import items.ListItem
import app.presentation.mapper.BoxesTurnMapper
import app.filter3.FilterProvider
import app.boxes.pending.TurnCache
import javax.inject.Inject

class CynoVoPresenterImpl @Inject constructor(
    private val sectionFactory: FilterProvider,
    private val useCase: StoreOverviewUseCase,
    private val boxesTurnsManager: TurnCache
) : BasePresenter<BaseView>(), CynoVoInfoView {

    /**
     * Resolved once, on first access, from the view's navigation arguments, falling back to STORE
     * when the view, the arguments or the key is missing. valueOf throws for a string that names
     * no StoreType. Because it is lazy, the value computed on first access is kept for the
     * presenter's lifetime, even if that access happens while no view is attached.
     */
    private val viewType: StoreType by lazy {
        val args: Arguments? = (view as CynoVoMainView?)?.navigationEvents
        StoreType.valueOf(args?.getString("EXTRA_BUNDLE_VIEW_TYPE", StoreType.STORE.name) ?: StoreType.STORE.name)
    }

    /**
     * Filled only by a successful benefits load. showInfoTitle indexes into it by carousel
     * position, so taps before that load do nothing.
     */
    private var benefits: List<CynoVoBenefitResponseDM.CynoVoBenefitDM>? = null
    /**
     * Set from the navigation arguments or a non-empty load in onResume; openPendingOrders reads
     * it.
     */
    private var pendingOrders: ArrayList<FullOrderDM>? = null
    /**
     * Assigned only in loadSections. The button handlers read it, and reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var section: List<ListItem>

    init {
        // Hands the use case to BasePresenter at construction, before any lifecycle call.
        setDomainBase(useCase)
    }

    private fun loadSections(view: CynoVoMainView) {
        // The second argument is a flag chosen per type: the vehicles flag for BOXES and the
        // takeout flag for STORE. The third argument is always the delivery flag.
        section = sectionFactory.getItems(
            viewType,
            if (viewType == StoreType.BOXES) {
                hasPreference(FeatureFlag.IS_BOXES_ABM_VEHICLES_ACTIVE)
            } else {
                hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)
            },
            hasPreference(FeatureFlag.BTN_DELIVERY)
        )
        // Only FooterItem and CardItem lead to view calls here. Other item types stay in the list
        // for the button handlers to look up later.
        section.forEach {
            when (it) {
                is FooterItem -> {
                    val tag = getStringResource(it.itemId)
                    val tapped = it.highlighted
                    val tappedColor = it.labelRes
                    val icon = it.iconRes
                    val storeName = when (viewType) {
                        // For BOXES the enum name is turned into a title, for example BOXES
                        // becomes "boxes" and then "Boxes".
                        StoreType.BOXES -> viewType.name.lowercase().replaceFirstChar { fchar -> fchar.uppercase() }
                        StoreType.STORE -> getStringResource(R.string.store_full_name)
                    }
                    // The store name fills the placeholder in the footer's text resource.
                    val label = getFormattedString(it.textRes, storeName)
                    view.showCounterInfo(tag, tapped, tappedColor, icon, label)
                }
                is CardItem -> {
                    view.showStoreSummary(
                        it.itemId,
                        getStringResource(it.titleRes),
                        it.expanded,
                        it.labelRes,
                        it.iconRes
                    )
                }
            }
        }
        // Runs after the section items have been shown, and only for BOXES.
        if (viewType == StoreType.BOXES) {
            showReservationCard()
        }
    }

    private fun formatServiceTime(serviceTime: String): String {
        // Destructuring keeps the first two colon-separated parts, so "09:30:00" becomes "09:30
        // hs.". A string without a colon makes component2 throw, which showReservationCard
        // catches.
        val (hours, minutes) = serviceTime.split(":")
        return "$hours:$minutes hs."
    }

    /**
     * Opens the same destination with the same argument as openFullBenefits, but sends no
     * analytics event.
     */
    override fun showInfoDialog() {
        val args = ArgumentsBuilder().putString(
            "EXTRA_BUNDLE_VIEW_TYPE",
            viewType.name
        )
        openScreen(R.id.action_cynoVo_to_cynoVoBenefits, args)
    }

    private fun openFullBenefits() {
        sendEvent("full_benefits_button_tapped", null)
        val args = ArgumentsBuilder().putString("EXTRA_BUNDLE_VIEW_TYPE", viewType.name)
        openScreen(R.id.action_cynoVo_to_cynoVoBenefits, args)
    }

    private fun openPendingOrders() {
        // Does nothing while the list is null. When the list is non-null but empty, no screen
        // opens, yet the tap event is still sent with empty params.
        pendingOrders?.let {
            if (it.isNotEmpty()) {
                val args = ArgumentsBuilder().putSerializable("PENDING_ORDERS_TAG", it)
                openScreen(R.id.action_cynoVo_to_fullPendingOrders, args)
            }
            val params = ArgumentsBuilder()
            sendEvent("full_store_pending_order_tapped", params)
        }
    }

    private fun openFirstButtonDestination() {
        if (viewType == StoreType.BOXES) {
            val params = mapOf("screenName" to "boxes_click_book")
            trackEvent("pantalla_vista", params)
        }
        // Banner items come before store full card items, so the first banner wins. The cast
        // throws if the list holds neither type.
        val sortedList = section.filterIsInstance<CynoVoBannerItem>() + section.filterIsInstance<StoreFullCardItem>()
        val item = sortedList.firstOrNull() as CardItem
        // The item's subtitle is the event name and badgeCount the destination id. extraCount is
        // the start destination, with 0 turned into null. A true checked adds a DefaultFieldState
        // whose helper reports results; for example, checked = false passes null as the third
        // argument.
        sendEvent(item.subtitle, null)
        openScreen(
            item.badgeCount,
            ArgumentsBuilder()
                .putSerializable("START_DESTINATION_ID", item.extraCount.takeUnless { it == 0 }),
            item.checked.takeIf { it }?.let {
                // Each open creates a fresh result bridge bound to the view.
                DefaultFieldState(action = createHighlightHelper())
            }
        )
    }

    private fun openMiddleButtonDestination() {
        if (viewType == StoreType.BOXES) {
            val params = mapOf("screenName" to "boxes_servicios")
            trackEvent("pantalla_vista", params)
        }
        // Same flow as the first button, but service items take precedence over middle button
        // items.
        val sortedList = section.filterIsInstance<CynoVoServiceItem>() + section.filterIsInstance<CynoVoMiddleButtonItem>()
        val item = sortedList.firstOrNull() as CardItem
        sendEvent(item.subtitle, null)
        openScreen(
            item.badgeCount,
            ArgumentsBuilder()
                .putSerializable("START_DESTINATION_ID", item.extraCount.takeUnless { it == 0 }),
            item.checked.takeIf { it }?.let {
                DefaultFieldState(action = createHighlightHelper())
            }
        )
    }

    private fun openPendingTurn() {
        // Does nothing when the cache yields no turn. Otherwise the turn is mapped for the detail
        // screen, and the reminder dialog flag is passed as false.
        boxesTurnsManager.peek()?.let { turn ->
            openScreen(
                R.id.action_cynoVo_to_boxesMyTurns,
                ArgumentsBuilder()
                    .putParcelable("TURN_IN_DETAIL_TAG", BoxesTurnMapper().map1(turn))
                    .putBoolean("REMINDER_TURN_DIALOG", false)
            )
        }
    }

    private fun openStationsMap() {
        // The two branches differ only in the event name and in the integer map mode passed to the
        // same destination.
        when (viewType){
            StoreType.STORE -> {
                sendEvent("full_stations_map_button_tapped", null)
                openScreen(
                    R.id.action_cynoVo_to_bribeRex,
                    ArgumentsBuilder()
                        .putInt("ARG_MAP_MODE", 1)
                )
            }
            StoreType.BOXES -> {
                sendEvent("boxes_stations_map_button_tapped", null)
                openScreen(
                    R.id.action_cynoVo_to_bribeRex,
                    ArgumentsBuilder()
                        .putInt("ARG_MAP_MODE", 3)
                )
            }
        }

    }

    override fun onStart() {
        if (viewType == StoreType.STORE) {
            val params = mapOf("screenName" to "tienda_full")
            trackEvent("pantalla_vista", params)
        }
        // The filter string is built from the type, for example "Type:BOXES". The callback both
        // stores the result and updates the view.
        useCase.loadCynoVoFiltered("Type:" + viewType.name, 1, 20) { data, error ->
            handleBenefits(data, error)
        }
        (view as CynoVoMainView?)?.let {
            // The sections are built after the request has been issued, so the benefits callback
            // may arrive before or after them.
            loadSections(it)
        }
    }

    private fun handleBenefits(
        data: List<CynoVoBenefitResponseDM.CynoVoBenefitDM>?,
        error: Throwable?
    ) {
        (view as CynoVoMainView?)?.let { view ->
            if (data != null) {
                // take(5) caps the tabs at five images, and one extra entry is appended when more
                // exist. For example, 7 benefits give 6 tabs, while 3 benefits give 3.
                benefits = data
                if (viewType == StoreType.STORE) {
                    trackEvent(
                        "tienda_Full",
                        mapOf("cantidad_beneficios" to data.size)
                    )
                }
                val items = data.take(5).map { it.image }.toMutableList()
                if (data.size > 5) {
                    items.add("")
                }
                view.showTabs(items)
            } else {
                // Null data hides the content. Any error is logged separately, even when no view
                // is attached.
                view.hideContent()
            }
        }

        error?.let {
            logException(it)
        }
    }

    private fun showPendingOrdersLabel(size: Int) {
        // A size of 1 or less uses the singular string; a size of 3 formats the plural string with
        // 3.
        val textResId =
            if (size > 1) getFormattedString(R.string.lbl_fullstore_multiple_pending_orders, size)
            else getStringResource(R.string.lbl_fullstore_pending_order)

        (view as CynoVoMainView?)?.showSubtitleText(textResId)
    }

    override fun onResume() {
        // Only STORE screens show pending orders. Orders passed in the navigation arguments skip
        // the network load.
        if (viewType == StoreType.STORE) {
            (view as CynoVoMainView?)?.navigationEvents?.getParcelableList("EXTRA_FULLSTORE_PENDING_ORDERS")?.let { list ->
                pendingOrders = list as ArrayList<FullOrderDM>
                showPendingOrdersLabel(list.size)
            } ?: run {
                useCase.loadPendingOrders { data, error ->
                    handlePendingOrders(data.orEmpty(), error)
                }
            }
        }
    }

    private fun handlePendingOrders(
        data: List<FullOrderDM>,
        error: Throwable?
    ) {
        // Failed or empty results leave the stored orders and the label unchanged. Successful data
        // is copied into a new ArrayList.
        if (view != null && error == null && data.isNotEmpty()) {
            pendingOrders = ArrayList(data)
            pendingOrders?.let {
                showPendingOrdersLabel(it.size)
            }
        }

        error?.let {
            logException(it)
        }
    }

    /**
     * The helper observes results on the view's lifecycle and forwards each one as a NavResult.
     */
    private fun createHighlightHelper() = LiveDataBridge().also { helper ->
        helper.observe(view) { onNewActivityResult(it as NavResult) }
    }

    private fun onNewActivityResult(result: NavResult) {
        // Only RESULT_OK notifies the view; any other result code is ignored.
        val isSuccess = result.resultCode == Activity.RESULT_OK
        if (isSuccess) {
            (view as CynoVoMainView?)?.onActivityResultOk()
        }
    }

    override fun showInfoTitle(position: Int) {
        // The first carousel position in BOXES also records a screen view before the detail opens.
        if (position == 0 && viewType == StoreType.BOXES) {
            val params = mapOf("screenName" to "boxes_tap_first_banner")
            trackEvent("pantalla_vista", params)
        }

        // get throws for a position outside the stored list. While benefits is null, nothing
        // happens.
        benefits?.get(position)?.let {
            val args = ArgumentsBuilder()
                .putSerializable("EXTRA_BUNDLE_BENFIT", it)
                .putString("EXTRA_BUNDLE_VIEW_TYPE", viewType.name)
            openScreen(R.id.action_cynoVo_to_cynoVoBenefitDetail, args)
            val eventParams = ArgumentsBuilder().apply {
                putString("benefit_id", it.id)
            }
            // The event name depends on the type, and both events carry the benefit id.
            when (viewType){
                StoreType.STORE -> { sendEvent("full_benefits_carousel_tapped", eventParams)}
                StoreType.BOXES -> {sendEvent("boxes_benefits_carousel_tapped", eventParams)}
            }
        }
    }

    override fun onViewClicked(idViewClicked: Int) {
        when (idViewClicked) {
            R.id.btnViewAll -> {
                openFullBenefits()
            }
            // Clears every cached turn before hiding the boxes card, so openPendingTurn then finds
            // nothing.
            R.id.btn_close_card -> {
                boxesTurnsManager.clear()
                (view as CynoVoMainView?)?.showNoBoxes()
            }
            R.id.cv_boxes_pending_turn -> {
                openPendingTurn()
            }
            R.id.first_button -> {
                openFirstButtonDestination()
            }
            R.id.middle_button -> {
                openMiddleButtonDestination()
            }
            R.id.last_button -> {
                // First button items take precedence over last button items, and the same
                // subtitle, badge, extra count and checked handling as the other buttons applies.
                val sortedList = section.filterIsInstance<CynoVoFirstButtonItem>() + section.filterIsInstance<CynoVoLastButtonItem>()
                val item = sortedList.firstOrNull() as CardItem
                sendEvent(item.subtitle, null)
                openScreen(
                    item.badgeCount,
                    ArgumentsBuilder()
                        .putSerializable("START_DESTINATION_ID", item.extraCount.takeUnless { it == 0 }),
                    item.checked.takeIf { it }?.let {
                        DefaultFieldState(action = createHighlightHelper())
                    }
                )
            }
            R.id.search_map -> {
                openStationsMap()
            }
            // Both ids hide the banner and send the same info event.
            R.id.tooltip, R.id.viewTooltipTapExit -> {
                (view as CynoVoMainView?)?.hideBanner()
                sendEvent("boxes_info_button_tapped", null)
            }
            R.id.ivFullStoreOrders -> {
                openScreen(R.id.action_cynoVo_to_myFullStoreOrders)
            }
            R.id.cv_fullstore_order -> {
                openPendingOrders()
            }
            R.id.icBackArrow -> {
                (view as CynoVoMainView?)?.pressBack()
                sendEvent("full_home_button_tapped", null)
            }

            else -> {
                // Ids that are not matched above are only logged.
                logDebug("Nothing")
            }
        }
    }

    private fun showReservationCard() {
        val cache = boxesTurnsManager
        try {
            // The banner needs the reservations flag and a non-empty cache. Even then peek may
            // return null, which shows nothing.
            if (hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE) && !cache.isEmpty()) {
                cache.peek()?.let { pendingTurn ->
                    (view as CynoVoMainView?)?.showBannerDetails(
                        pendingTurn.serviceImg,
                        getStringResource(pendingTurn.serviceTitle),
                        pendingTurn.serviceColor,
                        pendingTurn.serviceDate,
                        formatServiceTime(pendingTurn.serviceTime)
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while building the banner, including a malformed service time, is
            // logged and not rethrown.
            logException(e)
        }
    }
}
