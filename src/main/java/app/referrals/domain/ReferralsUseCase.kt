/*
 * Starts lookups by document number. Each request is subscribed through subscribeToCallbackIo with
 * the caller's callback, and the result is passed to the inherited add so that SubscriptionManager
 * keeps the subscription.
 */
package app.referrals.domain

import auth.AuthRepository
import com.alretia.data.repository.referrals.ReferralsService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class ReferralsUseCase @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val referralsRepository: ReferralsService
): SubscriptionManager() {

    fun fetchUserByDocument(dni: String, callback: ErrorCallback) {
        val requestProfile = authenticationRep.getUserByDocument(dni)
        add(requestProfile.subscribeToCallbackIo(callback))
    }

    /**
     * This follows the same pattern as fetchUserByDocument, but the request goes through
     * getInvitationStatus on ReferralsService.
     */
    fun fetchReferralsByDni(dni: String, callBack: ErrorCallback) {
        val fetchByDni = referralsRepository.getInvitationStatus(dni)
        add(fetchByDni.subscribeToCallbackIo(callBack))
    }

}
