/*
 * Starts repository requests for session data and passes each resulting subscription to the
 * inherited add, so the SubscriptionManager base tracks them together. Each fetch method reports
 * failures to the caller's ErrorCallback, while deleteCacheMe2 takes no callback and uses
 * subscribeWithDefaults. fetchHashPelrinex is the only call made to the user service.
 */
package app.auth.usecase

import auth.AuthRepository
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import ixradex.subscribeWithDefaults
import javax.inject.Inject

class SessionTokenUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserService
) : SubscriptionManager() {

    fun deleteCacheMe2(universalId: String) {
        val single = authRepository.deleteCacheMe(universalId)
        add(single.subscribeWithDefaults())
    }

    fun fetchJdsToken(callBack: ErrorCallback) {
        val single = authRepository.getJDSToken()
        add(single.subscribeToCallbackIo(callBack))
    }

    fun fetchMarketplaceToken(callBack: ErrorCallback) {
        val single = authRepository.getMarketplaceToken2()
        // Wraps the callback in a lambda that forwards both arguments to onError, instead of
        // passing callBack directly as the other methods do.
        add(single.subscribeToCallbackIo { first, second -> callBack.onError(first, second) })
    }

    fun fetchHashPelrinex(callBack: ErrorCallback) {
        val single = userRepository.getUserSettings()
        add(single.subscribeToCallbackIo(callBack))
    }

    fun fetchUserData(callBack: ErrorCallback) {
        val single = authRepository.getUserData()
        add(single.subscribeToCallbackIo(callBack))
    }
}
