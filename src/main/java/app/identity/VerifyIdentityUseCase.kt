/*
 * Starts an upload through the injected ProofUploader and delivers the outcome to an
 * ErrorCallback, registering the subscription with add. Null data is passed through, so
 * uploadProof reports CancelledException to the callback.
 */
package app.identity

import com.alretia.data.model.registeruser.userdata.UserLormeLorData
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

/**
 * This Use Case is responsible for doing Proof Of Life.
 */
class VerifyIdentityUseCase @Inject constructor(
    private val identityVerifier: ProofUploader
) : SubscriptionManager() {

    fun verifyIdentity(
        data: UserLormeLorData?,
        versionApp: String,
        callback: ErrorCallback
    ) {
        add(
            identityVerifier
                .uploadProof(data, versionApp)
                .subscribeToCallbackIo(callback)
        )
    }
}
