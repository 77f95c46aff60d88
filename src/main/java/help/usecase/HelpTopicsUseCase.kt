/*
 * Loads help topics from HelpDataService, from the remote source when fromRemote is true. When
 * IS_DEC_REFUND_ACTIVE is not available, it removes one group from the matching topic. The result
 * goes to the callback, and the subscription is registered with add on SubscriptionManager.
 */
package help.usecase

import app.build.FeatureFlag
import app.environment.SessionConfigStore
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.repository.help.HelpDataService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallback

class HelpTopicsUseCase @Inject constructor(
    private val getHelpRep: HelpDataService,
    private val environmentManager: SessionConfigStore
) : SubscriptionManager() {

    fun loadHelpTopics(fromRemote: Boolean, callBack: ErrorCallback) {
        val source = getHelpRep.getHelpData(fromRemote)
            .map { data -> if (!environmentManager.isAvailable(FeatureFlag.IS_DEC_REFUND_ACTIVE)) hideManagedPaymentsGroups(data) else data }
        add(source.subscribeToCallback(callBack))
    }

    private fun hideManagedPaymentsGroups(data: ArrayList<HelpTopic>): ArrayList<HelpTopic> {
        data.forEach {
            // Matching uses the exact code and the exact group title. Topics are changed in place,
            // and the same list is returned.
            if (it.code == "ypf-ecash") {
                it.groups = it.groups.filter { group -> group.title != "Gestionar mis pagos" }
            }
        }
        return data
    }
}
