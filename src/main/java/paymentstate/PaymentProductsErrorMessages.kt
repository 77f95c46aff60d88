/*
 * Payment error message set. Unlike the simulation sets, it uses payment-specific concrete and
 * multiple-product strings and gives the secondary button a different label from the primary.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.R

class PaymentProductsErrorMessages (products: List<FullProductDM>) : ErrorMessageState(products) {
    override val concreteMessage: Int
        get() = R.string.simulation_error_payment_message_concrete_product

    override val genericMessage: Int
        get() = R.string.simulation_error_payment_message_multiple_product

    override val primaryButtonText: Int
        get() = R.string.lbl_understood_capital

    override val secondaryButtonText: Int
        get() = R.string.Full_store_product_list_button_capital
}
