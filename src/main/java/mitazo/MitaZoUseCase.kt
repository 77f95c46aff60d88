/*
 * Starts benefit requests on the repository and hands each result to a callback through
 * subscribeToCallbackIo, passing the subscription to the inherited add so the manager holds it.
 */
package mitazo

import app.benefits3.BenefitsRepositoryApi
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallbackIo

class MitaZoUseCase @Inject constructor(
    private val mitaZoRepository: BenefitsRepositoryApi
) : SubscriptionManager() {

    fun fetchAppBenefits(
        callback: ErrorCallback
    ) {
        // An upstream error is replaced by an empty list before it reaches the callback.
        val r = mitaZoRepository.getAppBenefits().
            onErrorReturnItem(emptyList<Any>())

        add(r.subscribeToCallbackIo(callback))

    }

    fun fetchBenefitByCode(
        code: String,
        callback: ErrorCallback
    ) {
       // Unlike the benefits list, errors from this request get no fallback item.
       val r   = mitaZoRepository.applyCouponDiscount(code)
        add(r.subscribeToCallbackIo(callback))
    }

}
