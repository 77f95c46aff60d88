/*
 * Wraps referral repository and cloud storage calls as IO subscriptions that are registered
 * through the inherited add, so SubscriptionManager holds them, and reports each outcome through
 * an ErrorCallback. requestGiftCard chains two calls. It first fetches the gift-card flag and goes
 * on to fetchReferralList only when that flag is false. A true flag or a failure is reported to
 * the callback as an error.
 */
package app.error

import com.alretia.data.cache.cloud.CloudStorageManager
import com.alretia.data.repository.referrals.ReferralsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import com.alretia.jpm.utils.LogUtils2
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class ReferralsInteractor @Inject constructor(
    private val cloudStorageManager: CloudStorageManager,
    private val referralsRepository: ReferralsService
) : SubscriptionManager() {

    private fun fetchReferralGiftCard(callback: ErrorCallback) {
        add(subscribeToCallbackIo(referralsRepository.referralGiftCard, callback))
    }

    fun loadCloudStorage(callback: ErrorCallback) {

        // The cast to Single<Any> lets the cloud result use the same generic subscription helper,
        // and the result and error are passed to callback.onError unchanged.
        add(subscribeToCallbackIo(cloudStorageManager.getReferrals() as io.reactivex.Single<Any>) { result, error ->
            callback.onError(result, error)
        })

    }

    fun requestGiftCard(callback: ErrorCallback) {

        fetchReferralGiftCard { giftCardExistsValue, throwable ->

            if (giftCardExistsValue != null){

                // false loads the referral list, true is reported as an error
                if (!(giftCardExistsValue as Boolean)){
                    fetchReferralList(callback)
                }else{
                    callback.onError(null,AppException())
                }
            }

            // This check is independent of the value check above, so if a value and a throwable
            // both arrive, both branches run and the callback is called twice.
            if (throwable != null){
                // The throwable is logged before it is forwarded to the caller.
                LogUtils2.logException(throwable)
                callback.onError(null,throwable)
            }
        }

    }

    fun fetchReferralList(callback: ErrorCallback) {
        add(subscribeToCallbackIo(referralsRepository.referralCode, callback))
    }

    fun getReferralByMemberDni(
        memberDNI: String,
        callback: ErrorCallback
    ) {
        add(
            subscribeToCallbackIo(
                referralsRepository.getInvitationsReceived(memberDNI),
                callback
            )
        )
    }

}
