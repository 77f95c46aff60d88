/*
 * Wraps wallet payment-method operations as Rx subscriptions, each kept through the inherited add.
 * Loading goes through WalletPaymentsLoader and reports to an ErrorCallback. Deleting a method,
 * setting the favourite and clearing it go through WalletRepository with
 * subscribeOnIoObserveOnMain threading, and they report to the given onComplete and onError. The
 * init block sets the loader's flag during construction, before any load can run.
 */
package wallet.payment

import app.build.FeatureFlag
import app.repository.wallet.WalletRepository
import com.alretia.jpm.domain.WalletPaymentsLoader
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeToCallback

class WalletPaymentInteractor @Inject constructor(
    private var walletRep: WalletRepository,
    private val walletDataHelper: WalletPaymentsLoader
) : SubscriptionManager() {

    init {
        walletDataHelper.decYpfFlag = FeatureFlag.IS_YPF_AM_ACTIVE
    }

    fun deletePaymentMethod(id: String,
                            onComplete: Action,
                            onError: Consumer<Throwable>) {
        add(
                walletRep
                        .deletePaymentMethod(id)
                        .subscribeOnIoObserveOnMain()
                        .subscribe(onComplete, onError)
        )
    }

    /**
     * refresh is passed straight to loadCardsAndWallet, and any effect it has is decided there.
     */
    fun loadPaymentMethods(callBack: ErrorCallback, refresh : Boolean) {
        add(
                walletDataHelper
                        .loadCardsAndWallet(refresh)
                        .subscribeToCallback(callBack)
        )
    }

    /**
     * Takes no id, unlike setFavoritePaymentMethod, so it clears whichever method is the
     * favourite.
     */
    fun removeFavorite(onComplete: Action,
                       onError: Consumer<Throwable>) {
        add(
                walletRep
                        .removeFavorite()
                        .subscribeOnIoObserveOnMain()
                        .subscribe(onComplete, onError)
        )
    }

    fun setFavoritePaymentMethod(id: String, onComplete: Action, onError: Consumer<Throwable>) {
        add(walletRep.setFavoritePaymentMethod(id)
                .subscribeOnIoObserveOnMain()
                .subscribe(onComplete, onError))
    }
}
