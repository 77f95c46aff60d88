/*
 * Error message set for a single product. The concrete and generic messages resolve to the same
 * generic single-product string, and both buttons share one label.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.R

class SingleProductErrorMessages(products: List<FullProductDM>) : ErrorMessageState(products) {
    override val concreteMessage: Int
        get() = R.string.simulation_error_message_generic_single_product

    override val genericMessage: Int
        get() = R.string.simulation_error_message_generic_single_product

    override val primaryButtonText: Int
        get() = R.string.lbl_understood_capital

    override val secondaryButtonText: Int
        get() = R.string.lbl_understood_capital
}
