/*
 * Gives the home screen its data. Most public methods start one RxJava request against an injected
 * repository and pass the resulting Disposable to add from SubscriptionManager. Most results reach
 * the caller through an ErrorCallback via subscribeToCallbackIo, and a few through plain Rx
 * handlers. Two pieces of state are shared across calls: a cached segments stream, read by
 * loadLastSegments and loadNaranjaOffer, and a refresh flag that beginRefreshThrottle raises and
 * loadUserPoints checks. Calling the throttle first therefore changes what a later points load
 * does.
 */
package com.alretia.jpm.domain.serviclubhome

import app.activity.view.ActivityView
import android.annotation.SuppressLint
import auth.AuthRepository
import app.benefits3.BenefitsRepositoryApi
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.mypoints.model.BalancesDM
import com.alretia.data.model.notifications.GetNotificationsRq
import com.alretia.data.model.notifications.MarkAsReadRq
import com.alretia.data.model.segments.SegmentsDM
import com.alretia.data.repository.dec.DecService
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.notifications.NotificationsService
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.domain.base.HomeButtonFilters.Companion.filterButtons
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.WalletSnapshot
import app.environment.SessionConfigStore
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.points.balance.UserPointsStore
import app.promotions.repository.BenefitsRepository
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo

/**
 * Lint's unused-result check is silenced because each subscribe result is passed to add instead of
 * being kept in a variable.
 */
@SuppressLint("CheckResult")
class PeldavelHomeInteractor @Inject constructor(userPointsRep: UserPointsStore,
                                                  userRep: UserService,
                                                  promotionRep: BenefitsRepository,
                                                  authenticationRep: AuthRepository,
                                                  notificationsRep: NotificationsService,
                                                  fullStoreRep: FullDataService,
                                                  benefitNowRep: BenefitsRepositoryApi,
                                                  cloudStorageManager: CloudStorageManager,
                                                  decRepository: DecService,
                                                  environmentManager: SessionConfigStore) :
    SubscriptionManager() {

    /**
     * The constructor parameters are copied into private vals that the methods below only read.
     */
    private val pointsRepository: UserPointsStore = userPointsRep
    private val userRepository: UserService = userRep
    private val promotionRepository: BenefitsRepository = promotionRep
    private val authenticationRepository: AuthRepository = authenticationRep
    private val notificationsRepository: NotificationsService = notificationsRep
    private val fullStoreRepository: FullDataService = fullStoreRep
    private val benefitNowRepository: BenefitsRepositoryApi = benefitNowRep
    private val cloudStorageManager: CloudStorageManager = cloudStorageManager
    private val decRepository: DecService = decRepository
    private val environmentManager: SessionConfigStore = environmentManager

    /**
     * Set by beginRefreshThrottle and cleared by the callback scheduled by its latest call. While
     * it is true, every loadUserPoints call resets the points store.
     */
    private var refreshing: Boolean = false
    /**
     * Counts beginRefreshThrottle calls, so a scheduled clearing callback can tell whether a newer
     * call has superseded it.
     */
    private var refreshGeneration: Int = 0
    private val subject: io.reactivex.subjects.PublishSubject<Any> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Built once per interactor. cache() runs the segments Single for its first subscriber and
     * replays that result to every later one, so segments are fetched at most once per instance. A
     * failure is cached and replayed the same way.
     */
    private val lastSegments = (userRepository.segments as Single<SegmentsDM>).toObservable().cache()

    fun getPromotionById(promoId: String): com.alretia.data.model.promotions.catalog.Benefit {
        return promotionRepository.getBenefitById(promoId)
    }

    fun loadPromotions(page: Int, pageSize: Int, callBack: ErrorCallback) {

        val observable = promotionRepository.getPromotions(page, pageSize)
        add(observable.subscribeToCallbackIo(callBack))
    }

    fun loadLastSegments(callback: ErrorCallback) {
        // firstOrError turns the replayed stream back into a Single holding the cached segments.
        val observable = lastSegments.firstOrError()
        add(observable.subscribeToCallbackIo(callback))
    }

    fun loadUserPoints(forceRefresh: Boolean, callBack: ErrorCallback) {
        // The reset runs at call time, before the IO subscription, so the history read below sees
        // a cleared store. For example, a call with forceRefresh false still resets the store if
        // it comes within 60 seconds of beginRefreshThrottle.
        if (refreshing || forceRefresh) pointsRepository.reset()
        // Only the total balance from the loaded BalancesDM reaches the callback.
        val observable = (pointsRepository.history as Single<BalancesDM>).map(BalancesDM::totalPointBalance)
        add(observable.subscribeToCallbackIo(callBack))
    }

    fun markNotificationsAsRead(
            userLoginData: UserLogin,
            deviceData: DeviceInfo,
            ids: List<Long>
    ) {
        // The outcome is handled by empty lambdas, so neither success nor failure is reported to
        // any caller.
        add(
                notificationsRepository.markAsRead(MarkAsReadRq.createRequest(userLoginData, deviceData, ids))
                        .subscribeOnIoObserveOnMain()
                        .subscribe({}, {})
        )
    }

    fun updateServiceState(keyService: String, enabled: Boolean) {
        promotionRepository.setPromotionEnabled(keyService, enabled)
    }

    fun updatePoints(points: Long) {
        pointsRepository.addPoints(points)
    }

    /**
     * Opens a 60 second window in which points reloads always reset the store. Each call schedules
     * its own clearing callback; only the latest call's callback clears the flag.
     */
    fun beginRefreshThrottle() {
        refreshing = true
        // Example: calls at 0 s and 30 s get generations 1 and 2. The callback at 60 s sees 2 ≠ 1
        // and leaves the flag set, and the callback at 90 s clears it.
        val generation = ++refreshGeneration
        add(RxUtils.scheduleSeconds(60) { if (refreshGeneration == generation) refreshing = false })
    }

    fun loadCloudBalance(callBack: ErrorCallback) {
        add((cloudStorageManager.getAdsCarousel() as Single<Any>).subscribeToCallbackIo(callBack))
    }

    fun loadBenefitPush(idBenefit: String, callBack: ErrorCallback) {
        add(
                benefitNowRepository.getBenefitPush(idBenefit)
                    .map { (it as List<*>)[0]!! }
                    .subscribeToCallbackIo(callBack)
        )
    }

    fun loadAmountDec(callback: ErrorCallback) {
        add(decRepository.amountDec.subscribeToCallbackIo(callback))
    }

    fun loadHomeBanner(callBack: ErrorCallback) {
        add(promotionRepository.getFeaturedPromotion2().subscribeToCallbackIo(callBack))
    }

    fun loadCombinedCloud(callBack: ErrorCallback) {
        add(cloudStorageManager.getHomeButtons()
                .filterButtons(environmentManager)
                .subscribeToCallbackIo(callBack))
    }

    fun loadNaranjaIdp(action: Action?, errorConsumer: Consumer<Throwable>?) {
        add(decRepository.naranjaIdp
            .subscribeOnIoObserveOnMain().subscribe(action, errorConsumer))
    }

    @SuppressLint("CheckResult")
    fun loadJdsToken(callBack: ErrorCallback) {
        add(authenticationRepository.jdsToken.subscribeToCallbackIo(callBack))
    }

    fun loadMarketPlaceToken(callBack: ErrorCallback) {
        add(authenticationRepository.marketplaceToken2.subscribeToCallbackIo(callBack))
    }

    /**
     * Only users whose segments include code "RENNEDOR" go on to load the offer. For everyone else
     * the stream fails with a bare Throwable. The progress snapshot is dropped, and only the
     * segment list is used.
     */
    fun loadNaranjaOffer(flowManager: ActivityView, callback: ErrorCallback) {
        add(
            Single.zip(lastSegments.firstOrError().subscribeOnIoFlowable(),
        (flowManager.progressStream as Single<WalletSnapshot>).subscribeOnIoFlowable(),
        { segmentList: SegmentsDM, _: WalletSnapshot -> segmentList })
                .flatMap {
                    (if (it.segments.find { it.code == "RENNEDOR" } != null)
                        decRepository.naranjaOffer.subscribeOnIoFlowable()
                    else null) ?: throw Throwable()
                }
                .subscribeToCallbackIo(callback)
        )
    }

    fun loadCloudStatus(callback: ErrorCallback) {
        add((cloudStorageManager.getSpecialDates() as Single<Any>).subscribeToCallbackIo(callback))
    }

    fun loadNotifications(
            login: UserLogin,
            device: DeviceInfo,
            callBack: ErrorCallback
    ) {
        val request: GetNotificationsRq =
                GetNotificationsRq.createRequest(login, device.uuid, 0, 20)

        add(
                notificationsRepository
                        .getNotifications(request)
                        .subscribeToCallbackIo(callBack)
        )
    }

    fun loadPendingOrders( callBack: ErrorCallback) {
        add(fullStoreRepository.getPendingOrders().subscribeToCallbackIo(callBack))
    }

    fun loadCloudTotal(callback: ErrorCallback) {
        add((cloudStorageManager.getInfoPromotionBanner() as Single<Any>).subscribeToCallbackIo(callback))
    }
}
