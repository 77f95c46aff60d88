/*
 * Sealed base for error message sets; each subclass supplies string resources, shares one fixed
 * title and carries the affected products.
 */
package paymentstate

import com.alretia.data.model.full.domain.FullProductDM
import com.alretia.jpm.R

sealed class ErrorMessageState(val products: List<FullProductDM>) {
    val titleRes: Int
        get() = R.string.lbl_error_sorry_title
    abstract val concreteMessage: Int
    abstract val genericMessage: Int
    abstract val primaryButtonText: Int
    abstract val secondaryButtonText: Int
}
