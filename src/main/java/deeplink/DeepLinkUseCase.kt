/*
 * Starts deep-link requests on the injected DecService and adds each subscription to the inherited
 * SubscriptionManager, so outcomes reach the caller's ErrorCallback through subscribeToCallbackIo.
 */
package deeplink

import com.alretia.data.repository.dec.DecService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class DeepLinkUseCase @Inject constructor(private val decRep: DecService) :
    SubscriptionManager() {

    fun fetchNaranjaDeepLink(callback: ErrorCallback) {
        add(decRep.naranjaDeepLink.subscribeToCallbackIo(callback))
    }

    fun searchDeepLink(search: String,callback: ErrorCallback) {
        add(decRep.getTransferStatus(search).subscribeToCallbackIo(callback))
    }
}
