/*
 * Screen state holding a payment method, with an optional id and an optional card installment.
 */
package paymentstate

import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM

class PaymentMethodInstallmentState(
    val paymentMethod: PaymentMethodDM,
    val paymentMethodId: String?,
    val installment: BakCardInstallmentDM?
) : ScreenState()
