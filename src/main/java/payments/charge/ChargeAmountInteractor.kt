/*
 * Starts charge requests on ChargeService and reports each outcome to an ErrorCallback. Every
 * subscription is handed to the inherited add, which keeps it in the SubscriptionManager. charge
 * calls createCharge, while chargeWithFee calls confirmCharge with the same request model.
 */
package payments.charge

import com.alretia.data.model.wallet.domain.ChargeAmountRpDM
import com.alretia.data.repository.payments.charge.ChargeService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import javax.inject.Inject
import ixradex.subscribeToCallback

open class ChargeAmountInteractor @Inject constructor(
    private val amountRepository: ChargeService
) : SubscriptionManager() {

    fun charge(chargeAmount: ChargeAmountRpDM, callBack: ErrorCallback) {
        add(
            amountRepository
                .createCharge(chargeAmount)
                .subscribeToCallback(callBack)
        )
    }

    fun chargeWithFee(chargeAmount: ChargeAmountRpDM, callBack: ErrorCallback) {
        add(
            amountRepository
                .confirmCharge(chargeAmount)
                .subscribeToCallback(callBack)
        )
    }
}
