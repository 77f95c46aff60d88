/*
 * Drives the home screen. onStart shows placeholder sections, creates two LiveDataBridge observers
 * and event subscriptions, and starts the shortcut, promotion, banner and DEC segment loads.
 * onResume refreshes points, notifications, orders, ads and the DEC card, and onStop cancels the
 * inbox coroutine and the pending-action subscription. Most asynchronous results go to a handle
 * method that maps the data through homeSectionsMapper and passes the section to showSection,
 * which notifies the view's adapter according to the section's tag. The DEC card state lives in
 * one shared DecCardStatus.Builder that processDeCData, handleDecAmount and showPermission update
 * in turn before each render.
 */
package app.home

import app.navigation.actions.BenefitPushAction
import app.navigation.actions.FullStoreAnnouncementAction
import app.arguments.ArgumentsBuilder
import app.boxes.pending.TurnCache
import app.model5.HomeButtonViewModel
import com.squareup.otto.Subscribe
import app.barcode.source.CacheEvent as ApplicationEvent
import com.alretia.data.model.ads.AdsDM
import com.alretia.data.model.appbenefits.domain.BenefitPushDM
import com.alretia.data.model.dec.domain.DecAmountDM
import com.alretia.data.model.jds.JDSTokenDM
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.notifications.domain.NotificationDM
import com.alretia.data.model.notifications.domain.NotificationWrapperDM
import com.alretia.data.model.promotions.PromotionsDataDM
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.data.model.ypfmarketplace.MarketPlaceTokenDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.notifications.PushManager
import com.alretia.jpm.utils.WalletSnapshot as CardInfoWrapperV2
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper2 as HomeSectionsMapper
import app.dialog2.DialogConfig
import app.dialog2.TutorialDialogConfig as GenericDialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.build.ConfigItem
import app.build.FeatureFlag
import app.build.ResourceConfigKey
import dec.DecManager
import navigation.Navigator
import navigation.DeepLink as DeepLinkType
import home.HomePresenter as HomeDelegate
import home.SegmentsPresenter
import home.SpecialDatesPresenter
import app.device.DeviceUtils
import app.environment.SessionConfigStore
import app.model.ProfileUpdatedEvent as ProfileUpdatingEvent
import app.model.TextHolder as UpdateDataUserEvent
import app.player.getUserString
import app.player.getFloatPreference
import app.build.FloatConfigKey
import app.player.getFormattedString
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.observeResume
import app.player.openScreen
import app.player.saveUserFlag
import app.player.sendEvent
import app.promotions2.PromotionOnListViewModel as HighlightedPromotion
import app.livedata.LiveDataBridge
import app.activity.view.ActivityView
import app.presentation.mapper.BoxesTurnMapper
import app.presentation.mapper.GiftCardNotificationHandler
import app.network2.ConnectivityChecker
import dialogs2.ActionScheduler
import app.peldavel.HomePromoPresenter
import app.mapping.BenefitItemMapper
import qr.AdsQrData
import qr.ChancesTriviaQrData
import qr.ExternalQrData
import qr.MessiTriviaQrData
import qr.SpidermanTriviaQrData
import qr.WorldTriviaQrData
import app.lazy.MainScreen
import app.store.ActionButtonItem as MilaToBanner
import app.store.BannerPromoFBSection
import app.store.BaseSection
import app.store.SecondaryButtonItem as BeginnersBanner
import app.store.TextButtonItem as ChancesTriviaBanner
import app.store.DecCardStatus
import app.store.BaseButtonItem as HomeBanner
import app.store.LinkButtonItem as MessiTriviaBanner
import app.store.OutlineButtonItem as ShirtCampaignBanner
import app.store.IconButtonItem as SpidermanTriviaBanner
import app.store.StoreCodeState
import app.store.StoreIndexState
import app.store.StoreCountState
import app.store.StoreTabState
import app.store.DangerButtonItem as WorldTriviaBanner

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for the home screen.
 */
class HomePresenter @Inject constructor(
	private val homeUseCase: PeldavelHomeInteractor,
	private val mainFlowManager: ActivityView,
	private val deviceUtils: DeviceUtils,
	private val boxesTurnsManager: TurnCache,
	private val notificationManager: NotificationStore,
	private val homeSectionsMapper: HomeSectionsMapper,
	private val deepLinksManager: Navigator,
	private val pendingActionManager: ActionScheduler,
	private val networkUtils: ConnectivityChecker,
	private val marketingNotifications: PushManager,
	private val environmentManager: SessionConfigStore,
	private val decManager: DecManager,
	private val delegate: HomeDelegate,
	private val specialDatesDelegate: SpecialDatesPresenter,
	private val decTransfersHomeDelegate: SegmentsPresenter,
	private val bannerFBTriviaDelegate: HomePromoPresenter,
) : BasePresenter<HomeView>(), HomeSectionsView, MainScreen, CoroutineScope {

	/**
	 * Set by observePendingActions in onStart and disposed in onStop; it stays null until an
	 * onStart reaches that call.
	 */
	private var pendingActionsSubscription: io.reactivex.disposables.Disposable? = null
	/**
	 * Copied from the login's metaInfo in onStart and sent as the first_login argument of the bell
	 * tap event; it is false when metaInfo is null.
	 */
	private var firstLogin = false
	/**
	 * Both bridges are created in onStart after the view check, so the post calls in
	 * handleNotificationWrapper and showBenefitPush need onStart to have run that far; the
	 * observers registered there consume the posted values.
	 */
	private lateinit var lvNotificationWrapper: LiveDataBridge
	private lateinit var lvGenericDialogConfig: LiveDataBridge
	/**
	 * Both are getters over base-class properties, read again on every access rather than captured
	 * once.
	 */
	private val sessionManager get() = interactor
	private val appResources get() = navigator
	/**
	 * Copy of the last non-empty takeout order list; showMarketplace opens the pending-orders
	 * screen only while this is non-null and non-empty.
	 */
	private var pendingOrders: ArrayList<Any>? = null
	/**
	 * One-shot flag: showBenefitPush sets it so the next onResume skips the notifications reload,
	 * and onResume clears it right after the check, so only one resume is skipped.
	 */
	private var skipNextNotifications = false
	/**
	 * Tap debounce shared by showAds, showCart and showState; it stays true for about one second
	 * after an accepted tap.
	 */
	private var isNavigationLocked = false
	/**
	 * Set by processDeCData when the wallet holds a PmYpfDecDM method; handleButtonAction reads it
	 * for the cash-in shortcut.
	 */
	private var hasDecCard = false
	/**
	 * Unread count shown on the badge. onResume resets it to 0, and the inbox fetch, the inbox
	 * listener and the notification handler each add to it, so the badge shows the sum of their
	 * results.
	 */
	private var notificationCount = 0
	/**
	 * Transfer-state flags that handleDecAmount writes only when transfer is not allowed;
	 * hideError reads them to choose the HAS_ERROR argument.
	 */
	private var isDorsaVioEmpty = false
	private var isDorsaVioRejected = false
	private var isDorsaVioPending = false
	/**
	 * Job of the inbox coroutine from loadUnreadNotifications; onStop cancels it.
	 */
	private var coroutineJob: Job? = null
	/**
	 * Last points value shown. -1 means none yet, so the first non-negative result always differs
	 * and is rendered.
	 */
	private var pointsBalance = -1L
	/**
	 * Promotions are requested as page 1 with this many items; no later page is requested here.
	 */
	private val pageSize = 50
	/**
	 * Single mutable builder for the DEC card, kept across callbacks so each update keeps the
	 * fields set by earlier ones.
	 */
	private val decState = DecCardStatus.Builder()

	init {
		// Passes the use case to the base presenter at construction, before any lifecycle method
		// runs.
		setDomainBase(homeUseCase)
	}

	/**
	 * The context has no Job, so launched coroutines have no parent. Only coroutineJob is
	 * cancelled in onResume.
	 */
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main

	/**
	 * Returns without doing anything when no view is attached, which leaves the LiveDataBridge
	 * fields uninitialized.
	 */
	override fun onStart() {
		val homeView = view ?: return
		// Placeholder sections go to the view before any of the requests below is started.
		homeView.showSections(this, homeSectionsMapper.getPendingSections())
		lvNotificationWrapper = LiveDataBridge()
		lvGenericDialogConfig = LiveDataBridge()
		// Values posted to the bridges are delivered to these lambdas. The casts assume each
		// bridge only receives what handleNotificationWrapper and showBenefitPush post to it.
		lvNotificationWrapper.observe(homeView) { handleNotifications(it as NotificationWrapperDM) }
		lvGenericDialogConfig.observe(homeView) { homeView.showOffer(it as GenericDialogConfig) }
		homeView.setEmptyState(hasPreference(FeatureFlag.IS_HEADER_CHATBOT_ACTIVE))

		// Everything below runs inside one try. An exception from any step is logged, and the
		// steps after it are skipped for this start.
		try {
			val login = sessionManager.getLoginData()
			if (login != null) {
				// A null login leaves firstLogin at its previous value.
				firstLogin = login.metaInfo != null && login.metaInfo.isFirstLogin
			}

			homeUseCase.loadCombinedCloud { items, ex ->
				handleShortcuts(items as List<Any>?, ex)
			}
			homeUseCase.loadPromotions(1, pageSize) { dm, ex ->
				handlePromotions(dm as PromotionsDataDM?, ex)
			}
			specialDatesDelegate.attachView(this)

			if (hasPreference(FeatureFlag.IS_ADVERTISING_PERMANENT_ACTIVE)) {
				homeUseCase.loadHomeBanner { dm, ex ->
					handleCynoVoBenefit(dm as CynoVoBenefitResponseDM.CynoVoBenefitDM?, ex)
				}
			}

			// Two long-lived subscriptions are registered with homeUseCase: app cache events go to
			// processAppEvents and wallet progress results go to processDeCData.
			homeUseCase.add(sessionManager.getStorage().getSource().subscribe { processAppEvents(it as ApplicationEvent) })
			homeUseCase.add(mainFlowManager.getProgressStream().subscribe { data, e -> processDeCData(data as CardInfoWrapperV2?, e as Throwable?) })

			if (hasPreference(FeatureFlag.IS_DEC_USER_SEGMENTS_VALIDATION_ACTIVE)) {
				decTransfersHomeDelegate.attachView(this)
				decTransfersHomeDelegate.loadSegments()
			}

			// Handles any pending deep link with this presenter as the navigation target.
			deepLinksManager.handleAction(this)
			mainFlowManager.loadActivityData(true, false)
			// The boxes banner follows the BOXES_PENDING_NOTIFICATION user flag; processAppEvents
			// applies it again on BoxesChanged.
			homeView.setBannerVisible(getUserBoolean("BOXES_PENDING_NOTIFICATION"))
			loadUnreadNotifications()
			// Subscribes to pending actions again; onStop disposed the previous subscription.
			observePendingActions()
			observeRetryService()
		} catch (ex: Exception) {
			LogUtils2.logException(ex)
		}
	}

	override fun onResume() {
		// Reset on every resume. The additions from refreshUnreadNotifications and
		// handleNotifications that follow rebuild the badge count.
		notificationCount = 0
		updateGreeting()
		// Offline, the DEC section is rendered from a fresh builder with only the balance error
		// set, not from decState, so the shared state is left untouched.
		if (!networkUtils.isConnected()) {
			updateDecSection(DecCardStatus.Builder().withErrorAtBalance(true))
		} else {
			mainFlowManager.loadActivityData(true, false)
		}

		// The notifications request needs login data; with no login nothing is loaded.
		if (!skipNextNotifications) {
			sessionManager.getLoginData()?.also { login ->
				homeUseCase.loadNotifications(login, deviceUtils.getDeviceInfo()) { dm, e ->
					handleNotificationWrapper(dm as NotificationWrapperDM?, e)
				}
			}
		}
		skipNextNotifications = false

		// Offline, points are not loaded and a network error dialog with the understood button
		// text opens instead.
		if (networkUtils.isConnected()) {
			homeUseCase.loadUserPoints(false) { points, e ->
				handlePoints(points as Long?, e)
			}
		} else {
			showErrorDialog(NetworkErrorDialogConfig(R.string.understood))
		}

		// With the takeout flag on, the boxes section is refreshed only by handleTakeoutOrders,
		// and only when the order list comes back empty.
		if (hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
			homeUseCase.loadPendingOrders { dm, e ->
				handleTakeoutOrders(dm as List<Any>?, e)
			}
		} else {
			refreshBoxesSection()
		}

		mainFlowManager.showMessage(3)

		// Enqueued on every resume while the SEEN_FULL_STORE_ANNOUNCEMENT flag is false.
		if (!getUserBoolean("SEEN_FULL_STORE_ANNOUNCEMENT")) {
			pendingActionManager.enqueue(FullStoreAnnouncementAction())
		}

		// One-shot: the pending deep link is handled and its flag cleared in the same resume.
		if (getUserBoolean("IS_DL_PENDING")) {
			deepLinksManager.handleAction(this)
			saveUserFlag("IS_DL_PENDING", false)
		}

		// The update prompt is considered only while INIT_SHOW_UPDATE_APP is set and an update is
		// available; checkUpdateApp then throttles it.
		if (getUserBoolean("INIT_SHOW_UPDATE_APP")) {
			deviceUtils.checkForUpdate { available ->
				if (available) checkUpdateApp()
			}
		}

		loadAdsCarousel()

		// The promo banner delegate is bound only when its flag is on, but onStop detaches it
		// unconditionally.
		if (hasPreference(FeatureFlag.IS_HOME_PROMO_BANNER_ACTIVE)) {
			bannerFBTriviaDelegate.bindView(this, view)
		}
		// The home delegate is attached on every resume and detached in onStop.
		delegate.attachView(view, this, mainFlowManager)
		refreshUnreadNotifications()
	}

	/**
	 * Cancels the inbox coroutine and disposes the pending-actions stream, so queued actions no
	 * longer navigate from this presenter while it is stopped.
	 */
	override fun onStop() {
		mainFlowManager.showMessage(1)
		coroutineJob?.cancel()

		val subscription = pendingActionsSubscription
		// Disposal is skipped when observePendingActions never ran or the subscription is already
		// disposed.
		if (subscription != null && !subscription.isDisposed()) {
			subscription.dispose()
		}

		bannerFBTriviaDelegate.detachView()
		delegate.detachView()
	}

	override fun analyticsTracker(): ActivityView {
		return mainFlowManager
	}

	override fun router(): ActionScheduler {
		return pendingActionManager
	}

	override fun getSectionsMapper(): HomeSectionsMapper {
		return homeSectionsMapper
	}

	@Subscribe
	fun onProfileUpdatingEvent(event: ProfileUpdatingEvent?) {
		val homeView = view
		if (homeView != null && getUserBoolean("IS_USER_PROFILE_UPDATING")) {
			sessionManager.putFlag("IS_USER_PROFILE_UPDATING", false)
			homeView.showPlaceholder()
		}
	}

	@Subscribe
	fun onUpdateDataUserEvent(event: UpdateDataUserEvent) {
		updateGreeting()
	}

	/**
	 * The token result goes to handleCaltaNixToken, which opens the page; the tracked argument
	 * only controls the analytics event.
	 */
	override fun setBoxesVisible(tracked: Boolean) {
		if (tracked) sendEvent("century_game_banner_tapped", ArgumentsBuilder().putString("screen_name", "home_benefits"))

		homeUseCase.loadJdsToken { dm, e ->
			handleCaltaNixToken(dm as JDSTokenDM?, e)
		}
	}

	override fun showLoading() {
		// Opens the detail of the turn returned by peek; a null result opens nothing.
		boxesTurnsManager.peek()?.also { turn ->
			openScreen(R.id.boxesMyTurnsActivity, ArgumentsBuilder().putParcelable("TURN_IN_DETAIL_TAG", BoxesTurnMapper().map1(turn)))
		}
	}

	override fun showCategory(event: String?) {
		if (event != null) {
			sendEvent(event)
		}
	}

	override fun showOrderHistory() {
		sendEvent("home_banner_referral")
		openScreen(R.id.action_homeFragment_to_referralHomeActivity)
	}

	/**
	 * Renders every mapped section and needs both a view and its getOfferBanner adapter, otherwise
	 * the section is dropped. The tag kind selects a changed, inserted or removed notification at
	 * tag.index; any other tag notifies nothing.
	 */
	override fun showSection(section: BaseSection) {
		val homeView = view ?: return
		val adapter = homeView.getOfferBanner() ?: return

		val tag = section.tag

		when (tag) {
			is StoreIndexState -> adapter.notifyItemChanged(tag.index)
			is StoreTabState -> adapter.notifyItemInserted(tag.index)
			is StoreCountState -> adapter.notifyItemRemoved(tag.index)
			else -> {}
		}

		view?.setRefreshing2(false)
		// After notifying, the tag is replaced by a StoreCodeState carrying the same index.
		section.tag = StoreCodeState(tag.index)

		LogUtils2.logInfo("notifyAdapter Position: ${tag.index} section: $section")
	}

	/**
	 * Opens DEC info only when the cash-in panel flag is on and decState is showing a balance;
	 * otherwise it opens the wallet.
	 */
	override fun showList() {
		sendEvent("home_card_dec_alias_and_cvu")
		if (hasPreference(FeatureFlag.IS_CASHIN_BUTTON_PANEL_ACTIVE) && decState.isShowingBalance()) {
			openDecInfo()
		} else {
			openWallet()
		}
	}

	/**
	 * A tap during the one-second lock is ignored. Only BannerPromoFBSection banners act: the
	 * delegate supplies a URL that is resolved to a deep link, and a null link does nothing.
	 */
	override fun showState(banner: BaseSection) {
		if (isNavigationLocked) return
		lockNavigationBriefly()
		if (banner is BannerPromoFBSection) {
			bannerFBTriviaDelegate.onBannerClick(banner) { url ->
				deepLinksManager.fetchCard(url)?.navigate(this)
			}
		}
	}

	override fun showFilters() {
		deviceUtils.shareApp()
		sessionManager.putFlag("CHECK_APP_RATING", true)
		sendEvent("share_app", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
	}

	/**
	 * Toggles balance visibility in decManager, then copies the new visibility and icon into the
	 * shared decState before rendering the DEC section again.
	 */
	override fun showPermission() {
		decManager.also { manager ->
			decState.also { dec ->
				sendEvent("tap_dec_home_see_amount")
				manager.toggleVisibility()
				dec.withShowingBalance(manager.isBalanceVisible())
				dec.withShowAmount(manager.isBalanceVisible())
				dec.withVisibilityIcon(manager.getVisibilityIcon())
				updateDecSection(dec)
			}
		}
	}

	override fun showRefresh() {
		delegate.showRefresh()
	}

	/**
	 * Clears local notification 150, marks the notification read, fills the title and message, and
	 * posts the dialog to lvGenericDialogConfig for the view's showOffer. Setting
	 * skipNextNotifications stops the next onResume from reloading notifications.
	 */
	fun showBenefitPush(benefit: BenefitPushDM, builder: GenericDialogConfig.Builder, giftCardNot: NotificationDM) {
		notificationManager.deleteNotification(150)
		markNotificationAsRead(giftCardNot)
		builder.setTitle(benefit.pushTitle).setMessage(benefit.pushDescription)
		skipNextNotifications = true
		lvGenericDialogConfig.post(builder.build())
	}

	override fun showNoResults() {
		sendEvent("home_my_peldavel_header_tap")
		marketingNotifications.trackEvent("pantalla_vista", mapOf("screenName" to "mis_puntos"))
		openScreen(R.id.myPeldavelActivity)
	}

	/**
	 * Ads with an empty action do nothing after the debounce. Positions sent to marketing are
	 * one-based, so ads.position 0 is reported as banner_carrousel_1 with position 1.
	 */
	override fun showAds(ads: AdsDM) {
		if (isNavigationLocked) return
		isNavigationLocked = true

		// Ignores repeated taps for one second.
		RxUtils.scheduleSeconds(1) { isNavigationLocked = false }

		if (ads.action.isNotEmpty()) {
			val event = ads.event

			// A null event sends no analytics. An empty event is still passed to sendEvent but
			// skips the marketing banner event.
			if (event != null) {
				sendEvent(event)

				if (event.isNotEmpty()) {
					marketingNotifications.trackEvent(
						"banner",
						mapOf(
							"screenName" to "banner_carrousel_${ads.position + 1}",
							"banner_id" to event,
							"position" to ads.position + 1
						)
					)
				}
			}

			// App-scheme actions are routed internally; anything else opens the external QR screen
			// with this data.
			showDeepLinkAction(ads.action, AdsQrData(ads.action, ads.redirectEvent))
		}
	}

	override fun hideLoading() {
		// Replaces the pending-turn section with the favorites section and clears the cached
		// turns. With no favorites section nothing changes, including the cache.
		homeSectionsMapper.mapFavoritesSection()?.also {
			showSection(it)
			boxesTurnsManager.clear()
		}
	}

	override fun showDetail(button: HomeButtonViewModel) {
		// The see-more action is recognised by comparing it with the localized string resource.
		// The analytics event is sent in both branches.
		if (button.action == getStringResource(R.string.action_see_more_options)) {
			showMoreOptionsDialog()
		} else {
			handleButtonAction(button.action)
		}
		sendEvent(button.analytic, null)
	}

	override fun showSuccess() {
		sendEvent("home_banner_calvedor")
		openScreen(R.id.action_homeFragment_to_calvedorHomeActivity)
	}

	/**
	 * A null benefit does nothing. The position Secondary is reported as position_2 and any other
	 * value as position_1.
	 */
	override fun showBenefit(dm: CynoVoBenefitResponseDM.CynoVoBenefitDM?) {
		dm?.also {
			ArgumentsBuilder().also { args ->
				args.putString("BANNER_POSITION", if (it.position == "Secondary") "position_2" else "position_1")
				sendEvent("HOME_BANNER_TAPPED", args)
			}
			marketingNotifications.trackEvent("pantalla_vista", mapOf("screenName" to "home_tap_banner_promo"))
			openScreen(
				R.id.cynoVoShopFullActivity,
				ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.cynoVoBenefitDetailFragment)
					.putString("EXTRA_BUNDLE_VIEW_TYPE", "HOME").putSerializable("EXTRA_BUNDLE_BENFIT", it)
			)
		}
	}

	override fun showOrder(banner: HomeBanner) {
		// A when expression tests its branches in order, so a banner that matches several types
		// takes the first listed branch. Unknown types are ignored.
		when (banner) {
			is ChancesTriviaBanner -> onChancesTriviaBannerTap()
			is SpidermanTriviaBanner -> onSpidermanTriviaBannerTap()
			is BeginnersBanner -> onBeginnersBannerTap()
			is WorldTriviaBanner -> onWorldTriviaBannerTap()
			is MessiTriviaBanner -> onMessiTriviaBannerTap()
			is MilaToBanner -> onMilaToBannerTap()
			is ShirtCampaignBanner -> onShirtCampaignBannerTap()
			else -> {}
		}
	}

	/**
	 * Uses the orders cached by handleTakeoutOrders; nothing opens until a non-empty list has
	 * arrived.
	 */
	override fun showMarketplace() {
		val orders = pendingOrders
		if (orders != null && orders.isNotEmpty()) {
			openScreen(R.id.fullPendingOrdersActivity, ArgumentsBuilder().putList("PENDING_ORDERS_TAG", orders))
			sendEvent("full_home_pending_order_tapped", ArgumentsBuilder())
		}
	}

	/**
	 * Online, it sends the optional event, calls finishScreen and requests the marketplace token
	 * that handleMarketplaceToken opens. Offline, it only shows a retry network dialog.
	 */
	override fun setRefreshing(tracked: Boolean) {
		if (networkUtils.isConnected()) {
			if (tracked) {
				sendEvent("marketplace_banner_tapped", ArgumentsBuilder().putString("screen_name", "home_benefits"))
			}
			view?.finishScreen()
			homeUseCase.loadMarketPlaceToken { dm, e ->
				handleMarketplaceToken(dm as MarketPlaceTokenDM?, e)
			}
		} else {
			showErrorDialog(NetworkErrorDialogConfig(R.string.retry))
		}
	}

	/**
	 * Uses the same one-second debounce as showAds, and the position is again reported one-based:
	 * position 2 becomes destacado_3.
	 */
	override fun showCart(promotion: HighlightedPromotion) {
		if (isNavigationLocked) return
		isNavigationLocked = true

		// Ignores repeated taps for one second.
		RxUtils.scheduleSeconds(1) { isNavigationLocked = false }

		sendEvent(
			"highlight_benefit_card",
			ArgumentsBuilder().putString("origin_screen", "home_benefits").putString("benefit_id", promotion.id)
				.putString("benefit_name", promotion.title)
		)
		marketingNotifications.trackEvent(
			"banner",
			mapOf(
				"screenName" to "destacado_${promotion.position + 1}",
				"banner_id" to promotion.id,
				"position" to promotion.position + 1
			)
		)

		// Opens the detail with the cached Benefit when the use case has one for this id;
		// otherwise only the id is passed, with a null benefit.
		val benefit = homeUseCase.getPromotionById(promotion.id)
		if (benefit != null) {
			openBenefitDetail(benefit)
		} else {
			openBenefitDetail(detailId = promotion.id)
		}
	}

	/**
	 * Handles header and update-banner clicks and does nothing without a view. Unlisted ids are
	 * ignored.
	 */
	override fun onViewClicked(viewId: Int) {
		val homeView = view ?: return
		when (viewId) {
			R.id.btn_share -> {
				deviceUtils.shareApp()
				sessionManager.putFlag("CHECK_APP_RATING", true)
				sendEvent("share_app", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
			}
			R.id.clBtnQR -> {
				sendEvent("scan_qr_button_tapped")
				mainFlowManager.hideProgress()
			}
			// Closing the prompt clears INIT_SHOW_UPDATE_APP, so later resumes stop checking for
			// updates; txtAction does the same after opening the store.
			R.id.imgClose -> {
				saveUserFlag("INIT_SHOW_UPDATE_APP", false)
				homeView.setNavigationEnabled(false)
			}
			R.id.ivMenuDrawer -> {
				mainFlowManager.dismissDialog2()
				sendEvent("lateral_menu_home", null)
			}
			R.id.ivNotIcon -> {
				openScreen(R.id.action_home_to_notifications)
				sendEvent("bell_notifications_home", ArgumentsBuilder().putBoolean("first_login", firstLogin))
			}
			R.id.ivProfileIcon -> {
				openScreen(R.id.action_homeFragment_to_myProfileFragment)
				sendEvent("home_icon_profile_tap", null)
			}
			R.id.iv_chatbot -> {
				marketingNotifications.trackEvent("pantalla_vista", mapOf("screenName" to "home_tap_chatBot"))
				openScreen(R.id.action_home_header_to_chatbot, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.chatBotScreen))
			}
			R.id.txtAction -> {
				saveUserFlag("INIT_SHOW_UPDATE_APP", false)
				deviceUtils.openAppInStore(homeView)
				homeView.setNavigationEnabled(false)
			}
		}
	}

	/**
	 * With a wallet error only the event is sent. Without a DEC card, the onboarding opens when
	 * account creation is enabled and the payment method list otherwise; IS_FROM_HOME is true only
	 * for the onboarding. With a card, myDec opens with IS_FROM_HOME false.
	 */
	override fun showError() {
		sendEvent(if (decState.isShowIncentive()) "tap_no_dec_home_card" else "tap_dec_home_card")
		if (!decState.isErrorAtWallet()) {
			val startDestinationId = if (decState.isShowIncentive()) {
				if (hasPreference(FeatureFlag.IS_DEC_CREATE_ACCOUNT_ACTIVE)) R.id.ypfAmOnBoarding else R.id.paymentMethodList
			} else {
				R.id.myDec
			}
			openWalletDestination(
				startDestinationId,
				decState.isShowIncentive() && hasPreference(FeatureFlag.IS_DEC_CREATE_ACCOUNT_ACTIVE)
			)
		}
	}

	override fun refreshList() {
		sendEvent("yearsummary_24_banner_tapped")
		openScreen(R.id.action_homeFragment_to_yearSummaryActivity)
	}

	/**
	 * EMPTY with the PSP form flag opens the form and returns before the birth date check; EMPTY
	 * without it gives 1. With transfers enabled, card-at-home off or a hidden balance gives 2,
	 * then REJECTED gives 6 and PENDING 7, otherwise no arguments. With transfers disabled it
	 * gives 1.
	 */
	override fun hideError() {
		sendEvent("tap_dec_home_transfer")
		var args: ArgumentsBuilder?
		if (isDorsaVioEmpty) {
			if (hasPreference(FeatureFlag.IS_PSP_FORM_ACTIVE)) {
				openScreen(R.id.action_home_to_transferform)
				return
			}
			args = ArgumentsBuilder().putInt("HAS_ERROR", 1)
		} else if (hasPreference(FeatureFlag.IS_DEC_TRANSFER_ACTIVE)) {
			args = when {
				!hasPreference(FeatureFlag.IS_DEC_CARD_AT_HOME_ACTIVE) -> ArgumentsBuilder().putInt("HAS_ERROR", 2)
				!decState.isShowingBalance() -> ArgumentsBuilder().putInt("HAS_ERROR", 2)
				isDorsaVioRejected -> ArgumentsBuilder().putInt("HAS_ERROR", 6)
				isDorsaVioPending -> ArgumentsBuilder().putInt("HAS_ERROR", 7)
				else -> null
			}
		} else {
			args = ArgumentsBuilder().putInt("HAS_ERROR", 1)
		}

		// A birth date that fails the yyyy-MM-dd check overrides any earlier choice with 5,
		// including the no-argument case; a missing birth date changes nothing.
		val birthDate = sessionManager.userData?.birthDate
		if (birthDate != null && !DateUtils.isValidDate(birthDate, "yyyy-MM-dd")) {
			args = ArgumentsBuilder().putInt("HAS_ERROR", 5)
		}

		if (args != null) {
			openScreen(R.id.action_home_to_galdeLor, args)
		} else {
			openScreen(R.id.action_home_to_galdeLor)
		}
	}

	/**
	 * The success path needs a view and a non-null list; it marks the PROMOTION service as loaded
	 * and shows the news section. The error path shows the loading section, with or without a
	 * view.
	 */
	private fun handlePromotions(dm: PromotionsDataDM?, e: Throwable?) {
		if (dm != null && view != null) {
			val promotions = dm.promotions
			if (promotions != null) {
				homeUseCase.updateServiceState("PROMOTION", true)
				showSection(homeSectionsMapper.mapNews(promotions.map { BenefitItemMapper().toItem(it) }))
			}
		}
		if (e != null) {
			homeSectionsMapper.mapLoadingSection()?.also { showSection(it) }
		}
	}

	/**
	 * Example: with pointsBalance -1, a result of 0 is shown and onDelayElapsed gets 100, the
	 * value used for zero or less. Then 250 passes 250, and a repeated 250 is skipped. Negative
	 * values are ignored, and a null value logs the error.
	 */
	private fun handlePoints(points: Long?, e: Throwable?) {
		if (points != null) {
			if (points >= 0L && pointsBalance != points) {
				pointsBalance = points
				showSection(homeSectionsMapper.mapSpecialDate(points))
				mainFlowManager.onDelayElapsed(if (pointsBalance <= 0L) 100L else pointsBalance)
			}
		} else {
			LogUtils2.logException(e)
		}
	}

	/**
	 * Appends the token to the URL_JDS user string and opens it. On error it logs and shows the
	 * JDS error dialog; both branches run when both arguments are set.
	 */
	private fun handleCaltaNixToken(dm: JDSTokenDM?, e: Throwable?) {
		if (dm != null) {
			val url = getUserString("URL_JDS")
			deviceUtils.openUrl(url + dm.token)
		}
		if (e != null) {
			LogUtils2.logException(e)
			showErrorDialog(JdsErrorDialogConfig())
		}
	}

	/**
	 * Trivia taps share one pattern: check connectivity, send the event, call finishScreen, then
	 * request a JDS token. The token handler calls pressBack and opens the trivia QR screen with
	 * its URL plus the token.
	 */
	private fun onMessiTriviaBannerTap() {
		if (networkUtils.isConnected()) {
			sendEvent("tap_messi_trivia_banner")
			view?.finishScreen()
			homeUseCase.loadJdsToken { dm, e ->
				handleMessiTriviaToken(dm as JDSTokenDM?, e)
			}
		} else {
			showNetworkErrorDialog()
		}
	}

	private fun onShirtCampaignBannerTap() {
		sendEvent("banner_shirt_campaign_may_2024_tapped")
		// The deep link is the BENEFIT_DETAIL url, then =, then the value environmentManager
		// returns for the campaign key; a null link does nothing.
		deepLinksManager.fetchCard(
			DeepLinkType.BENEFIT_DETAIL.url + "=" + environmentManager.encryptValue("SHIRT_CAMPAIGN_BENEFIT_ID")
		)?.navigate(this)
	}

	private fun onSpidermanTriviaBannerTap() {
		if (networkUtils.isConnected()) {
			sendEvent("tap_spiderman_trivia_banner")
			view?.finishScreen()
			homeUseCase.loadJdsToken { dm, e ->
				handleSpidermanTriviaToken(dm as JDSTokenDM?, e)
			}
		} else {
			showNetworkErrorDialog()
		}
	}

	/**
	 * pressBack runs first whatever the result; the QR screen is opened here directly rather than
	 * through openExternalQr.
	 */
	private fun handleWorldTriviaToken(dm: JDSTokenDM?, e: Throwable?) {
		view?.pressBack()
		if (dm != null) {
			val url = getUserString("URL_TRIVIA")
			openScreen(
				R.id.action_home_to_QRManagerActivity,
				ArgumentsBuilder().putParcelable("EXT_ARG_DATA", WorldTriviaQrData(url + dm.token))
			)
		}
		if (e != null) {
			LogUtils2.logException(e)
			showErrorDialog(JdsErrorDialogConfig())
		}
	}

	/**
	 * Offline, it opens the retry dialog without the title argument that the other trivia taps
	 * pass.
	 */
	private fun onWorldTriviaBannerTap() {
		if (networkUtils.isConnected()) {
			sendEvent("tap_world_trivia_banner", ArgumentsBuilder().putString("screen_name", "home_benefits"))
			view?.finishScreen()
			homeUseCase.loadJdsToken { dm, e ->
				handleWorldTriviaToken(dm as JDSTokenDM?, e)
			}
		} else {
			showErrorDialog(NetworkErrorDialogConfig(R.string.retry))
		}
	}

	/**
	 * Only ads with a non-empty image URL are shown. If none remain, or on error, the default
	 * banner replaces the placeholder slider from loadAdsCarousel. The viewed event is read from
	 * the first element of the unfiltered list.
	 */
	private fun handleAdsCarousel(ads: List<AdsDM>?, e: Throwable?) {
		if (ads != null) {
			val validAds = ads.filter { it.imgUrl.isNotEmpty() }
			if (validAds.isEmpty()) {
				showDefaultBanner()
			} else {
				showSection(homeSectionsMapper.mapSliderBanners(validAds))
				sendEvent("quantity_show_ads_carousel_home")
				ads.first().eventViewed?.also { sendEvent(it) }
			}
		}
		if (e != null) {
			LogUtils2.logException(e)
			showDefaultBanner()
		}
	}

	/**
	 * BoxesChanged re-reads the banner flag, ReloadCacheEvent forces a points reload,
	 * UpdateSCBalanceCacheEvent stores new points, and ResetCacheEvent starts the refresh throttle
	 * and shows the empty section. CacheEventA handles pending deep links, and ClearCacheEvent
	 * swaps in the favorites section.
	 */
	private fun processAppEvents(event: ApplicationEvent) {
		when (event) {
			is ApplicationEvent.BoxesChanged ->
				view?.setBannerVisible(getUserBoolean("BOXES_PENDING_NOTIFICATION"))
			is ApplicationEvent.ReloadCacheEvent -> homeUseCase.loadUserPoints(true) { points, e ->
				handlePoints(points as Long?, e)
			}
			is ApplicationEvent.UpdateSCBalanceCacheEvent -> homeUseCase.updatePoints(event.myPoints)
			is ApplicationEvent.ResetCacheEvent -> {
				homeUseCase.beginRefreshThrottle()
				showSection(homeSectionsMapper.mapEmptySection())
			}
			is ApplicationEvent.CacheEventA -> deepLinksManager.handleAction(this)
			is ApplicationEvent.ClearCacheEvent -> hideLoading()
			else -> {}
		}
	}

	/**
	 * A card result clears the wallet error. A PmYpfDecDM hides the incentive and, with
	 * card-at-home on, shows the loader while the amount loads; otherwise it sets the balance
	 * error. Without one, the incentive is shown. An error sets the wallet error. The section
	 * renders now and again in handleDecAmount.
	 */
	private fun processDeCData(cardInfo: CardInfoWrapperV2?, e: Throwable?) {
		val builder = decState
		if (cardInfo != null) {
			builder.withErrorAtWallet(false)
			val decCard = cardInfo.walletDM.walletPaymentMethods.firstOrNull { it is PmYpfDecDM }
			if (decCard != null) {
				hasDecCard = true
				builder.withShowIncentive(false)
				if (hasPreference(FeatureFlag.IS_DEC_CARD_AT_HOME_ACTIVE)) {
					builder.withShowingLoader(true)
					homeUseCase.loadAmountDec { dm, t ->
						handleDecAmount(dm as DecAmountDM?, t)
					}
				} else {
					builder.withErrorAtBalance(true)
				}
			} else {
				hasDecCard = false
				builder.withShowIncentive(true)
			}
		}
		if (e != null) {
			builder.withErrorAtWallet(true)
		}
		updateDecSection(builder)
	}

	// Relaunches the Spiderman trivia when another screen flags RETRY_SERVICE.
	private fun observeRetryService() {
		// On each resume reported by observeResume(0), RETRY_SERVICE true runs the Spiderman tap
		// again. The flag is reset to false every time, so each request triggers at most one
		// retry.
		observeResume(0) { state ->
			if (state.get("RETRY_SERVICE") == true) {
				onSpidermanTriviaBannerTap()
			}
			state.set("RETRY_SERVICE", false)
		}
	}

	/**
	 * The first name is cut to 15 by TextFormatter.truncate before formatting; with no user data
	 * or no first name the greeting is left unchanged.
	 */
	private fun updateGreeting() {
		sessionManager.userData?.firstName?.also { firstName ->
			view?.showMessage(getFormattedString(R.string.lbl_greet, TextFormatter.truncate(firstName, 15)))
		}
	}

	/**
	 * Clears the loader. On success it stores the balance with $ removed, marks it showing, and
	 * copies visibility and icon from decManager. The transfer flags change only when
	 * transferAllowed is false, so an allowed result keeps their old values. An error sets the
	 * balance error. It returns decState itself.
	 */
	private fun handleDecAmount(dm: DecAmountDM?, e: Throwable?): DecCardStatus.Builder {
		val manager = decManager
		val builder = decState
		builder.withShowingLoader(false)
		if (dm != null) {
			if (!dm.transferAllowed) {
				isDorsaVioEmpty = dm.transferState == "EMPTY"
				isDorsaVioRejected = dm.transferState == "REJECTED"
				isDorsaVioPending = dm.transferState == "PENDING"
			}
			val price = FormatUtils.formatCurrency(dm.availableAmount)
			builder.withDecBalance(price.replace("$", ""))
			builder.withShowingBalance(true)
			builder.withShowAmount(manager.isBalanceVisible())
			builder.withVisibilityIcon(manager.getVisibilityIcon())
		}
		if (e != null) {
			builder.withErrorAtBalance(true)
		}
		updateDecSection(builder)
		return builder
	}

	/**
	 * The DEC cash-in action opens DEC info only for users with a DEC card and the default-option
	 * flag. Other actions are resolved to deep links, and a null result does nothing.
	 */
	private fun handleButtonAction(action: String) {
		if (action == DeepLinkType.DECCASHIN.url) {
			if (hasDecCard && hasPreference(FeatureFlag.DEC_ONLY_DEFAULT_CASH_IN_OPTION)) {
				openDecInfo()
			} else {
				openWallet()
			}
		} else {
			deepLinksManager.fetchCard(action)?.navigate(this)
		}
	}

	/**
	 * Integer division truncates: 119,999 ms gives 1 minute.
	 */
	private fun minutesSinceEpoch() = System.currentTimeMillis() / 1000 / 60

	/**
	 * Success posts to lvNotificationWrapper, so handleNotifications runs through the view
	 * observer; failure only logs.
	 */
	private fun handleNotificationWrapper(dm: NotificationWrapperDM?, e: Throwable?) {
		if (dm != null) {
			lvNotificationWrapper.post(dm)
		} else {
			LogUtils2.logException(e)
		}
	}

	private fun showDefaultBanner() {
		homeSectionsMapper.mapErrorSection()?.also { showSection(it) }
	}

	/**
	 * When refreshInbox reports not synced, a listener is installed that adds the unread items to
	 * notificationCount on each delivery, so every delivery raises the count further.
	 */
	private fun refreshUnreadNotifications() {
		marketingNotifications.refreshInbox { isSynced ->
			if (!isSynced) {
				marketingNotifications.setInboxListener { notifications ->
					notificationCount += notifications.count { !it.readStatus }
					showNotificationBadge(notificationCount)
				}
			}
		}
	}

	// Ignores repeated taps for one second.
	private fun lockNavigationBriefly() {
		// Returns early when already locked, so a second call inside the window does not schedule
		// another unlock.
		if (isNavigationLocked) return

		isNavigationLocked = true
		RxUtils.scheduleSeconds(1) { isNavigationLocked = false }
	}

	private fun showNetworkErrorDialog() {
		showErrorDialog(NetworkErrorDialogConfig(R.string.retry, R.string.dialog_network_error_title2))
	}

	/**
	 * Clears skipNextNotifications so the next resume reloads notifications, and opens the gift
	 * card detail with genericData as its id.
	 */
	private fun openGiftCardDetail(notification: NotificationDM) {
		skipNextNotifications = false
		openScreen(
			R.id.action_homeFragment_to_myDiscountsManagerActivity,
			ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.appBenefitGiftCardDetailFragment)
				.putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", notification.genericData)
		)
		pendingActionManager.resume()
	}

	/**
	 * Online with the carousel flag on, an empty slider is shown as a placeholder until
	 * handleAdsCarousel replaces it; otherwise the default banner is shown.
	 */
	private fun loadAdsCarousel() {
		if (networkUtils.isConnected() && hasPreference(FeatureFlag.IS_HOME_ADS_CAROUSEL_ACTIVE)) {
			showSection(homeSectionsMapper.mapSliderBanners(emptyList()))

			homeUseCase.loadCloudBalance { dm, e ->
				handleAdsCarousel(dm as List<AdsDM>?, e)
			}
		} else {
			showDefaultBanner()
		}
	}

	private fun loadUnreadNotifications() {
		// Runs on Dispatchers.Main from coroutineContext. The inbox fetch moves to IO, and the
		// count is applied back on Main only if a view is still attached.
		coroutineJob = launch {
			val notifications = withContext(Dispatchers.IO) {
				marketingNotifications.fetchInboxMessages()
			}
			if (view != null) {
				notificationCount += notifications.count { !it.readStatus }
				showNotificationBadge(notificationCount)
			}
		}
	}

	private fun showMoreOptionsDialog() {
		view?.showItems(homeSectionsMapper.getSectionList(), this)
	}

	private fun observePendingActions() {
		// Actions are performed with this presenter as their target. onResume disposes this
		// subscription and onStart subscribes again.
		pendingActionsSubscription = pendingActionManager.stream.subscribe { action ->
			action.navigate(this)
		}
	}

	private fun showNotificationBadge(unreadCount: Int) {
		if (unreadCount > 0) {
			view?.showNotificationBadge(unreadCount.toString())
		} else {
			view?.hideNotificationBadge()
		}
	}

	/**
	 * Shows the prompt when no time was recorded (stored minutes 0 or less) or when the elapsed
	 * minutes exceed the configured frequency. Example: stored 1,000, now 1,500 and frequency 240
	 * give 500 > 240, so it shows.
	 */
	private fun checkUpdateApp() {
		if (sessionManager.getLongPref("DATE_SHOW_UPDATE_APP_MINS") <= 0L ||
			minutesSinceUpdateCheck() > getFloatPreference(FloatConfigKey.FREQUENCY_SHOW_UPDATE_APP)
		) {
			showUpdateAppDialog()
		}
	}

	/**
	 * Either argument may be left at its default: a found benefit goes with an empty id, and a
	 * missing one goes as null with the promotion id.
	 */
	private fun openBenefitDetail(benefit: Benefit? = null, detailId: String = "") {
		openScreen(
			R.id.action_home_to_benefits, ArgumentsBuilder()
				.putSerializable("EXTRA_BUNDLE_BENEFIT_DETAIL", benefit)
				.putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", detailId)
				.putBoolean("SHOW_DETAIL", true)
		)
	}

	/**
	 * Records the current minute for the throttle in checkUpdateApp; setNavigationEnabled(true) is
	 * reversed by the close and store clicks.
	 */
	private fun showUpdateAppDialog() {
		sessionManager.putLongPref("DATE_SHOW_UPDATE_APP_MINS", minutesSinceEpoch())
		view?.setNavigationEnabled(true)
	}

	/**
	 * Every DEC render builds a DecCardStatus from the builder's state at that moment.
	 */
	private fun updateDecSection(builder: DecCardStatus.Builder) {
		showSection(homeSectionsMapper.mapAlerts(builder.build()))
	}

	private fun showDeepLinkAction(action: String, data: ExternalQrData) {
		if (action.startsWith("ypfjpm://")) {
			deepLinksManager.fetchCard(action)?.navigate(this)
		} else {
			openScreen(R.id.action_home_to_externalQr, ArgumentsBuilder().putParcelable("EXT_ARG_DATA", data))
		}
	}

	/**
	 * With the reservations flag on, a cached turn that is not yet shown renders the pending turn.
	 * No cached turn while the view still shows one swaps it out through hideLoading. Every other
	 * case leaves the section as it is.
	 */
	private fun refreshBoxesSection() {
		val turnsManager = boxesTurnsManager
		val turnVisible = view?.hasCards() ?: false
		val hasTurn = !turnsManager.isEmpty()

		if (hasPreference(FeatureFlag.IS_BOXES_RESERVATIONS_ACTIVE) && hasTurn && !turnVisible) {
			val turn = turnsManager.peek()
			if (turn != null) showSection(homeSectionsMapper.mapPendingTurn(turn))
		} else if (!hasTurn && turnVisible) {
			hideLoading()
		}
	}

	private fun openExternalQr(data: ExternalQrData) {
		openScreen(R.id.action_home_to_QRManagerActivity, ArgumentsBuilder().putParcelable("EXT_ARG_DATA", data))
	}

	/**
	 * When the user flag named by genericData is set, the notification is cleared, marked read and
	 * the flag reset, with no dialog. Otherwise the benefit push is requested and handled by
	 * handleBenefitPushResult.
	 */
	private fun handleNotificationPush(builder: GenericDialogConfig.Builder, giftCardNotification: NotificationDM) {
		if (getUserBoolean(giftCardNotification.genericData)) {
			notificationManager.deleteNotification(150)
			markNotificationAsRead(giftCardNotification)
			sessionManager.putFlag(giftCardNotification.genericData, false)
		} else {
			homeUseCase.loadBenefitPush(giftCardNotification.genericData) { dm, e ->
				handleBenefitPushResult(builder, giftCardNotification, dm as BenefitPushDM?, e)
			}
		}
	}

	/**
	 * All error dialogs open the same generic error destination; only the converted config
	 * differs.
	 */
	private fun showErrorDialog(dialog: DialogConfig) {
		openScreen(R.id.action_home_to_genericErrorDlg, ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialog.toErrorConfig()))
	}

	private fun handleBenefitPushResult(
		builder: GenericDialogConfig.Builder,
		giftCardNot: NotificationDM,
		benefitDm: BenefitPushDM?,
		e: Throwable?
	) {
		// A found benefit is queued as a BenefitPushAction and runs only when the pending-action
		// stream delivers it to this presenter.
		benefitDm?.also {
			pendingActionManager.enqueue(BenefitPushAction(it, builder, giftCardNot))
		}
		LogUtils2.logException(e)
	}

	private fun handleTriviaChancesToken(dm: JDSTokenDM?, e: Throwable?) {
		view?.pressBack()
		if (dm != null) {
			openExternalQr(ChancesTriviaQrData(getUserString("URL_TRIVIA_CHANCES") + dm.token))
		}
		if (e != null) {
			showErrorDialog(JdsErrorDialogConfig())
		}
	}

	private fun handleMessiTriviaToken(dm: JDSTokenDM?, e: Throwable?) {
		view?.pressBack()
		if (dm != null) {
			openExternalQr(MessiTriviaQrData(getUserString("URL_TRIVIA_MESSI") + dm.token))
		}
		if (e != null) {
			LogUtils2.logException(e)
			showErrorDialog(JdsErrorDialogConfig())
		}
	}

	private fun handleSpidermanTriviaToken(dm: JDSTokenDM?, e: Throwable?) {
		view?.pressBack()
		if (dm != null) {
			openExternalQr(SpidermanTriviaQrData(getUserString("URL_TRIVIA_SPIDERMAN") + dm.token))
		}
		if (e != null) {
			showErrorDialog(JdsErrorDialogConfig())
		}
	}

	private fun openWallet() {
		openScreen(R.id.walletActivity)
	}

	/**
	 * isFromHome is passed as IS_FROM_HOME; showError sets it true only for the onboarding start.
	 */
	private fun openWalletDestination(startDestinationId: Int, isFromHome: Boolean) {
		openScreen(
			R.id.action_homeFragment_to_walletActivity, ArgumentsBuilder()
				.putInt("START_DESTINATION_ID", startDestinationId)
				.putBoolean("IS_FROM_HOME", isFromHome)
		)
	}

	// The handler processes the wrapper as soon as it is created.
	private fun handleNotifications(notifications: NotificationWrapperDM) {
		// Unread counts from the handler add to the badge, a gift card notification opens its
		// detail, and a push with a dialog builder goes to handleNotificationPush.
		GiftCardNotificationHandler(
			notifications,
			appResources,
			{ unreadCount ->
				notificationCount += unreadCount
				showNotificationBadge(notificationCount)
			},
			{ giftCardNotificationWrapper ->
				openGiftCardDetail(giftCardNotificationWrapper)
			},
			{ builder, giftCardNotificationWrapper ->
				handleNotificationPush(builder, giftCardNotificationWrapper)
			},
		)
	}

	/**
	 * The cast assumes every item is a HomeButtonViewModel. The section is shown whenever items
	 * are present, and an error is logged.
	 */
	private fun handleShortcuts(items: List<Any>?, e: Throwable?) {
		if (items != null) {
			showSection(homeSectionsMapper.mapProducts(items as List<HomeButtonViewModel>))
		}
		if (e != null) {
			LogUtils2.logException(e)
		}
	}

	/**
	 * Does nothing without login data; only this notification's id is sent.
	 */
	private fun markNotificationAsRead(notification: NotificationDM) {
		sessionManager.getLoginData()?.also { login ->
			homeUseCase.markNotificationsAsRead(login, deviceUtils.getDeviceInfo(), listOf(notification.id))
		}
	}

	private fun minutesSinceUpdateCheck(): Long {
		return minutesSinceEpoch() - sessionManager.getLongPref("DATE_SHOW_UPDATE_APP_MINS")
	}

	private fun openDecInfo() {
		openScreen(
			R.id.walletActivity,
			ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.decInfo).putBoolean("FROM_HOME", true)
		)
	}

	/**
	 * The event is sent even when the campaign flag is off and no screen opens.
	 */
	private fun onMilaToBannerTap() {
		sendEvent("america_cup_2024_banner_tapped")
		if (hasPreference(FeatureFlag.IS_AMERICA_CUP_ACTIVE)) {
			openScreen(R.id.action_homeFragment_to_milaTo)
		}
	}

	private fun onBeginnersBannerTap() {
		sendEvent("beginners_banner_pressed")
		openScreen(R.id.action_home_to_beginners)
	}

	/**
	 * Unlike the other trivia taps, the event is sent before the connectivity check, so it is
	 * recorded even offline.
	 */
	private fun onChancesTriviaBannerTap() {
		sendEvent("tap_chances_trivia_banner")
		if (networkUtils.isConnected()) {
			view?.finishScreen()
			homeUseCase.loadJdsToken { dm, e ->
				handleTriviaChancesToken(dm as JDSTokenDM?, e)
			}
		} else {
			showNetworkErrorDialog()
		}
	}

	/**
	 * Needs a view. A benefit adds the store box section, and an error shows the shortcuts section
	 * instead.
	 */
	private fun handleCynoVoBenefit(dm: CynoVoBenefitResponseDM.CynoVoBenefitDM?, e: Throwable?) {
		if (view != null) {
			dm?.also {
				showSection(homeSectionsMapper.mapStoreBoxBenefit(it))
			}

			e?.also {
				homeSectionsMapper.mapShortcuts()?.also { showSection(it) }
			}
		}
	}

	/**
	 * The base URL comes from environmentManager for the marketplace key and the token is
	 * appended; pressBack runs whatever the result.
	 */
	private fun handleMarketplaceToken(dm: MarketPlaceTokenDM?, e: Throwable?) {
		view?.pressBack()
		if (dm != null) {
			val url = environmentManager.encryptValue(ResourceConfigKey.SERVICLUBSTORE_MKP_URL.key)
			deviceUtils.openUrl(url + dm.marketplaceToken)
		}
		if (e != null) {
			LogUtils2.logException(e)
		}
	}

	/**
	 * With a view, a non-empty list is cached for showMarketplace and shown as the boxes section,
	 * and a null or empty list falls back to refreshBoxesSection. The cast assumes FullOrderDM
	 * items.
	 */
	private fun handleTakeoutOrders(dm: List<Any>?, error: Throwable?) {
		if (view != null) {
			if (!dm.isNullOrEmpty()) {
				pendingOrders = ArrayList(dm)
				showSection(homeSectionsMapper.mapBoxes(dm as List<FullOrderDM>))
			} else {
				refreshBoxesSection()
			}

			LogUtils2.logException(error)
		}
	}

}
