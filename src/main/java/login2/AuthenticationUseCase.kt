/*
 * Requests authentication attributes from the repository on a background scheduler and observes
 * them on the main thread. The subscription is registered through the inherited add, and the
 * callback is the only consumer.
 */
package login2

import app.livedata.SchedulerProvider
import auth.AuthRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.observeOnMainFlowable

/**
 * Loads the authentication attributes and passes them to a callback.
 * */
class AuthenticationUseCase @Inject constructor(private var authenticationRep : AuthRepository): SubscriptionManager() {

    /**
     * Each call starts and adds a new subscription; no earlier one is cancelled here.
     */
    fun fetchAttributes(onCallback : ErrorCallback){
        add(
            authenticationRep.getAttributes()
                .subscribeOn(SchedulerProvider.background())
                .observeOnMainFlowable()
                .subscribe(onCallback::onError)
        )
    }
}
