/*
 * Runs the home dashboard: it starts the session, builds the drawer and home sections, routes
 * drawer and button taps to screens, and queues modal dialogs. When onStart finds a logged-in
 * session, it subscribes to the session listener, to the storage event source and to the
 * pending-action stream. It also registers the device and loads sections through mainUseCase. Each
 * onResume queues modal actions into pendingActionManager and then starts it through
 * launchPendingActions, so ordering inside onResume matters. Wallet results from
 * loadWalletAttributes update drawer badges and are handed to whichever observers last subscribed
 * to getProgressStream and getDialogResult. drawerOptions, homeSections and the backPressArmed,
 * returningFromPayment and profileUpdateArmed flags carry state between lifecycle calls and
 * delayed callbacks.
 */
package app.activity.view

import android.app.Activity
import dialogs2.ActionScheduler as PendingActionManager
import app.analytics.appsflyer.AfDataTracker
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.boxes.pending.TurnCache as BoxesTurnsManager
import app.build.Environment2 as BuildEnvironment
import app.build.FeatureFlag
import app.barcode.source.CacheEvent
import app.checkout.data.OrderCanceledData
import app.device.DeviceUtils
import app.dialog.share.ShareDialogView
import app.environment.SessionManager
import app.lazy.MainDashboard
import app.livedata.LiveDataBridge
import app.model.ActiveFlag
import app.model.ProfileUpdatedEvent
import app.model.fieldstate.DefaultFieldState
import movement.detail.ListType
import movement.detail.VelneLorData
import app.navigation.StateBundle
import app.navigation.actions.BancarizationAction
import app.navigation.actions.BiometricSecurityAction
import app.navigation.actions.CampaignShowedAction
import app.navigation.actions.CloserStationAction
import app.navigation.actions.ChangePasswordModalAction
import app.navigation.actions.DialogAction
import app.navigation.actions.RatingAction
import app.navigation.actions.PendingNotificationAction
import app.navigation.actions.RedesignTutorialAction
import app.network2.ConnectivityChecker
import app.navigation.PendingNotificationSource
import app.permission.PermissionsManager
import app.player.getBooleanPreference
import app.player.getStringResource
import app.player.getUserBoolean
import app.player.getUserString
import app.player.hasPreference
import app.player.sendEvent
import app.player.navigateToFragment
import app.player.observeResume
import app.player.openScreen
import app.player.saveUserFlag
import app.presentation.mapper.DrawerMenuProvider
import app.profilemenu.MenuDrawerItem
import app.model5.HomeButtonViewModel
import app.profilemenu.ProfileMenuItem
import app.profilemenu.ProfileMenuView
import shortcuts.ShortcutManager
import shortcuts.PresenterShortcutContext
import app.ui.adapter.SkeletonConfig
import app.wallet2.BancarizationDueDateManager
import app.wallet2.WalletBankCardChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.data.model.base.BaseResponse
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.data.model.wallet.domain.WalletRsDM
import com.alretia.data.notifications.PushNotification
import com.alretia.jpm.R
import com.alretia.jpm.domain.main.FullStoreUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.EventBus
import com.alretia.jpm.utils.ExpiredCardsMessages
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import com.alretia.jpm.utils.biometrics.BiometricException
import com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper
import app.session3.NavResult
import io.reactivex.SingleObserver as t
import java.util.Date
import javax.inject.Inject

/**
 * Implements several view and host interfaces so that helpers such as openScreen, sendEvent,
 * getUserBoolean and saveUserFlag can be called with this. The accessor overrides further down
 * hand the injected collaborators to those interfaces.
 */
class HomePresenter @Inject constructor(
        private val networkUtils: ConnectivityChecker,
        private val notificationManager: NotificationStore,
        private val shortcutManager: ShortcutManager,
        private val authenticationManager: BiometricAuthenticator,
        private val mainUseCase: FullStoreUseCase,
        private val appsFlyerManger: AfDataTracker,
        private val deviceUtils: DeviceUtils,
        private val boxesTurnsManager: BoxesTurnsManager,
        private val permissionsManager: PermissionsManager,
        private val pendingActionManager: PendingActionManager
) : BasePresenter<DashboardView>(), ActivityHostView, ProfileMenuView, ActivityView, MainDashboard, ShareDialogView {

    /**
     * Set by the first back press when nothing can be popped. resetBackPress clears it 2 seconds
     * later, and onBiometricActivated also clears it. While it is true, onBackPressed returns
     * true.
     */
    private var backPressArmed: Boolean = false
    /**
     * Set when the payment flow starts. The next onResume posts PaymentCompleted once and then
     * always clears it.
     */
    private var returningFromPayment: Boolean = false
    /**
     * Holds the most recent subscriber to getProgressStream, and a new subscription replaces the
     * old one. handleBancarization delivers onSuccess to it and handleAuthError delivers onError.
     * It is not set back to null after either call.
     */
    private var primaryObserver: t<in WalletSnapshot>? = null
    /**
     * Same role as primaryObserver, but filled by subscriptions to getDialogResult. Each wallet
     * result or error goes to primaryObserver first and then to this one.
     */
    private var secondaryObserver: t<in WalletSnapshot>? = null
    /**
     * Assigned only in the logged-in branch of onStart. onMenuSelected, updateDrawer and
     * updateDrawerBadges read it, so reaching any of them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawerOptions: List<MenuDrawerItem>
    /**
     * Becomes true only through markProfileUpdating, which runs 6 seconds after onStart if
     * IS_USER_PROFILE_UPDATING is set. onProfileUpdateReady posts ProfileUpdatedEvent only while
     * this is true, and nothing here resets it.
     */
    private var profileUpdateArmed: Boolean = false
    /**
     * onStart hands this same list instance to showDetails. updateHomeSections later refills it in
     * place with clear and addAll instead of replacing it, so the view keeps a valid reference to
     * the current contents.
     */
    private val homeSections = arrayListOf<HomeButtonViewModel>()
    /**
     * Observed in onStart with the dashboard view as owner. Each value is cast to
     * OrderCanceledData and shown as options. Picking an order opens its detail through
     * openVelneLor with type FULL_STORE. getNavResults exposes it.
     */
    private val navResults: LiveDataBridge = LiveDataBridge()
    /**
     * Starts at -1. When request 130 returns RESULT_OK, onActivityResult sets it to
     * R.id.navigation_benefits before opening benefits.
     */
    private var currentIndex = -1
    /**
     * Because the provider is lazy, getNavigator and getInteractor are called on the first read of
     * drawerMenu, which is in onStart, and not when the presenter is constructed.
     */
    private val drawerAdapter = lazy { DrawerMenuProvider(getNavigator(), getInteractor()) }

    private val drawerMenu: DrawerMenuProvider
        get() = drawerAdapter.value

    init {
        // Passes mainUseCase to the base presenter at construction, so it is in place before any
        // lifecycle method runs.
        setDomainBase(mainUseCase)
    }

    /**
     * If there is no view, the whole session block is skipped, but the observeResume registration
     * at the end still runs. A logged-out session is cleared and the notifications screen is
     * opened. A logged-in session wires every subscription and loader in the order shown.
     */
    override fun onStart() {
        view?.let { dashboardView ->
            val sessionManager = getInteractor()
            if (!sessionManager.isLoggedIn()) {
                sessionManager.clearSession()
                // Opens the notifications entry with id 2 and the notification id taken from the
                // navigation events. If getHelper returns null, nothing opens.
                getHelper()?.openNotificationsById(2, dashboardView.getNavigationEvents().getLong("NOTIFICATIONS_KEY_TAG"))
            } else {
                // Every emission from the session listener clears shortcuts and restarts the
                // launcher through clearSessionState. The disposable is added to mainUseCase, so
                // its lifetime follows that container.
                mainUseCase.add(sessionManager.getListenerHolder()
                        .subscribe { clearSessionState() })
                sessionManager.onSessionStarted()
                if (!"release".equals(BuildEnvironment.RELEASE.label, true))
                    dashboardView.subscribeToTopic("Topic" + getUserString(this, "ENVIRONMENT"))
                if ("release".equals(BuildEnvironment.DEV.label, true))
                    dashboardView.showErrorDialog()
                // The loader calls back with sections and an error. The sections are cast to a
                // list, and updateHomeSections treats a null list as empty.
                mainUseCase.loadCloudStorageItem { sections: Any?, throwable: Throwable? -> updateHomeSections(sections as List<*>?, throwable) }
                navResults.observe(dashboardView) { data: Any? ->
                    dashboardView.showOptions(data as OrderCanceledData) { fullOrderDM: Any? ->
                        openVelneLor("FULL_STORE", (fullOrderDM as FullOrderDM).id.toString())
                    }
                }
                deviceUtils.checkPlayServices(dashboardView)
                // This is the first registration and not a token refresh, so onDeviceRegistered
                // reports a 401 YpfException here as a login failure.
                registerDevice(true)

                if (getUserBoolean(this, "IS_USER_PROFILE_UPDATING")) {
                    // Waits 6 seconds before arming profileUpdateArmed and scheduling the 200 ms
                    // check that may post ProfileUpdatedEvent.
                    RxUtils.scheduleSeconds(6) { markProfileUpdating() }
                }

                dashboardView.getNavigationEvents()?.let { handleNotificationIntent(it) }
                // Only the presenter's own boxesTurnsManager reference is touched here. Its sync
                // result is not read.
                boxesTurnsManager.sync()

                // Keeps only active items and takes a snapshot. Positions reported back to
                // onMenuSelected index this filtered list, not the full menuItems. For example, if
                // items 0 and 2 are active, position 1 means menu item 2.
                drawerOptions = drawerMenu.menuItems.filter { it.isActive }.toList()
                dashboardView.showItems(drawerOptions, this)

                // Sections and first-login state are set up only while the tutorial flag is
                // absent. onResume queues RedesignTutorialAction under the same condition.
                if (!getInteractor().isEnabledFlag("SHOW_REDESIGN_TUTORIAL4")) {
                    // Defaults to false when login data or its metaInfo is missing. The value
                    // drives setRefreshing.
                    val firstLogin = getInteractor().getLoginData()?.metaInfo?.isFirstLogin ?: false

                    dashboardView.setRefreshing(firstLogin)
                    // The column count comes from the home_buttons_columns integer resource, and
                    // the skeleton layout comes from getSkeletonConfig.
                    dashboardView.showDetails(getSkeletonConfig(), homeSections, getNavigator().getInteger2(R.integer.home_buttons_columns))
                }

                observeWalletState()

                observeNotifications()

                showMyTeamModal()
            }
        }
        // Registered on every onStart, whether or not a view exists. When ON_SHARE_APP is true,
        // the pending-action manager resumes. The flag is then always set back to false, so a
        // single share triggers this only once.
        observeResume(this, 0) { state: StateBundle ->
            if (state.get("ON_SHARE_APP") == true) {
                finishFlow()
            }
            state.set("ON_SHARE_APP", false)
        }
    }

    private fun getSkeletonConfig(): SkeletonConfig = SkeletonConfig.Builder()
            .skeletonLayout(R.layout.skeleton_action_home)
            .build()

    /**
     * Both 200 ms timers are set first. Every enqueue call has to precede launchPendingActions,
     * and the payment and password-banner handling runs after it.
     */
    override fun onResume() {
        scheduleProfileUpdate()
        scheduleDeferredCheck()
        if (!getInteractor().isEnabledFlag("SHOW_REDESIGN_TUTORIAL4"))
            pendingActionManager.enqueue(RedesignTutorialAction())

        // Queued only while the migration feature flag is on and neither IS_MIGRATION_MODAL nor
        // MIGRATION_MODAL_BE_FAILED is set.
        if (shouldShowMigration())
            pendingActionManager.enqueue(DialogAction())
        showPasswordChangeModal()
        if (authenticationManager.isAvailable())
            pendingActionManager.enqueue(BiometricSecurityAction())
        // Queues RatingAction when shouldShowIdentityVerification is true. IS_LAUNCHING_APP is one
        // of the inputs, so this depends on launchPendingActions not having cleared it yet.
        if (shouldShowIdentityVerification())
            pendingActionManager.enqueue(RatingAction())
        // CHECK_APP_RATING is set by shareApp, so this request follows a share. handleRatingResult
        // clears the flag on any non-null answer.
        if (hasPreference(this, FeatureFlag.APP_RATING) && getUserBoolean(this, "CHECK_APP_RATING"))
            mainUseCase.loadShowRatingRequest { isSuccess: Any?, throwable: Throwable? -> handleRatingResult(isSuccess as Boolean?, throwable) }
        // Needs connectivity, the referral flag and IS_CAMPAIGN_SHOWED unset.
        // handleReferralCampaign queues CampaignShowedAction only for a non-empty campaign list.
        if (networkUtils.isConnected() && hasPreference(this, FeatureFlag.IS_REFERRAL_ACTIVE) && !getBooleanPreference(this, "IS_CAMPAIGN_SHOWED")) {
            mainUseCase.loadReferrals { campaigns: Any?, throwable: Throwable? -> handleReferralCampaign(campaigns as List<*>?, throwable) }
        }
        // Keep this after every add call above. It puts any notification source ahead of the
        // queued actions, starts the manager, and then clears IS_LAUNCHING_APP, which
        // shouldShowIdentityVerification has just read, so identity verification is only queued on
        // the first resume after launch.
        launchPendingActions(notificationManager.getNextPendingSource())

        if (returningFromPayment) {
            getInteractor().getStorage().setReader(CacheEvent.PaymentCompleted)
        }
        returningFromPayment = false

        // The success badge shows once, because the pref is reset to false right away. 3 seconds
        // later showNoNetwork is called on the view, if one still exists.
        if (getInteractor().getBooleanPref("IS_CHANGE_PASSWORD_SUCCESSFULL", false)) {
            view?.showBadge(getStringResource(this, R.string.label_password_changed_successfully), R.drawable.ic_check_en_banner)
            RxUtils.scheduleSeconds(3) { view?.showNoNetwork() }
            getInteractor().putBooleanPref("IS_CHANGE_PASSWORD_SUCCESSFULL", false)
        }
    }

    /**
     * Each action emitted by the manager's stream navigates with this presenter as its context.
     * The subscription is kept in mainUseCase.
     */
    private fun observeNotifications() {
        mainUseCase.add(pendingActionManager.stream
                .subscribe { action -> action.navigate(this) })
    }

    /**
     * Handles three storage events: BoxesChanged refreshes the drawer badges, RefreshRequired
     * reloads wallet data after 1.5 seconds, and AddPaymentMethod opens the add-card screen.
     */
    private fun observeWalletState() {
        // Other CacheEvent types, including the PaymentCompleted that onResume posts, match no
        // branch and are ignored.
        mainUseCase.add(getInteractor().getStorage().getSource()
                .subscribe { event ->
                    when (event) {
                        is CacheEvent.BoxesChanged -> updateDrawer()
                        is CacheEvent.RefreshRequired -> scheduleRefresh()
                        is CacheEvent.AddPaymentMethod -> addPaymentMethod()
                    }
                })
    }

    /**
     * Acts only when the My Team flag is on and the view reports that location is disabled. In
     * that case it opens notification settings once the view is ready.
     */
    private fun showMyTeamModal() {
        if (hasPreference(this, FeatureFlag.IS_MY_TEAM_ACTIVE))
            view?.let {
                if (!it.isLocationEnabled)
                    it.runWhenReady { deviceUtils.openNotificationSettings() }
            }
    }

    /**
     * Also called from handleNotificationIntent for a stored notification. That call clears
     * IS_LAUNCHING_APP as well, even outside onResume.
     */
    private fun launchPendingActions(pendingSource: PendingNotificationSource?) {
        if (pendingSource != null) {
            pendingActionManager.enqueue(PendingNotificationAction(pendingSource))
        }
        pendingActionManager.resume()
        saveUserFlag(this, "IS_LAUNCHING_APP", false)
    }

    private fun shouldShowMigration() = hasPreference(this, FeatureFlag.IS_HOME_MIGRATION_MODAL_ACTIVE) && !getUserBoolean(this, "IS_MIGRATION_MODAL") && !getUserBoolean(this, "MIGRATION_MODAL_BE_FAILED")

    /**
     * There are two paths. The background path clears IS_COME_FROM_BACKGROUND first, so only the
     * first resume after a return from background takes it, and SHOWING_MODAL blocks the modal
     * there. The other path is blocked by USER_SKIP. Both need the modal feature flag and
     * isPasswordChangeRequired() to be false.
     */
    private fun showPasswordChangeModal() {
        val isValidatedDNI = isPasswordChangeRequired()
        val isPlaying = hasPreference(this, FeatureFlag.IS_PASSWORD_CHANGE_MODAL_ACTIVE)

        if (getUserBoolean(this, "IS_COME_FROM_BACKGROUND")) {
            saveUserFlag(this, "IS_COME_FROM_BACKGROUND", false)
            if (isPlaying && !isValidatedDNI && !getUserBoolean(this, "SHOWING_MODAL"))
                pendingActionManager.enqueue(ChangePasswordModalAction())
        }
        else
            if (isPlaying && !isValidatedDNI && !getUserBoolean(this, "USER_SKIP"))
                pendingActionManager.enqueue(ChangePasswordModalAction())
    }

    /**
     * A public entry point to the private biometric prompt flow.
     */
    fun startBiometricLoginPublic() {
        startBiometricLogin()
    }

    /**
     * With referrals active, it opens the referral screen and logs home_banner_referral. Otherwise
     * it opens the device share sheet and logs share_app. Either way it sets CHECK_APP_RATING, so
     * a later onResume may request a rating.
     */
    private fun shareApp() {
        val event: String
        if (hasPreference(this, FeatureFlag.IS_REFERRAL_ACTIVE)) {
            openScreen(this, R.id.action_homeFragment_to_referralHomeActivity)
            event = "home_banner_referral"
        } else {
            deviceUtils.shareApp()
            event = "share_app"
        }

        getInteractor().putBooleanPref("CHECK_APP_RATING", true)
        sendEvent(this, event, ArgumentsBuilder().putString("origin_screen", "lateral_menu"))
    }

    /**
     * Request code 1 is the one used by requestCameraPermission. Only the first grant result is
     * checked. When it is denied, app settings open once the view's dialog is dismissed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (permissionsManager.isGranted(grantResults, 0))
                startCameraFlow()
            else
                view?.runOnDismiss { deviceUtils.openAppSettings() }
        }
    }

    /**
     * finishFlow on the view runs before the navigator check, so it happens even when navigation
     * is then skipped. position must be a valid index into drawerOptions, or the list access
     * throws.
     */
    override fun onMenuSelected(position: Int) {
        view?.finishFlow()
        if (getNavigator() == null) return
        when (drawerOptions[position].action) {
            ProfileMenuItem.PROFILE_DETAIL -> openProfile()
            ProfileMenuItem.MY_ACCOUNT -> openMyAccount()
            ProfileMenuItem.PELDAVEL -> openScreen(this, R.id.action_home_to_myPeldaVel)
            ProfileMenuItem.WALLET -> openWallet()
            ProfileMenuItem.PAYMENTS -> openPayments()
            // Clears the boxes pending flag, refreshes badges at once, posts BoxesChanged to
            // storage, and then opens the turns screen.
            ProfileMenuItem.BOXES -> {
                getInteractor().putBooleanPref("BOXES_PENDING_NOTIFICATION", false)
                updateDrawer()
                getInteractor().getStorage().setReader(CacheEvent.BoxesChanged)
                openScreen(this, R.id.boxesMyTurnsActivity)
            }
            ProfileMenuItem.FULL_STORE -> openScreen(this, R.id.myFullOrdersManagerActivity)
            ProfileMenuItem.SECURITY -> {
                // The device incentive is marked as shown only when multiple sessions are enabled.
                // The security screen opens either way.
                if (hasPreference(this, FeatureFlag.IS_MULTIPLE_SESSIONS_ACTIVE)) {
                    getInteractor().putBooleanPref("HAS_SHOWN_DEVICE_INCENTIVE", true)
                }
                openScreen(this, R.id.action_homeFragment_to_securitySettingsActivity)
            }
            ProfileMenuItem.LEGAL -> {
                sendEvent(this, "main_menu_legal_option_tapped")
                openScreen(this, R.id.action_home_to_ypfHelp, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.mainLegal))
            }
            ProfileMenuItem.SHARE -> shareApp()
            ProfileMenuItem.CHAT_BOT -> openChatBot()
            ProfileMenuItem.HELP -> openHelp()
            ProfileMenuItem.RATE_US -> openAppReview()
            ProfileMenuItem.CLOSE -> closeSession()
            else -> { }
        }
    }

    private fun openAppReview() {
        view?.let { deviceUtils.openAppInStore(it) }
        sendEvent(this, "app_review", null)
    }

    private fun openMyAccount() {
        sendEvent(this, "tap_my_account_burger_menu")
        // A fresh bridge from createNavResults travels with the screen, so its result comes back
        // through onActivityResult(NavResult).
        openScreen(this, R.id.securitySettingsActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.myAccountFragment), DefaultFieldState(action = createNavResults()))
    }

    private fun openChatBot() {
        sendEvent(this, "chatbot_session_start_from_menu")
        openScreen(this, R.id.ypfHelpActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.chatBotScreen))
    }

    private fun openHelp() {
        // Like My Account, it passes a new result bridge. openChatBot opens the same activity
        // without one.
        openScreen(this, R.id.ypfHelpActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.helpMenuScreen), DefaultFieldState(action = createNavResults()))
    }

    /**
     * clearLoginState runs first, so registerDevice(false) executes before clearBackgroundFlags
     * calls clearSession. registerDevice also needs the view, which is finished only afterwards.
     */
    private fun closeSession() {
        clearLoginState()
        openScreen(this, R.id.newLogin, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.loginFragment))
        view?.finishScreen()
        clearBackgroundFlags()
    }

    private fun openProfile() {
        openScreen(this, R.id.action_home_to_myProfileDetailActivity)
    }

    private fun openWallet() {
        openScreen(this, R.id.action_homeFragment_to_walletActivity)
    }

    private fun openPayments() {
        openScreen(this, R.id.action_go_to_orderListActivity)
    }

    /**
     * The first when closes the view's current flow for help and profile taps before the second
     * when navigates. Tutorial buttons skip that close step.
     */
    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_help, R.id.img_profile, R.id.txt_user_name -> view?.finishFlow()
        }
        when (viewId) {
            R.id.btn_help -> openHelp()
            R.id.img_profile, R.id.txt_user_name -> openProfile()
            R.id.tvFinishOldUser -> finishTutorialOldUser()
            R.id.tvStartTutorialOldUser -> startTutorialOldUserNext1()
            R.id.tvNext1 -> startTutorialNext1()
            R.id.tvNext2 -> startTutorialNext2()
            R.id.tvNext3 -> startTutorialNext3()
            R.id.tvNext4 -> finishTutorialNext4()
            R.id.tvNextOldUser2 -> startTutorialOldUserNext2()
        }
    }

    /**
     * The last new-user step closes the tutorial, which hides search and resumes the
     * pending-action manager, and then logs the step.
     */
    private fun finishTutorialNext4() {
        closeTutorial()
        sendEvent(this, "home_tutorial_pass_step_4")
    }

    /**
     * Hides search, logs the old-user exit and resumes queued actions.
     */
    private fun finishTutorialOldUser() {
        view?.setSearchVisible(false)
        sendEvent(this, "home_tutorial_old_user_peldavel")
        finishFlow()
    }

    private fun closeTutorial() {
        view?.setSearchVisible(false)
        finishFlow()
    }

    private fun startTutorialOldUserNext1() {
        applyOldUserFlags(false, true, false)
        sendEvent(this, "home_tutorial_old_user_home")
    }

    private fun startTutorialOldUserNext2() {
        applyOldUserFlags(false, false, true)
        sendEvent(this, "home_tutorial_old_user_dec")
    }

    /**
     * Each tutorial step lights exactly one flag and turns off the other two: step 1 uses (true,
     * false, false), step 2 uses (false, true, false) and step 3 uses (false, false, true).
     */
    private fun startTutorialNext1() {
        applyHomeFlags(true, false, false)
        sendEvent(this, "home_tutorial_pass_step_1")
    }

    private fun startTutorialNext2() {
        applyHomeFlags(false, true, false)
        sendEvent(this, "home_tutorial_pass_step_2")
    }

    private fun startTutorialNext3() {
        applyHomeFlags(false, false, true)
        sendEvent(this, "home_tutorial_pass_step_3")
    }

    /**
     * Logs user_entered_activity before and after opening benefits, with screen_name and then
     * origin_screen.
     */
    fun openBenefits() {
        sendEvent(this, "user_entered_activity", ArgumentsBuilder().putString("screen_name", "home_benefits"))
        openScreen(this, R.id.action_homeFragment_to_benefitsHomeFragment)
        sendEvent(this, "user_entered_activity", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
    }

    /**
     * Old-user steps follow the same one-flag-on pattern: step 1 enables swipe and step 2 sets
     * selected.
     */
    private fun applyOldUserFlags(isVisible: Boolean, isEnabled: Boolean, isActive: Boolean) {
        view?.let {
            it.setFavoriteVisible(isVisible)
            it.setSwipeEnabled(isEnabled)
            it.setSelected(isActive)
        }
    }

    /**
     * setChecked(false) runs on every call, before the three step flags are applied.
     */
    private fun applyHomeFlags(isLoadingVisible: Boolean, isButtonEnabled: Boolean, isSubmitEnabled: Boolean) {
        view?.let {
            it.setChecked(false)
            it.setLoadingVisible(isLoadingVisible)
            it.setButtonEnabled(isButtonEnabled)
            it.setSubmitEnabled(isSubmitEnabled)
        }
    }

    /**
     * A null argument bundle is ignored.
     */
    override fun showDetailsScreen(nav: Arguments?) {
        nav?.let { handleNotificationIntent(it) }
    }

    private fun handleNotificationIntent(nav: Arguments) {
        // The branches are checked in priority order: pending source, stored notification,
        // shortcut, TAG_EXTRA, then the closest station. At most one runs. A notification id of 0
        // or less skips the first two, and nothing runs without a view.
        val notificationId = nav.getLong("NOTIFICATIONS_KEY_TAG")
        // Both lookups run before the view check and before the id is tested, even for ids of 0 or
        // less.
        val notification = notificationManager.getNotification(notificationId)
        val pendingSource = notificationManager.getPendingSource(notificationId)
        view?.let {
            if (notificationId > 0L && pendingSource != null) {
                pendingSource.handle(this)
                trackNotification(pendingSource.getNotification(), notificationId)
            } else if (notificationId > 0L && notification != null) {
                launchPendingActions(notificationManager.getNextPendingSource())
            } else if (shortcutManager.getAction() != "com.alretia.jpm.NoAction") {
                shortcutManager.getHandler()?.handle(PresenterShortcutContext(this))
                shortcutManager.setAction("com.alretia.jpm.NoAction")
            } else if (nav.getString("TAG_EXTRA", null) != null) {
                openPendingOrderSource(nav.getString("TAG_EXTRA", null), nav)
            } else if (nav.getBoolean("_must_show_closer_station")) {
                CloserStationAction().navigate(this)
            }
        }
    }

    /**
     * The AppsFlyer push event is skipped for the DEEPLINK12 type. The stored notification is
     * always deleted, and the action manager is paused for 5.
     */
    private fun trackNotification(notification: PushNotification, notificationId: Long) {
        if (notification.notificationType != "DEEPLINK12") {
            appsFlyerManger.sendPushNotification(view, notification.afData)
        }
        notificationManager.deleteNotification(notificationId)
        pendingActionManager.pauseFor(5)
    }

    private fun openFullOrder(type: String, resource: String) {
        navigateWithDetail(R.id.myFullOrdersManagerActivity, R.id.baseVelneLor, type, resource)
    }

    private fun openVelneLor(type: String, resource: String) {
        navigateWithDetail(R.id.action_go_to_orderListActivity, R.id.genericVelneLorFragment, type, resource)
    }

    /**
     * Builds start-destination extras plus a VelneLorData whose parent flow is HOME. For example,
     * openVelneLor("FULL_STORE", "42") opens the order list at genericVelneLorFragment with
     * payment type FULL_STORE and id "42".
     */
    private fun navigateWithDetail(main: Int, destinationId: Int, paymentType: String, paymentId: String) {
        val extras = ArgumentsBuilder()
        extras.putInt("START_DESTINATION_ID", destinationId)
        val detail = VelneLorData.VelneLorDataBuilder()
                .setPaymentType(paymentType)
                .setPaymentId(paymentId)
                .setParentFlow(ListType.HOME)
                .build()
        extras.putParcelable("MOVEMENT_DETAIL_DATA", detail)
        openScreen(this, main, extras)
    }

    /**
     * Unknown push types do nothing. REDIRECT_TO_ORDER_DETAIL opens the order only when
     * FROM_FULL_ORDER holds a FullOrderDM.
     */
    private fun openPendingOrderSource(pushType: String?, nav: Arguments) {
        pushType?.let {
            when (it) {
                "FULL_STORE_HOME_REDIRECT" -> openScreen(this, R.id.action_home_to_cynoVoShopFull, ArgumentsBuilder().putString("EXTRA_BUNDLE_VIEW_TYPE", "STORE"))
                "REDIRECTO_TO_BOXES_LIST" -> openScreen(this, R.id.boxesMyTurnsActivity)
                "BOXES_HOME_REDIRECT" -> openScreen(this, R.id.action_home_to_cynoVoShopFull, ArgumentsBuilder().putString("EXTRA_BUNDLE_VIEW_TYPE", "BOXES"))
                "REDIRECT_TO_ORDER_DETAIL" -> {
                    val order = nav.getSerializable("FROM_FULL_ORDER") as FullOrderDM?
                    if (order != null) openFullOrder("FULL_STORE", order.id.toString())
                }
            }
        }
    }

    /**
     * Sets the wallet-enabled state from the argument and then loads attributes. isManualCheck is
     * passed through, and the callback goes to handleAuthError.
     */
    override fun loadActivityData(activityEnable: Boolean, isManualCheck: Boolean) {
        mainUseCase.setWalletEnabled(activityEnable)
        mainUseCase.loadWalletAttributes({ wallet: Any?, throwable: Throwable? -> handleAuthError(wallet as WalletSnapshot?, throwable) }, isManualCheck)
    }

    /**
     * Handles both outcomes. A wallet and an error are checked separately, so if both are
     * non-null, both paths run.
     */
    private fun handleAuthError(wallet: WalletSnapshot?, throwable: Throwable?) {
        wallet?.let {
            handleBancarization(wallet)
        }
        throwable?.let {
            primaryObserver?.onError(it)
            secondaryObserver?.onError(it)
        }
    }

    /**
     * Turns wallet-enabled on no matter what loadActivityData passed. Without payment methods, the
     * payment drawer item gets the bancarization subtitle, and BancarizationAction is queued when
     * it is due. Otherwise the subtitle is cleared with null. Observers get the wallet, expired
     * cards are handled, and cached cards are deleted when there is no wallet.
     */
    private fun handleBancarization(wallet: WalletSnapshot) {
        val walletChecker = WalletBankCardChecker(wallet, getInteractor())
        mainUseCase.setWalletEnabled(true)
        if (!walletChecker.hasPaymentMethods()) {
            updateDrawerBadges(R.drawable.ic_menu_profile_payment, getStringResource(this, R.string.drawer_bancarization_subtitle))
            val bancarizationManager = BancarizationDueDateManager(getInteractor())
            if (bancarizationManager.shouldShowBancarization()) {
                pendingActionManager.enqueue(BancarizationAction(bancarizationManager))
            }
        } else
            updateDrawerBadges(R.drawable.ic_menu_profile_payment, null)

        primaryObserver?.onSuccess(wallet)
        secondaryObserver?.onSuccess(wallet)

        walletChecker.whenBankCardsExpired(this::formatExpiredCards)

        if (!walletChecker.hasWallet())
            mainUseCase.deleteCachedCards()
    }

    /**
     * Shows the expired-cards dialog with addPaymentMethod as its action, deletes the listed card
     * ids, clears expiredBankCards on the DM and marks cached data stale.
     */
    private fun formatExpiredCards(dm: WalletRsDM) {
        val message = ExpiredCardsMessages.createExpiredCardsMessage(getNavigator(), dm)
        view?.showPaymentMethodDialog(message, this::addPaymentMethod)
        message.cards?.let { mainUseCase.deleteCardsById(it as ArrayList<String>) }
        dm.expiredBankCards = null
        mainUseCase.markPrivaRexStale()
    }

    private fun addPaymentMethod() {
        openWalletAddCard()
    }

    private fun openWalletAddCard() {
        openScreen(this, R.id.walletActivity, ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.addCard).putBoolean("FROM_NAV_GRAPH_PAYMENT", true), DefaultFieldState(action = createNavResults()))
    }

    /**
     * Every call creates and returns a new bridge observed with the current view as owner.
     * getView2()!! throws NullPointerException if no view is attached.
     */
    private fun createNavResults(): LiveDataBridge {
        val bundleData = LiveDataBridge()
        bundleData.observe(getView2()!!) { data: Any? ->
            onActivityResult(data as NavResult)
        }
        return bundleData
    }

    /**
     * When GO_TO_DEC is true, show_cash_in_filtered and START_DESTINATION_ID must both be present,
     * because they are cast to non-null types. RESULT_OK reloads wallet data whether or not extras
     * exist.
     */
    private fun onActivityResult(navActivityResult: NavResult) {
        val extras = navActivityResult.resultIntent?.intentExtras
        if (extras != null) {
            val goToDec = extras.values["GO_TO_DEC"] as Boolean?
            if (goToDec != null && goToDec == true) {
                val showCashInFiltered = extras.values["show_cash_in_filtered"] as Boolean
                val destinationId = extras.values["START_DESTINATION_ID"] as Int
                openScreen(this, R.id.action_homeFragment_to_walletActivity,
                        ArgumentsBuilder().putBoolean("show_cash_in_filtered", showCashInFiltered)
                                .putInt("START_DESTINATION_ID", destinationId)
                                .putSerializable("AS_DEVOLUTION_REQUEST", extras.values["AS_DEVOLUTION_REQUEST"] as Boolean?)
                )
            }
        }
        if (navActivityResult.resultCode == Activity.RESULT_OK)
            loadActivityData(false, false)
    }

    fun getNavResults() = navResults

    /**
     * These overrides expose the injected collaborators to the implemented interfaces without
     * copying them.
     */
    override fun mainSettings(): FullStoreUseCase = mainUseCase

    fun getDeviceUtils() = deviceUtils

    override fun pendingTurnCache(): BoxesTurnsManager = boxesTurnsManager

    override fun router(): PendingActionManager = pendingActionManager

    override fun showMessage(messageId: Int) {
        view?.showErrorCode(messageId)
    }

    override fun dismissDialog() {
        openScreen(this, R.id.action_homeFragment_to_referralHomeActivity)
    }

    override fun dismissDialog2() {
        view?.finishFlow()
    }

    /**
     * setPromptStyle sees every result first. For code 56, OK posts ActiveFlag(true) and CANCELED
     * posts ActiveFlag(false); any other result code, or a missing view, returns without posting.
     * Code 118 registers again as a token refresh, so a 401 is not reported. Codes 130 and 211 act
     * only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, nav: Arguments?) {
        authenticationManager.setPromptStyle(requestCode, resultCode)
        val errorHandler: EventBus
        val event: ActiveFlag
        when (requestCode) {
            56 -> {
                if (resultCode == Activity.RESULT_OK) {
                    errorHandler = view?.getErrorHandler() ?: return
                    event = ActiveFlag(true)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    errorHandler = view?.getErrorHandler() ?: return
                    event = ActiveFlag(false)
                } else return
                errorHandler.post(event)
            }
            118 -> {
                registerDevice(true, true)
            }
            130 -> {
                if (resultCode == Activity.RESULT_OK) {
                    currentIndex = R.id.navigation_benefits
                    openBenefits()
                }
            }
            211 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mainUseCase.resetUserPoints()
                }
            }
        }
    }

    override fun notificationCenter(): NotificationStore = notificationManager

    override fun promotions(): AfDataTracker = appsFlyerManger

    /**
     * Each subscription replaces secondaryObserver. The empty disposable means disposing does not
     * detach it, and a wallet result delivered before subscribing is not replayed.
     */
    override fun getDialogResult(): io.reactivex.Single<WalletSnapshot> = object : io.reactivex.Single<WalletSnapshot>() {
        override fun subscribeActual(observer: t<in WalletSnapshot>) {
            observer.onSubscribe(io.reactivex.disposables.Disposables.empty())
            secondaryObserver = observer
        }
    }

    /**
     * Like getDialogResult, but it stores the subscriber in primaryObserver, which is notified
     * first.
     */
    override fun getProgressStream(): io.reactivex.Single<WalletSnapshot> = object : io.reactivex.Single<WalletSnapshot>() {
        override fun subscribeActual(observer: t<in WalletSnapshot>) {
            observer.onSubscribe(io.reactivex.disposables.Disposables.empty())
            primaryObserver = observer
        }
    }

    /**
     * Starts the camera permission check. If permission is already held, it goes straight to
     * startCameraFlow. Otherwise it requests it with code 1, answered in
     * onRequestPermissionsResult.
     */
    override fun hideProgress() {
        requestCameraPermission()
    }

    /**
     * The amount is formatted by FormatUtils.formatLong before it is shown, and nothing happens
     * without a view.
     */
    override fun onDelayElapsed(amount: Long) {
        view?.let {
            val formatted = FormatUtils.formatLong(amount)
            it.showKilometers(formatted)
        }
    }

    // Returns true when the back press is consumed by the double-tap exit guard
    fun onBackPressed(): Boolean {
        // Without a view, the press is reported as consumed. A visible tutorial or a poppable back
        // stack returns false. For example, the first press at an empty stack arms the guard,
        // shows loading and returns false, and a second press within 2 seconds returns true.
        val dashboardView = view ?: return true
        if (!dashboardView.isTutorialVisible()) {
            if (dashboardView.hasPermission()) {
                dashboardView.finishFlow()
            } else if (!dashboardView.getFragmentManager2().canPop()) {
                if (backPressArmed) return true
                backPressArmed = true
                dashboardView.showLoading()
                RxUtils.scheduleSeconds(2) { resetBackPress() }
            }
        }
        return false
    }

    /**
     * With location disabled, it opens notification settings when the view is ready instead of
     * starting payment.
     */
    private fun startCameraFlow() {
        view?.let {
            if (!it.isLocationEnabled) {
                it.runWhenReady { deviceUtils.openNotificationSettings() }
            } else {
                startPaymentFlow()
            }
        }
    }

    private fun requestCameraPermission() {
        view?.let {
            if (permissionsManager.hasPermission(it, "CAMERA123")) {
                startCameraFlow()
            } else {
                permissionsManager.requestPermission(it, 1, "CAMERA123")
            }
        }
    }

    private fun sendPaymentEvents() {
        sendEvent(this, "make_payment", ArgumentsBuilder().putString("origin_screen", "make_payment_button"))
    }

    private fun setPaymentResult() {
        getInteractor().getLastPaymentTime().setValue(Date().time)
        returningFromPayment = true
    }

    private fun openScannerView() {
        openScreen(this, R.id.action_home_to_QRManagerActivity)
        mainUseCase.resetUserPoints()
    }

    /**
     * The order matters: the event is logged, then the payment time is stored and
     * returningFromPayment is set for the next onResume, then the scanner opens and points are
     * reset.
     */
    private fun startPaymentFlow() {
        sendPaymentEvents()
        setPaymentResult()
        openScannerView()
    }

    /**
     * Registration is skipped silently when there is no view or no login data, and no callback
     * then runs.
     */
    private fun registerDevice(isFirstRegister: Boolean, isTokenRegister: Boolean = false) {
        val sessionManager = getInteractor()
        view?.let {
            val loginData = sessionManager.getLoginData()
            if (loginData != null) {
                mainUseCase.registerDevice(loginData, deviceUtils.getDeviceInfo(), it.getPackageName(), isFirstRegister) { response: Any?, throwable: Throwable? -> onDeviceRegistered(isTokenRegister, isFirstRegister, response as BaseResponse?, throwable) }
            }
        }
    }

    /**
     * Logs success and failure. A 401 YpfException counts as a login failure only for a first,
     * non-token registration, which is the onStart call. The calls from request 118 and from
     * clearLoginState are excluded.
     */
    private fun onDeviceRegistered(isTokenRegister: Boolean, isFirstRegister: Boolean, response: BaseResponse?, throwable: Throwable?) {
        if (response != null) {
            LogUtils2.logInfo("Register notification device success")
        }
        if (throwable != null) {
            LogUtils2.logError("Register notification device Error: %s Cause: %s", throwable.message, throwable.cause)
            LogUtils2.logException(throwable)
            if (!isTokenRegister && isFirstRegister && throwable is YpfException) {
                val rsCode = throwable.rsCode
                if (rsCode != null && rsCode == 401) {
                    getAnalyticsTracker().onLoginFailure()
                }
            }
        }
    }

    private fun scheduleDeferredCheck() {
        // The user name is loaded 200 ms after onResume.
        RxUtils.scheduleMillis(200) { onDeviceRegisteredDeferred() }
    }

    /**
     * The loaded value is cast to String and passed to showUserGreeting.
     */
    private fun onDeviceRegisteredDeferred() {
        mainUseCase.loadUserImage { name: Any?, throwable: Throwable? -> showUserGreeting(name as String?, throwable)
        }
    }

    /**
     * Arms the profile flag and schedules the 200 ms check at once, without waiting for the next
     * onResume.
     */
    private fun markProfileUpdating() {
        profileUpdateArmed = true
        scheduleProfileUpdate()
    }

    private fun resetBackPress() {
        backPressArmed = false
    }

    /**
     * The error argument is not read. The warning shows the name, or an empty string when it is
     * null. The toast joins first and last name with one space, for example "A" and "B" become "A
     * B", and is skipped if either name is null.
     */
    private fun showUserGreeting(name: String?, throwable: Throwable?) {
        val c: DashboardView? = view
        if (c != null) {
            c.showWarning(name ?: "")
            val userData = getInteractor().getUserData()
            if (userData != null) {
                if (userData.firstName != null && userData.lastName != null) {
                    val username = userData.firstName.plus(" ") + userData.lastName
                    c.showToast(username)
                }
            }
        }
    }

    /**
     * Resumes the pending-action queue. It is used after a share, after closing the tutorial and
     * after a biometric result.
     */
    private fun finishFlow() = pendingActionManager.resume()

    /**
     * Two seconds after success, the back-press guard is cleared and queued actions resume.
     */
    private fun onBiometricActivated() {
        view?.hideKeyboard()
        sendEvent(this, "biometric_activated", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
        RxUtils.scheduleSeconds(2) {
            backPressArmed = false
            finishFlow()
        }
    }

    /**
     * Success goes to onBiometricActivated and errors go to errorBiometric. The disposable is kept
     * in mainUseCase.
     */
    private fun startBiometricLogin() {
        sendEvent(this, "biometric_activated_home", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
        val disposable = authenticationManager.createPrompt(view).subscribe(
                { onBiometricActivated() },
                { throwable: Throwable? -> errorBiometric(throwable) }
        )
        addSubscription(disposable)
    }

    private fun addSubscription(disposable: io.reactivex.disposables.Disposable) {
        mainUseCase.add(disposable)
    }

    /**
     * Every non-null error is recorded in Crashlytics. A BiometricException with errorCode 0 logs
     * the too-many-attempts event, hides loading and returns without resuming the queue. Any other
     * error resumes it.
     */
    private fun errorBiometric(throwable: Throwable?) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().log(throwable.message ?: "biometric_error: ${throwable}")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        if (throwable is BiometricException && throwable.errorCode == 0) {
            sendEvent(this, "to_many_attempts_biometrics", ArgumentsBuilder().putString("origin_screen", "home_benefits"))
            view?.hideLoading()
            return
        }
        finishFlow()
    }

    /**
     * Re-registers with isFirstRegister false, so a 401 is not reported, and then clears stored
     * notifications and shortcuts.
     */
    private fun clearLoginState() {
        registerDevice(false)
        notificationManager.clearAll()
        shortcutManager.clear()
    }

    private fun clearSessionState() {
        shortcutManager.clear()
        getHelper()?.restartAppLauncher()
    }

    /**
     * Only a non-empty list queues CampaignShowedAction. An error is logged separately, so both
     * can happen on one callback.
     */
    private fun handleReferralCampaign(campaigns: List<*>?, throwable: Throwable?) {
        campaigns?.let {
            if (it.isNotEmpty()) {
                pendingActionManager.enqueue(CampaignShowedAction())
            }
        }
        throwable?.let {
            LogUtils2.logException(throwable)
        }
    }

    /**
     * Resets the background and skip flags read by showPasswordChangeModal before clearing the
     * session.
     */
    private fun clearBackgroundFlags(): SessionManager =
        getInteractor().apply {
            putBooleanPref("IS_COME_FROM_BACKGROUND", false)
            putBooleanPref("USER_SKIP", false)
            clearSession()
        }

    /**
     * All three must hold. IS_LAUNCHING_APP is cleared by launchPendingActions, so this is true at
     * most until the first launch of pending actions.
     */
    private fun shouldShowIdentityVerification(): Boolean =
        getUserBoolean(this, "OPTIONAL_IDENTITY_VERIFICATION")
            && getUserBoolean(this, "IS_LAUNCHING_APP")
            && hasPreference(this, FeatureFlag.DNI_VALIDATION_SUSPICIOUS_VOLUNTARY)

    // The stored value is a ", "-separated list of DNIs that must change their password
    private fun isPasswordChangeRequired(): Boolean {
        // For example, "111, 222" becomes the set of 111 and 222, and a user DNI of 222 returns
        // true. An empty string gives an empty set and false. The separator must be exactly comma
        // and space, so "111,222" stays a single entry.
        val requiredPasswordDni = getInteractor().getStringPref("USER_CHANGE_PASS")!!
        val dnis = if (requiredPasswordDni.isNotEmpty()) requiredPasswordDni.split(", ").toSet() else linkedSetOf()
        return dnis.any { it == getInteractor().getUserData()?.dni }
    }

    /**
     * Any non-null result clears CHECK_APP_RATING, and only true logs app_review and asks the
     * device for a review. A null result only logs the error.
     */
    private fun handleRatingResult(isSuccess: Boolean?, throwable: Throwable?) {
        isSuccess?.let {
            saveUserFlag(this, "CHECK_APP_RATING", false)
            if (it) {
                sendEvent(this, "app_review", null)
                view?.let { dashboardView -> deviceUtils.requestReview(dashboardView) }
            }
        } ?: LogUtils2.logException(throwable)
    }

    /**
     * Refreshes the boxes badges in drawerOptions and tells the view to redraw.
     */
    private fun updateDrawer() {
        drawerMenu.refreshBoxesBadges(drawerOptions)
        view?.showSuccess()
    }

    /**
     * setSubtitleForId returns the positions it changed, and each one is marked on the view after
     * conversion from Number to Int.
     */
    private fun updateDrawerBadges(iconRes: Int, subtitle: String?) {
        for (position in drawerMenu.setSubtitleForId(drawerOptions, iconRes, subtitle)) {
            view?.setCheckedPosition((position as Number).toInt())
        }
    }

    /**
     * Runs on every onResume and after arming. onProfileUpdateReady posts only when a view exists,
     * IS_USER_PROFILE_UPDATING is set and profileUpdateArmed is true.
     */
    private fun scheduleProfileUpdate() {
        RxUtils.scheduleMillis(200) { onProfileUpdateReady() }
    }

    private fun onProfileUpdateReady() {
        val dashboardView = view
        if (dashboardView != null && getUserBoolean(this, "IS_USER_PROFILE_UPDATING") && profileUpdateArmed) {
            dashboardView.getErrorHandler().post(ProfileUpdatedEvent())
        }
    }

    /**
     * Waits 1.5 seconds and then reloads wallet data with wallet-enabled false and no manual
     * check.
     */
    private fun scheduleRefresh() {
        RxUtils.scheduleMillis(1_500) { loadActivityData(false, false) }
    }

    /**
     * A null list is mapped as empty. The old sections are cleared even when an error arrives, so
     * a failure leaves whatever limitWithSeeMore returns for an empty input. clearFields then runs
     * on the view, and the error is logged last.
     */
    private fun updateHomeSections(sections: List<*>?, throwable: Throwable?) {
        val homeSectionsList = HomeSectionsMapper(getNavigator()).limitWithSeeMore(sections as List<HomeButtonViewModel>? ?: emptyList())
        homeSections.clear()
        homeSections.addAll(homeSectionsList)
        view?.let {
            it.clearFields()
        }
        throwable?.let {
            LogUtils2.logException(throwable)
        }
    }
}
