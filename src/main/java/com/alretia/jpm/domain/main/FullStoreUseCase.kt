/*
 * Domain layer behind the main store screen: it starts repository calls for orders, referrals, the
 * stored user, the profile image, the app-rating flag, home buttons and wallet data, and
 * subscribes to them off the main thread. Most loaders pass an ErrorCallback and hand the
 * subscription to add from SubscriptionManager. Card deletion runs through deleteItems: it reads
 * ids from the preference store, fires one delete per id, and then reloads the wallet without
 * cache. A failed delete writes back to the same preference store and the cached wallet, so the
 * delete and cache paths share that state.
 */
package com.alretia.jpm.domain.main

import auth.AuthRepository
import app.build.FeatureFlag
import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.model.DeviceInfo
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.notifications.RegisterDeviceRq
import com.alretia.data.repository.full.FullDataService
import com.alretia.data.repository.notifications.NotificationsService
import com.alretia.data.repository.payments.PaymentsRepository
import com.alretia.data.repository.referrals.ReferralsService
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.HomeButtonFilters.Companion.filterButtons
import com.alretia.data.model.myprofile.GetUserImageRs
import com.alretia.data.model.apprating.AppRatingDM
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.notifications.CloudMessagingTokenProvider
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.WalletSnapshot
import app.environment.SessionConfigStore
import app.privarex.PreferenceStore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.points.balance.UserPointsStore
import ixradex.observeOnMainFlowable
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallbackIo
import session.StoredUserManager
import app.repository.wallet.WalletRepository
import javax.inject.Inject

class FullStoreUseCase @Inject constructor(
    private var authenticationRep: AuthRepository,
    private val notificationsRep: NotificationsService,
    private val paymentsRep: PaymentsRepository,
    private val fullStoreRep: FullDataService,
    private val userPointsRep: UserPointsStore,
    private val paymentMethodsRep: WalletRepository,
    private val privaRexCache: PreferenceStore,
    private val cloudStorageManager: CloudStorageManager,
    private val storedUserManager: StoredUserManager,
    private val dataWalletDataHelper: WalletPaymentsLoader,
    private val referralsRepository: ReferralsService,
    private val environmentManager: SessionConfigStore,

    ) : SubscriptionManager() {


    /**
     * Runs at construction, so the wallet loader has the flag before any load below is started.
     */
    init {
        dataWalletDataHelper.decYpfFlag =
            FeatureFlag.IS_YPF_AM_ACTIVE
    }


    /**
     * Only a failed delete touches local state: the id is kept in the expired-card store (its
     * remove appends the id, and the wallet hides the ids held there) and the cached wallet is
     * cleared as disabled.
     */
    private fun deletePaymentMethod(id: String): Disposable =
        paymentMethodsRep.deletePaymentMethod(id).subscribeOnIoObserveOnMain().subscribe(
            { LogUtils2.logDebug("Payment method deleted, id: " + id) },
            { throwable ->
                privaRexCache.remove(id)
                LogUtils2.logInfo("Error to try to delete payment method,  id:" + id + " " + throwable.message)
                setWalletEnabled(false)
            })

    /**
     * fromIterable on an empty list still emits an empty list from toList, so the wallet is
     * reloaded even when there is nothing to delete.
     */
    private fun deleteItems(list: ArrayList<String>) {
        // Each delete is its own subscription, started in doOnNext; toList finishes once every id
        // is emitted, so the reload starts after every delete has begun, not after each one has
        // answered.
        add(
            observeOnMainFlowable(
                Observable.fromIterable(list)
                    // Runs once for each id in the list.
                    .doOnNext { deletePaymentMethod(it) }
                    .toList()
                    .flatMap { dataWalletDataHelper.loadWalletWithBalance(useCache = false) }
            ).subscribe())
    }

    fun loadFullStoreById(id: Long, callBack: ErrorCallback): Unit = add(
        subscribeToCallbackIo(fullStoreRep.getFullOrder(id), callBack)
    )

    fun loadReferrals(callback: ErrorCallback) {
        add(subscribeToCallbackIo(referralsRepository.teamOverview, callback))
    }

    fun loadStoredUser(callBack: ErrorCallback): Unit = add(
        subscribeToCallbackIo(storedUserManager.storedUser, callBack)
    )

    /**
     * A null data field makes the !! throw inside map, so the Single fails instead of emitting
     * null.
     */
    fun loadUserImage(callBack: ErrorCallback) {
        add(
            subscribeToCallbackIo(
                (authenticationRep.userImage as Single<GetUserImageRs>).map { it.data!! },
                callBack
            )
        )
    }

    /**
     * Clears stored points and calls setUseCache(false) on the payments repository.
     */
    fun resetUserPoints() {
        userPointsRep.reset()
        paymentsRep.setUseCache(false)
    }

    /**
     * issuersEnabled only decides whether the cards and wallet load may read from cache.
     */
    fun loadWalletAttributes(callBack: ErrorCallback, issuersEnabled: Boolean) {

        val walletSingle = dataWalletDataHelper.loadCardsAndWallet(
            useCache = issuersEnabled,
        )

        // The second source is always an empty list, so the attributes in every WalletSnapshot are
        // empty.
        val notificationSingle =
            subscribeOnIoFlowable(Single.just(ArrayList<LoyaltyMessagesRS>()))

        add(
            subscribeToCallbackIo(
                Single.zip(walletSingle, notificationSingle) { wrapper, attributes ->
                    WalletSnapshot(
                        wrapper.cardBrandList,
                        wrapper.cardIssuersList,
                        wrapper.walletDM,
                        wrapper.decBalance,
                        attributes
                    )
                }, callBack
            )
        )
    }


    /**
     * With a null login, both token and user on the request are null.
     */
    fun registerDevice(
        login: UserLogin?,
        deviceInfo: DeviceInfo,
        packageName: String,
        onOff: Boolean,
        callBack: ErrorCallback
    ) {
        // Fields known up front are set now; handle is filled in only after the messaging token
        // arrives.
        val rq = RegisterDeviceRq()
        rq.apply {
            token = login?.sessionToken
            this.deviceInfo = deviceInfo
            this.isOnOff = onOff
            this.aid = packageName
            this.user = login?.email
        }

        // A new token provider is made on each call, and registration waits on its first token
        // through flatMap.
        add(
            subscribeToCallbackIo(
                subscribeOnIoFlowable(CloudMessagingTokenProvider().createTokenObservable())
                    .flatMap {
                        rq.apply {
                            this.handle = it
                        }
                        subscribeOnIoFlowable(notificationsRep.registerDevice(rq))
                    }, callBack
            )
        )
    }


    /**
     * Always clears the cache entry under the fixed key "WALLET"; deletePaymentMethod calls this
     * with false when a delete fails.
     */
    fun setWalletEnabled(isEnabled: Boolean) {
        paymentMethodsRep.clearCachedWallet(
            "WALLET",
            isEnabled
        )
    }


    fun loadShowRatingRequest(callBack: ErrorCallback) {
        add(
            subscribeToCallbackIo(
                (authenticationRep.appRating2 as Single<AppRatingDM>).map { it.showRatingRequest },
                callBack
            )
        )
    }

    fun deleteCachedCards(): Unit = deleteItems((privaRexCache.getItems() as ArrayList<String>))

    /**
     * Stored ids come first, then arrayIds, and duplicates are kept: stored ["a"] plus ["a","b"]
     * sends deletes for a, a and b.
     */
    fun deleteCardsById(arrayIds: ArrayList<String>): Unit =
        deleteItems(((privaRexCache.getItems() as ArrayList<String>) + arrayIds) as ArrayList<String>)

    /**
     * Only sets isEnabled to true on the preference store; no request is made.
     */
    fun markPrivaRexStale() {
        privaRexCache.isEnabled = true
    }

    /**
     * Buttons from cloud storage pass through filterButtons with the session config before
     * reaching the callback.
     */
    fun loadCloudStorageItem(callBack: ErrorCallback) {
        add(
            subscribeToCallbackIo(
                cloudStorageManager.getHomeButtons().filterButtons(
                    environmentManager
                ), callBack
            )
        )
    }
}
