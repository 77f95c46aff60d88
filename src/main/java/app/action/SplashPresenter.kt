/*
 * Drives the launch screen: it resets launch flags, checks the remote app version and
 * connectivity, then picks the next screen (onboarding, login, sign-up, update, maintenance,
 * generic error or main). Every decision is posted as an Action to actionRelay, whose observer
 * holds it back, reposting every 500 ms, until both the version check and the splash animation are
 * done; then handleState opens the screen. The version result feeds handleAppVersion,
 * handleNotificationIntent and verifyUserState, and a logged-in user goes on through token
 * validation, an optional biometric prompt and user-data loading. Most failures end in
 * retryAfterDelay, which clears a live session and reroutes through PushAction.
 */
package app.action

import app.analytics.appsflyer.AppsFlyerTracker
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.errors2.isErrorCode1412
import app.livedata.LiveDataBridge
import app.model.TextHolder
import app.network2.ConnectivityChecker
import app.player.getUserBoolean
import app.player.hasPreference
import app.player.navigateToFragment
import app.player.openScreen
import app.player.saveUserFlag
import app.presentation.mapper.AppVersionMapper
import app.presentation.mapper.UserSessionMapper
import app.session.UserSessionContract
import app.userdata.UserDataWrapper
import com.alretia.data.model.appversion.AppVersionRs
import com.alretia.data.model.base.domain.MTelemetryException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.login.UserLogin
import com.alretia.data.notifications.PushNotification
import com.alretia.jpm.R
import com.alretia.jpm.domain.splash.SplashInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.notifications.NotificationStore
import com.alretia.jpm.utils.EventBus
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import navigation.DeepLink
import navigation.Navigator
import session.StoredUserManager
import app.exception.IllegalItemTypeException
import shortcuts.ShortcutManager
import java.util.Locale
import javax.inject.Inject

/**
 * Collaborators are injected; the subscriptions created in onStart and requestBiometricAuth are
 * handed to splashUseCase.add.
 */
class SplashPresenter @Inject constructor(
    private val networkUtils: ConnectivityChecker,
    private val busProvider: EventBus,
    private val splashUseCase: SplashInteractor,
    private val authenticationCache: UserSessionContract,
    private val ypfShortcutManager: ShortcutManager,
    private val notificationManager: NotificationStore,
    private val appsFlyerManger: AppsFlyerTracker,
    private val storedUserManager: StoredUserManager,
    private val deepLinksManager: Navigator,
    private val authenticationManager: BiometricAuthenticator
) : BasePresenter<BaseView>() {

    /**
     * Single channel for navigation decisions: values are posted from callbacks and timers and
     * consumed by the observer set up in onStart.
     */
    private val actionRelay = LiveDataBridge()
    /**
     * The first action that had to wait; afterwards only actions equal to it pass the observer,
     * and since this private field is never cleared here, other actions posted later are dropped.
     */
    private var navigationState: Action? = null
    /**
     * versionChecked and animationEnded together open the gate in the observer; the offline path
     * sets both at once.
     */
    private var versionChecked = false
    private var animationEnded = false
    /**
     * Set when handleAppVersion posts an update or maintenance action, so the version callback
     * skips the user check that would post a competing action.
     */
    private var appUpdateHandled = false

    /**
     * True between starting the first biometric prompt and its first result; onBiometricError uses
     * it to allow one re-prompt.
     */
    private var biometricPending = false

    /**
     * Registers splashUseCase with the base presenter before any lifecycle call.
     */
    init {
        setDomainBase(splashUseCase)
    }

    override fun onStart() {
        val cache = interactor

        // Launch-scoped flags are reset on each start so values from an earlier run do not steer
        // this one.
        cache.cacheStore.clear()
        cache.putFlag("IS_LAUNCHING_APP", true)
        cache.putFlag("IS_CAMPAIGN_SHOWED", false)
        cache.putFlag("INIT_SHOW_UPDATE_APP", true)
        cache.putFlag("USER_SKIP", false)
        saveUserFlag("MIGRATION_MODAL_BE_FAILED", false)

        // Any event from listenerHolder sends the user to login through ResetToLoginAction, which
        // also clears shortcuts.
        splashUseCase.add(
            cache.listenerHolder.subscribe {
                actionRelay.post(ResetToLoginAction)
            }
        )

        actionRelay.observe(view) { state -> val newState = state as Action

            // Example: AppUpdateAction arrives before the animation ends, so it is stored and
            // reposted every 500 ms; each repost equals the stored one and passes, and once both
            // flags are true it is handled.
            if (navigationState == newState || navigationState == null) {
                if (versionChecked && animationEnded) {
                    handleState(newState)
                } else {
                    navigationState = newState
                    RxUtils.scheduleMillis(500) {
                        actionRelay.post(newState)
                    }
                }
            }
        }

        (view as? SplashView)?.run {
            // Online, the version check and the animation run in parallel and each sets its own
            // flag; offline, the version check is skipped and the verification callback opens the
            // gate directly.
            if (networkUtils.isConnected) {
                checkAppVersion()
                animateSplash {
                    animationEnded = true
                }
            } else {
                showUserVerification {
                    versionChecked = true
                    animationEnded = true
                    verifyUserState()
                }
            }
        }
    }

    /**
     * Forwards the raw request and result codes to the authenticator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        authenticationManager.setPromptStyle(requestCode, resultCode)
    }

    private fun checkAppVersion() {
        // Read before the request starts; the callback then resets the flag so a later launch is
        // not treated as coming from a push.
        val isFromPush = getUserBoolean("IS_LAUNCHING_FROM_PUSH", false)
        val isLogged = interactor.isLoggedIn

        splashUseCase.loadVersionAndFeatures(
            ypfConsumer = { version, throwable ->
                interactor.putFlag("IS_LAUNCHING_FROM_PUSH", false)

                versionChecked = true

                version?.let {
                    handleAppVersion(it as AppVersionRs)
                    // handleNotificationIntent runs first and the user check runs only when it did
                    // not route to sign-up; neither runs if an update or maintenance action was
                    // posted.
                    if (!appUpdateHandled && !handleNotificationIntent()) {
                        verifyUserState()
                    }
                }

                throwable?.let {
                    LogUtils2.logException(it)
                    if (it is MTelemetryException) {
                        // An HTTP 429 response ends the launch here: the navigator session is
                        // cleared and the notification error screen is shown, with no user check.
                        if (it.responseCode == 429) {
                            deepLinksManager.clearSession()
                            actionRelay.post(NotificationErrorAction)
                            return@loadVersionAndFeatures
                        }
                    }
                    // Any other error is logged and launch continues with notification routing and
                    // the user check.
                    if (!handleNotificationIntent()) {
                        verifyUserState()
                    }
                }
            },
            isFromPush,
            isLogged
        )
    }

    private fun handleAppVersion(versionData: AppVersionRs) {
        // Only the android entry is used; without it nothing is posted and appUpdateHandled stays
        // false.
        with(AppVersionMapper().toUi(versionData)) {
            android?.let { version ->
                // 407 is the build number of the installed app
                val isNotUpdated = 407 < version.buildNumber
                val isVersionOutdated = isVersionOutdated(version.buildVersion)

                // Maintenance applies only when neither the build nor the version is newer
                // remotely. Example: remote build 400, version 6.8.0, maintenance on posts
                // MaintenanceAction; the same with maintenance off posts nothing.
                if (!isNotUpdated && isVersionOutdated) {
                    if (isMaintenanceMode) {
                        appUpdateHandled = true
                        actionRelay.post(MaintenanceAction)
                    }
                } else {
                    appUpdateHandled = true
                    actionRelay.post(AppUpdateAction(version.storeUrl))
                }
            }
        }
    }

    // True when the remote version is not newer than the installed one
    private fun isVersionOutdated(remote: String): Boolean {
        try {
            val cVersion = remote.split(".")
            // The installed version's suffix after the first hyphen is dropped, leaving its
            // numeric parts to compare.
            val deviceVersion = "6.8.1-release".split("-").first().split(".")
            val maxComponents = deviceVersion.size.coerceAtLeast(cVersion.size)

            // Compares part by part up to the longer list, missing or non-numeric parts counting
            // as 0. Example: remote "6.8" against 6.8.1 compares 6=6, 8=8, then 0<1 and returns
            // true; remote "6.9" returns false at the second part.
            for (i in 0 until maxComponents) {
                val cComponent: Int = parseVersionPart(cVersion, i)
                val deviceComponent: Int = parseVersionPart(deviceVersion, i)

                if (cComponent < deviceComponent) {
                    return true
                }
                if (deviceComponent < cComponent) {
                    return false
                }
            }
            // Equal versions return true, so a remote version matching the installed one does not
            // trigger an update.
            return true
        } catch (e: Exception) {
            LogUtils2.logException(e)
            return false
        }
    }

    /**
     * An out-of-range index or unparsable text is logged and read as 0, which lets versions of
     * different length be compared.
     */
    private fun parseVersionPart(parts: List<String>, index: Int): Int {
        return try {
            parts[index].toInt()
        } catch (e: Exception) {
            LogUtils2.logException(e)
            0
        }
    }

    private fun verifyUserState() {
        val cache = interactor

        // First launch: the flag is stored and onboarding is posted after 1.5 s; no session check
        // happens on this path.
        if (!getUserBoolean("OnBoardingLog")) {
            cache.putFlag("OnBoardingLog", true)
            RxUtils.scheduleMillis(1500) {
                actionRelay.post(OnboardingAction)
            }
        } else {
            // A logged-in user with cached data goes through token validation when online;
            // offline, the verification prompt's callback calls this method again.
            if (cache.isLoggedIn && cache.userData != null) {
                if (networkUtils.isConnected) {
                    loadUserLogin()
                } else {
                    (view as? SplashView)?.showUserVerification {
                        verifyUserState()
                    }
                }
                // Returning here skips setting SEEN_FULL_STORE_ANNOUNCEMENT, which only the
                // onboarding, stored-user and retry paths reach.
                return
            } else if (storedUserManager.hasStoredUser()) {
                actionRelay.post(LoginAction)
            } else {
                // No session and no stored user: retryAfterDelay routes through PushAction, which
                // opens login for a notification id above 0 and onboarding otherwise.
                retryAfterDelay()
            }
        }

        cache.putFlag("SEEN_FULL_STORE_ANNOUNCEMENT", true)
    }

    /**
     * Turns each posted Action into a screen change; onboarding, main, sign-up and the generic
     * screens also finish the splash, while login, push and update leave it open.
     */
    private fun handleState(state: Action) {
        when (state) {
            is AppUpdateAction -> {
                val args = ArgumentsBuilder().putString("URL_PLAY_STORE123L", state.url)
                openScreen(R.id.action_splash_to_appUpdate, args)
            }
            is OnboardingAction -> {
                openScreen(R.id.onBoardingStepperActivity)
                (view as? SplashView)?.finishScreen()
            }
            is LoginAction -> openScreen(R.id.action_splash_to_login)
            is ResetToLoginAction -> navigateToLogin()
            is SignUpAction -> navigateToSignUp()
            is MaintenanceAction -> navigateToGenericActivity("MAINTENANCE_MODE")
            is NotificationErrorAction -> navigateToGenericActivity("NOTIFICATION_ERROR")
            is GoToMainActivityAction -> navigateToMain(state)
            is PushAction -> navigateFromPush(state.id)
            else -> {
                // An action type not listed here throws, so a new Action subtype needs its own
                // branch.
                throw IllegalItemTypeException()
            }
        }
    }

    private fun navigateToLogin() {
        ypfShortcutManager.clear()
        openScreen(R.id.action_splash_to_login)
    }

    private fun navigateFromPush(id: Long) {
        // A positive id is passed to login with the notification key; zero or a negative id goes
        // to onboarding instead.
        if (id > 0) {
            val arguments =
                ArgumentsBuilder().putSerializable("NOTIFICATIONS_KEY_TAG", id)
            openScreen(R.id.action_splash_to_login, arguments)
        } else {
            openScreen(R.id.action_splash_to_Onboarding)
        }
    }

    private fun navigateToMain(state: GoToMainActivityAction) {
        val seeBoxes = ArgumentsBuilder()
        // Only the discounts campaign passes its payment type on; every other case refreshes
        // shortcuts instead. The notification id is passed in both cases.
        if (state.paymentType == "DISCOUNTS_CAMPAIGN") {
            seeBoxes.putString("NOTIFICATION_INFO_PAYMENT_TYPE", state.paymentType)
        } else {
            ypfShortcutManager.updateShortcuts(view)
        }
        seeBoxes.putSerializable("NOTIFICATIONS_KEY_TAG", state.nId)

        openScreen(R.id.action_splash_to_mainActivity, seeBoxes)
        (view as? SplashView)?.finishScreen()
    }

    /**
     * Navigation to main is posted before the profile request starts, so it does not wait for the
     * result; userData stores the profile when it arrives, or logs out or retries on failure.
     */
    private fun fetchUserData() {
        (view as? SplashView)?.run {
            val notificationId = navigationEvents.getLong("NOTIFICATIONS_KEY_TAG")
            val paymentName = navigationEvents.getString("NOTIFICATION_INFO_PAYMENT_TYPE", "")
            actionRelay.post(
                GoToMainActivityAction(
                    notificationId,
                    paymentName
                )
            )
        }

        splashUseCase.loadUserData { userData, throwable ->
            this.userData(userData as UserDataWrapper?, throwable)
        }
    }

    private fun navigateToSignUp() {
        openScreen(R.id.action_splash_to_signUpManagerActivity)
        (view as? SplashView)?.finishScreen()
    }

    private fun navigateToGenericActivity(variant: String) {
        navigateToFragment(R.id.action_splash_to_generic_activity, fragmentName = variant)
        (view as? SplashView)?.finishScreen()
    }

    private fun loadUserLogin() {
        splashUseCase.validateToken2 { userLogin, throwable ->

            if (userLogin != null && storeLoginSession(userLogin as UserLogin)) {
                if (authenticationManager.status == BiometricAuthenticator.BiometricStatus.ENROLLED) {
                    (view as? SplashView)?.run {
                        requestBiometricAuth(this)
                    }

                    // Marks the first prompt as pending so a single failure gets one more attempt.
                    biometricPending = true
                } else {
                    fetchUserData()
                }
            }

            // Error handling: code 1412 with the DNI feature flag shows a dialog leading to login,
            // a 401 logs out, anything else retries after a delay.
            throwable?.let {
                if (isDniSuspicious(it)) {
                    (view as? SplashView)?.run {
                        showRetryDialog(this)
                    }
                } else if (isUnauthorized(it)) {
                    interactor.logout()
                } else {
                    retryAfterDelay()
                }
            }
        }
    }

    /**
     * The prompt's subscription is added to splashUseCase; success leads to user-data loading and
     * errors go to onBiometricError.
     */
    private fun requestBiometricAuth(view: BaseView) {
        splashUseCase.add(
            authenticationManager.createPrompt(view)
                .subscribe(this::onBiometricSuccess, this::onBiometricError)
        )
    }

    /**
     * Confirming the dialog clears the session and shortcuts before posting login, so login starts
     * without the previous session.
     */
    private fun showRetryDialog(splashView: SplashView) {
        splashView.showDniErrorDialog {
            interactor.clearSession()
            ypfShortcutManager.clear()
            actionRelay.post(LoginAction)
        }
    }

    private fun onBiometricSuccess() {
        biometricPending = false
        fetchUserData()
    }

    /**
     * Example: the first error while pending re-prompts and clears the flag; a second error takes
     * the else branch, clearing the session and sending the user to login.
     */
    private fun onBiometricError(it: Throwable) {
        if (biometricPending) {
            (view as? SplashView)?.run {
                requestBiometricAuth(this)
            }

            biometricPending = false
        } else {
            interactor.clearSession()
            ypfShortcutManager.clear()
            actionRelay.post(LoginAction)
        }
    }

    private fun storeLoginSession(userLogin: UserLogin): Boolean {
        val cache = interactor
        // The session token is copied from comarchToken before saving; IS_USER_PROFILE_UPDATING
        // follows current connectivity and is reset to false once user data arrives.
        return if (userLogin.token != null) {
            userLogin.sessionToken = userLogin.comarchToken
            cache.setLoginData(userLogin)
            cache.putFlag("IS_USER_PROFILE_UPDATING", networkUtils.isConnected)
            true
        } else {
            retryAfterDelay()
            false
        }
    }

    private fun isDniSuspicious(throwable: Throwable): Boolean {
        return throwable.isErrorCode1412() && hasPreference(FeatureFlag.DNI_VALIDATION_SUSPICIOUS)
    }

    private fun isUnauthorized(throwable: Throwable?): Boolean {
        return (throwable as? YpfException)?.rsCode == 401
    }

    private fun userData(userDataWrapper: UserDataWrapper?, throwable: Throwable?) {
        if (userDataWrapper != null) {
            // map2 is asserted non-null, so a null mapping throws here; the mapped data is written
            // to both the session cache and storedUserManager.
            val userData = UserSessionMapper().map2(userDataWrapper)!!
            authenticationCache.userData = userData
            storedUserManager.saveUser(userData, "")
            interactor.putFlag("IS_USER_PROFILE_UPDATING", false)
            busProvider.register(TextHolder())
        } else if (isUnauthorized(throwable)) {
            interactor.logout()
        } else {
            retryAfterDelay()
        }
    }

    /**
     * Shared fallback for failed checks; a live session is cleared first so the next route starts
     * signed out.
     */
    private fun retryAfterDelay() {
        if (interactor.isLoggedIn) {
            interactor.clearSession()
            ypfShortcutManager.clear()
        }
        // After 1.5 s, PushAction is posted only when the view carries navigation arguments;
        // without them nothing is posted from here.
        RxUtils.scheduleMillis(1500) {
            (view as? SplashView)?.run {
                navigationEvents?.let {
                    val id = it.getLong("NOTIFICATIONS_KEY_TAG")
                    actionRelay.post(PushAction(id))
                }
            }
        }
    }

    /**
     * Routes pushes and deep links and returns true only when it posted SignUpAction; other
     * branches may still post or finish the screen while returning false, so the caller's user
     * check also runs. Errors are logged and the current result returned.
     */
    private fun handleNotificationIntent(): Boolean {
        var result = false

        try {
            val isLogged = storedUserManager.hasStoredUser()

            (view as? SplashView)?.run {
                navigationEvents?.let { args ->
                    val notificationId = args.getLong("NOTIFICATIONS_KEY_TAG")

                    val notification: PushNotification? =
                        notificationManager.getNotification(notificationId)

                    val isTypeUnregisteredUser =
                        notification?.notificationType == "NEW_UNREGISTERED_USER"
                    val isHomeDeeplink = args.isUriContaining(DeepLink.HOST_NAME.url)
                    val isDeliveryDeeplink = args.isUriContaining(DeepLink.DELIVERY.url)
                    val isSignUpDeeplink = args.isUriContaining(DeepLink.REGISTER.url)

                    // isLogged here means a stored user exists, not an active session; a push for
                    // a new unregistered user is deleted before sign-up is posted.
                    if (!isLogged && notification != null && isTypeUnregisteredUser) {
                        notificationManager.deleteNotification(notificationId)
                        actionRelay.post(SignUpAction)
                        result = true
                    } else if (isHomeDeeplink || isDeliveryDeeplink) {
                        if (interactor.isPurchaseInProgress()) {
                            (view as? SplashView)?.finishScreen()
                        } else if (isSignUpDeeplink) {
                            // With ON_WELCOME_SCREEN set, a stored user goes to login without
                            // setting result, so verifyUserState runs too.
                            if (isLogged && getUserBoolean("ON_WELCOME_SCREEN")) {
                                actionRelay.post(LoginAction)
                            } else if (!interactor.isLoggedIn) {
                                result = true
                                actionRelay.post(SignUpAction)
                            }
                        } else {
                            // Delivery and appointment links are handed to AppsFlyer; the result
                            // stays false.
                            if (isDeliveryDeepLink(args.dataString)) {
                                appsFlyerManger.openCustomLink(args.dataString)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }

        return result
    }

    /**
     * The URI is lowercased with the default locale before the search; the searched value is used
     * as given.
     */
    private fun Arguments.isUriContaining(data: String): Boolean {
        return this.dataString.lowercase(Locale.getDefault()).contains(data)
    }

    /**
     * Unlike isUriContaining, this matches on the raw string, so it is case-sensitive.
     */
    private fun isDeliveryDeepLink(deepLink: String): Boolean {
        return deepLink.contains(DeepLink.DELIVERY.url) ||
                deepLink.contains(DeepLink.BOXES_CREATE_APPOINTMENT.url)
    }
}
