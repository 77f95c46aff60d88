/*
 * Validates the auth token by subscribing AuthRepository.validateToken() to the given callback,
 * registering each subscription with the inherited SubscriptionManager.
 */
package authentication

import auth.AuthRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class ValidateTokenUseCase @Inject constructor(private val authenticationRep: AuthRepository) : SubscriptionManager() {

    fun validate(ypfConsumer: ErrorCallback) {
        add(authenticationRep.validateToken().subscribeToCallbackIo(ypfConsumer))
    }
}
