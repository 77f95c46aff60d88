/*
 * Drives the charging-station screen by building and processing its section list, then adding
 * optional cards for terms, a free-charging coupon and the latest finished charge. onResume reruns
 * all of this each time the screen returns. The finished-charge history is fetched only when both
 * Voltbras flags are on and the user has a non-blank membership expiration. Each use-case call is
 * asynchronous: it starts with view.refreshView, and its callback calls dismissDialogs before
 * acting on the result.
 */
package app.chargingstation

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.account.AccountActionView
import app.account.AccountBalanceView
import app.account.AccountView
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.cp.sections.BaseSection
import app.cp.sections.CPMembershipSection
import com.alretia.data.model.cargingstation.ChargeHistoryDM
import app.cp.sections.CaptionLabelSection
import app.cp.sections.ParkingSessionVM
import app.cp.sections.TextSection
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.feature.qr.MembershipItem
import app.brasavex.FutureSectionPresenter
import app.brasavex.FutureSectionView
import app.brasavex.LockerRoomContract
import app.items2.ItemLoader
import app.model5.PEHistoryVM
import app.network2.ConnectivityChecker
import app.parking.ServiceType
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerFlag
import app.presentation.mapper.ChargeHistoryMapper
import app.presentation.mapper.MembershipSectionsProcessor
import spans.ClickSpan
import app.terms.ElectricChargersTerms
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.chargingstation.ChargingStationUseCase
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class ChargingStationPresenter2 @Inject constructor(
    futureSectionFactory: ItemLoader,
    private val networkUtils: ConnectivityChecker,
    private val chargingStationUseCase: ChargingStationUseCase
) : FutureSectionPresenter(futureSectionFactory), LockerRoomContract, AccountBalanceView,
    AccountView, AccountActionView {

    /**
     * Set in openMap and cleared in onResume, so refreshAfterMapReturn runs once per trip to the
     * map.
     */
    private var mapClicked = false

    /**
     * Holds the mapped finished-charge list. It is assigned only in onChargersLoaded when the
     * request returns a list, and showRetry passes it to the full-history screen.
     */
    private lateinit var historyList: PEHistoryVM
    /**
     * Becomes true when fewer than eight processed sections are shown. Nothing here sets it back
     * to false, so it stays true for the presenter's lifetime; it picks where the terms caption is
     * inserted.
     */
    private var listIncomplete = false

    init {
        setDomainBase(chargingStationUseCase)
        navigator = this
    }

    override fun getSectionsProvider(): ServiceType = ServiceType.CHARGING_STATION

    override fun getStepCount(): Int = R.string.charging_station_title

    override fun setLimit(limit: Int) {
        super.setLimit(limit)
        // Rebuilds the sections and indexes them by the new limit, so limit must be a valid index
        // into buildSections(). Analytics are sent only for TextSection entries.
        val model = buildSections()[limit]
        if (model is TextSection) {
            sendEvent(model.analytics)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sections load first so that listIncomplete is up to date before showTermsDialog picks
        // its position.
        loadChargingStations()
        if (hasPreference(FeatureFlag.IS_TYC_ELECTRIC_POINT_ACTIVE)){
            showTermsDialog()
        }
        // After a trip to the map, the view plays its end transition once; the flag is cleared
        // first so ordinary resumes skip it.
        if (mapClicked) {
            mapClicked = false
            view?.transitionToEnd()
        }
        checkCouponCharging()
        if (hasPreference(FeatureFlag.IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE)
            && hasPreference(FeatureFlag.IS_ELECTRIC_CHARGER_HISTORY_ACTIVE)
        ) {
            // A null or blank membershipExpiration skips the history request and leaves
            // historyList unset.
            val expDate = interactor.userData?.membershipExpiration
            if (expDate?.isNotBlank() == true) {
                fetchFinishedChargers()
            }
        }
    }

    override fun onStart() {
        observeRetry()
    }

    override fun retryService() {
        showSaved()
    }


    override fun showBalance() {
        if (hasPreference(FeatureFlag.IS_TYC_ELECTRIC_POINT_ACTIVE)) {
            openScreen(
                R.id.action_brasaVex_to_termsAndConditions,
                ArgumentsBuilder().putParcelable("DATA", ElectricChargersTerms())
                )
        }
    }


    override fun showSaved() {
        if (networkUtils.isConnected()) {
            view?.refreshView()
            sendEvent("charging_station_membership_click")
            // The token arrives untyped and is cast; onMembershipTokenLoaded handles both the
            // token and any error.
            chargingStationUseCase.loadMarketPlaceToken { token, error -> onMembershipTokenLoaded(token as MarketPlaceTokenDM?, error) }
        } else {
            // When offline, the retry-labelled network dialog opens instead. observeRetry calls
            // this method again when a RETRY_SERVICE flag arrives.
            showError(NetworkErrorDialogConfig2(R.string.retry))
        }
    }

    override fun showWarning() {
        super.showWarning()
        sendEvent("go_to_chat_charging_station")
    }

    override fun showClosed() {
        sendEvent("coupon_at_charging_station_btn")
        openScreen(
            R.id.action_brasaVex_to_benefitDetail, ArgumentsBuilder()
                .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", getStringResource(R.string.coupon_chargin_station))
                .putBoolean("IS_CP_COUPON", true)
        )
    }

    override fun showRetry() {
        // The event is sent on every click, even when the flags or the membership check block
        // navigation.
        sendEvent("PE_history")
        if (hasPreference(FeatureFlag.IS_ELECTRIC_POINT_VOLTBRAS_ACTIVE)
            && hasPreference(FeatureFlag.IS_ELECTRIC_CHARGER_HISTORY_ACTIVE)) {
            val expDate = interactor.userData?.membershipExpiration
            // Same gate as in onResume, which is the only place the history is fetched.
            if (expDate?.isNotBlank() == true) {
                openScreen(
                    R.id.action_brasaVex_to_chargerAllHistory,
                    ArgumentsBuilder().putParcelable("HISTORY_LIST", historyList)
                )
            }
        }
    }

    override fun getAnimationSceneId(): Int = R.xml.future_station_footer_animation_scene

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_ep_map -> openMap()
            else -> super.onViewClicked(viewId)
        }
    }

    private fun openMap() {
        mapClicked = true
        sendEvent("charging_station_map_click")
        openScreen(
            R.id.action_chargingStation_to_bribeRexFragment, ArgumentsBuilder()
            .putInt("ARG_MAP_MODE", 12)
        )
    }



    private fun observeRetry() {
        // Each callback acts on at most one flag, the first true one in this order, and resets it
        // to false so it is not handled twice. If both flags are true, CLOSE_MAIN_VIEW stays set
        // until a later callback checks it.
        observeResume(0) {
            when {
                it["RETRY_SERVICE"] == true -> {
                    showSaved()
                    it["RETRY_SERVICE"] = false
                }

                it["CLOSE_MAIN_VIEW"] == true -> {
                    setPlayerFlag(R.id.brasaVexFragment, false)
                    it["CLOSE_MAIN_VIEW"] = false
                }
            }
        }
    }

    private fun checkCouponCharging() {
        if (hasPreference(FeatureFlag.IS_COUPON_CHARGING_POINT_ACTIVE)) {
            view?.refreshView()
            // The result arrives untyped and is cast to Boolean; onCouponResult adds the coupon
            // card only when it is true.
            chargingStationUseCase.redeemFreeChargingBenefit(
                getStringResource(R.string.coupon_chargin_station)
            ) { available, error -> onCouponResult(available as Boolean?, error) }
        }
    }

    private fun onCouponResult(isAvailable: Boolean?, error: Throwable?) {
        view?.dismissDialogs()

        // Errors are only logged, with no dialog, and a null or false result adds nothing.
        error?.let { ex ->
            LogUtils2.logException(ex)
        }

        if (isAvailable == true) {
            showCouponDialog()
        }
    }

    private fun showTermsDialog() {
        view?.addItem(
            CaptionLabelSection(getStringResource(R.string.pe_term_and_conditions)),
            if (listIncomplete) 6 else 7,
            this
        )
    }

    private fun showCouponDialog() {
        view?.addCoupon(
            CPMembershipSection(buildCouponMessage()),
            1,
            this
        )
    }

    private fun onMembershipTokenLoaded(token: MarketPlaceTokenDM?, error: Throwable?) {
        view?.dismissDialogs()

        token?.let { marketPlaceToken ->
            val baseUrl = getUserString("URL_MARKETPLACE_CS")
            // The marketplace token is appended directly to the stored base URL, with no separator
            // added.
            val qrToken = "$baseUrl${marketPlaceToken.marketplaceToken}"
            openScreen(
                R.id.action_brasaVex_to_qrReaderManager,
                ArgumentsBuilder().putParcelable("EXT_ARG_DATA", MembershipItem(qrToken))
            )
        }

        // The error branch is independent of the token branch, so if both are present the QR
        // screen and the error dialog both open.
        error?.let { ex ->
            LogUtils2.logException(ex)
            showError(JdsErrorDialogConfig())
        }
    }

    private fun loadChargingStations() {
        val processor = MembershipSectionsProcessor(getNavigator(), interactor)
        // The processor receives the navigator and the interactor and returns the sections that
        // are actually shown; their count drives listIncomplete.
        val updatedSections = processor.processSections(buildSections() as List<BaseSection>)
        if(updatedSections.size < 8) {
            listIncomplete = true
        }
        showItems(updatedSections)
    }

    private fun buildCouponMessage(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val message = getStringResource(R.string.p_electric_coupon)
            append(message)
            // The click span covers characters 12 to 26 of the localized message. Every
            // translation therefore needs at least 26 characters, or setSpan throws
            // IndexOutOfBoundsException.
            setSpan(
                ClickSpan(view?.getTypeface()),
                12,
                26,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    private fun showError(config: DialogConfig) {
        openScreen(
            R.id.action_chargingStation_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config.toErrorConfig())
        )
    }

    private fun fetchFinishedChargers(){
        if (networkUtils.isConnected()) {
            view?.refreshView()
            // The filter, page size and sort strings are passed to the use case unchanged, and the
            // untyped result is cast to a ChargeHistoryDM list.
            chargingStationUseCase.loadChargerHistory("status:FINISHED",
                1000, "finished_at:DESC") { items, error ->
                onChargersLoaded(items as List<ChargeHistoryDM>?, error)
            }
        } else {
            showError(NetworkErrorDialogConfig2(R.string.retry))
        }
    }

    private fun onChargersLoaded(movements: List<ChargeHistoryDM>?, error: Throwable?) {
        view?.dismissDialogs()

        view?.let { futureView ->
            futureView.dismissDialogs()
            // Only the first mapped item is shown. firstOrNull returns it when the list is
            // non-empty, and a null or empty result falls back to a default ParkingSessionVM, so a
            // card is always added at index 3 while the view is attached.
            val chargerHList = movements?.let { list ->
                val mapper = ChargeHistoryMapper(getNavigator())
                mapper.toChargeItems(list).also {
                    historyList = PEHistoryVM(it)
                }
            }?.let { items -> items.firstOrNull { items.isNotEmpty() } } ?: ParkingSessionVM()
            futureView.addChargeHistory(chargerHList, 3, this)

            // Both loadingPlace and date must be blank for the empty-fields message to appear; a
            // card with only one of them blank shows no message.
            if(chargerHList.loadingPlace.isBlank() && chargerHList.date.isBlank()) {
                futureView.showMessage(true,
                    getStringResource(R.string.txt_title_charger_empty_fields),
                    getStringResource(R.string.txt_subtitle_charger_empty_fields)
                )
            }
        }

        // This runs after the card has been added, so on failure the user sees the fallback card
        // along with the activity-error message.
        error?.let { ex ->
            LogUtils2.logException(ex)
            view?.showMessage(true,
                getStringResource(R.string.txt_title_charger_activity),
                getStringResource(R.string.txt_subtitle_charger_activity)
            )
        }
    }
}
