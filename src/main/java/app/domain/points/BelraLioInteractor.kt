/*
 * Starts point-transfer and user lookups: a transfer record by id, a user by document, the current
 * user's points, and a transfer of points. Every method subscribes the repository stream with
 * subscribeToCallbackIo, so results and errors arrive on the given ErrorCallback, and registers
 * the subscription with the SubscriptionManager base through add.
 */
package app.domain.points

import auth.AuthRepository
import com.alretia.data.pointtransfer.PointTransferRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class BelraLioInteractor @Inject constructor(
    private val authenticationRep: AuthRepository,
    private val belraLioRep: PointTransferRepository
) : SubscriptionManager() {

    fun fetchBelraLio(id: Int, callback: ErrorCallback) {
        add(belraLioRep.getPointTransfer(id).subscribeToCallbackIo(callback))
    }

    fun fetchUserByDocument(dni: String, callback: ErrorCallback) {
        add(authenticationRep.getUserByDocument(dni).subscribeToCallbackIo(callback))
    }

    fun fetchUserPoints(callback: ErrorCallback) {
        add(authenticationRep.getUserPoints().subscribeToCallbackIo(callback))
    }

    /**
     * The recipient string and amount are forwarded as given; any checks on a zero or negative
     * amount happen in the repository.
     */
    fun transferPoints(to: String, amount: Long, callback: ErrorCallback) {
        add(belraLioRep.transferPoints2(to, amount).subscribeToCallbackIo(callback))
    }
}
