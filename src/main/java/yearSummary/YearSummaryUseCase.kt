/*
 * Fetches the user's metrics from YearSummaryService2 and reports them through the given
 * ErrorCallback. The subscription is registered with add from SubscriptionManager.
 */
package yearSummary

import com.alretia.data.repository.yearsummary.YearSummaryService2
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

class YearSummaryUseCase @Inject constructor(
    private val yearSummaryRepository: YearSummaryService2
) : SubscriptionManager() {

    fun fetchUserMetrics(callback: ErrorCallback) {
        add(
            yearSummaryRepository.getUserMetrics().subscribeToCallbackIo(callback)
        )
    }
}
