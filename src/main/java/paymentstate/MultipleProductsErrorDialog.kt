/*
 * Error message set for several products, with the same resources as MultipleProductsErrorCard and
 * MultipleProductsErrorMessages, so callers can tell these apart only by type.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.R

class MultipleProductsErrorDialog(products: List<FullProductDM>) : ErrorMessageState(products) {

    override val concreteMessage: Int
        get() = R.string.simulation_error_message_concrete_product

    override val genericMessage: Int
        get() = R.string.simulation_error_message_generic_multiple_product

    override val primaryButtonText: Int
        get() = R.string.lbl_understood_capital

    /**
     * Same label as the primary button.
     */
    override val secondaryButtonText: Int
        get() = R.string.lbl_understood_capital
}
