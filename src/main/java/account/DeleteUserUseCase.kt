/*
 * Deletes the user through UserService.deleteUser, runs it through subscribeOnIoObserveOnMain and
 * hands the result to the given success and error callbacks.
 */
package account

import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer as ErrorConsumer
import ixradex.subscribeOnIoObserveOnMain

class DeleteUserUseCase @Inject constructor(
    private val userRep: UserService
) : SubscriptionManager() {
    fun execute(onSuccess: Action, onError: ErrorConsumer<Throwable>) {
        // The subscription is passed to add from the SubscriptionManager base.
        add(userRep.deleteUser().subscribeOnIoObserveOnMain().subscribe(onSuccess, onError))
    }
}
