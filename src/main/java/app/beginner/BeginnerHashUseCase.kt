/*
 * Starts the repository's hash request with the caller's callback and passes the resulting
 * subscription to the inherited add.
 */
package app.beginner

import com.alretia.data.repository.beginner.BeginnerHashService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallback

class BeginnerHashUseCase @Inject constructor(private val beginnerRepository: BeginnerHashService) : SubscriptionManager() {
    fun fetchHash(callBack: ErrorCallback) {
        val subscription = beginnerRepository.hash.subscribeToCallback(callBack)
        add(subscription)
    }
}
