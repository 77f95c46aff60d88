/*
 * Starts JDS token and notification requests on behalf of a caller. Each method builds the
 * repository's stream, subscribes it with subscribeToCallbackIo so the result or error reaches the
 * given ErrorCallback, and hands the subscription to the SubscriptionManager base through add.
 */
package app.domain.jds

import auth.AuthRepository
import com.alretia.data.repository.coupons.CouponsService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class JdsNotificationsInteractor @Inject constructor(
        private val authenticationRep: AuthRepository,
        private val couponsRep: CouponsService2
        ) : SubscriptionManager() {

    fun fetchJdsToken(callBack: ErrorCallback) {
        add(authenticationRep.getJDSToken().subscribeToCallbackIo(callBack))
    }

    /**
     * page and pageSize pass to the repository unchanged, with no range check or default applied
     * here.
     */
    fun fetchJdsNotifications(page: Int, pageSize: Int, callBack: ErrorCallback) {
        add(couponsRep.getJdsNotifications(page, pageSize).subscribeToCallbackIo(callBack))
    }

    fun fetchJdsReadNotifications(page: Int, pageSize: Int, callBack: ErrorCallback) {
        add(couponsRep.getJdsReadNotifications(page, pageSize).subscribeToCallbackIo(callBack))
    }

}
