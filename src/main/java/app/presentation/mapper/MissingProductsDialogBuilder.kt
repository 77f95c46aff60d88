/*
 * Builds a checkout error dialog for products that turned out to be missing. The payment action
 * picks an error-message state, which provides the title, message and button resources.
 * `buildDialog` then resolves those resources into a wrapper that also carries the caller's action
 * callback.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.checkout.data.SimulationExceptionWrapper
import com.alretia.data.model.full.domain.FullProductDM
import paymentstate.ErrorMessageState
import paymentstate.MultipleProductsErrorCard
import paymentstate.MultipleProductsErrorDialog
import paymentstate.MultipleProductsErrorMessages
import paymentstate.PaymentAction
import paymentstate.PaymentProductsErrorMessages
import paymentstate.SingleProductErrorMessages

class MissingProductsDialogBuilder(
    private val type: PaymentAction,
    private val missingProducts: List<FullProductDM>,
    totalCount: Int,
    private val appResources: ResourceAccess
) {
    /**
     * The `when` covers every payment action without an else branch, so each one maps to exactly
     * one message state.
     */
    val action: ErrorMessageState = when(type) {
        PaymentAction.GO_TO_PAY -> MultipleProductsErrorMessages(missingProducts)
        PaymentAction.ADD_PRODUCT -> SingleProductErrorMessages(missingProducts)
        PaymentAction.PROCESS_PAYMENT -> PaymentProductsErrorMessages(missingProducts)
        PaymentAction.SHOW_ORDER_DETAIL -> MultipleProductsErrorCard(missingProducts)
        PaymentAction.NOTIFY_ORDER_CHANGED -> MultipleProductsErrorDialog(missingProducts)
    }

    /**
     * True when every product counted in `totalCount` is missing. For example, a total of 3 with 3
     * missing gives true, while 3 with 2 missing gives false.
     */
    val allMissing = (totalCount - missingProducts.size) == 0

    /**
     * Single-product messages are used as plain strings with no placeholder. Every other state
     * fills its message with the product name, falling back to "Producto" when the name is null.
     */
    private fun labelFor(type: ErrorMessageState, product: FullProductDM): String {
        return when (type) {
            is SingleProductErrorMessages -> {
                appResources.getString(type.concreteMessage)
            }
            else -> {
                appResources.getFormattedString(
                    type.concreteMessage,
                    product.name ?: "Producto"
                )
            }

        }
    }

    fun buildDialog(onAction: () -> Unit):SimulationExceptionWrapper {
        // Exactly one missing product gets the product-specific label. Two or more, and also an
        // empty list, fall back to the generic message.
        val description = if (missingProducts.size == 1) {
            labelFor(action, missingProducts.first())
        } else {
            appResources.getString(action.genericMessage)
        }

        // The primary button text is used when nothing is left to buy, and the secondary text when
        // some products are still available.
        val actionText = if(allMissing) action.primaryButtonText else action.secondaryButtonText

        return SimulationExceptionWrapper(
            title = appResources.getString(action.titleRes),
            message = description,
            actionName = appResources.getString(actionText),
            action = onAction
        )
    }
}
