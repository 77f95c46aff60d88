/*
 * Immutable cart screen state with loading flag, cart, toast data and callbacks; the callbacks
 * have no defaults, so every instance must supply store navigation and product handlers.
 */
package app.renlevia

import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.jpm.utils.models.marketplace.ToastErrorData

data class RenleViaState(
    val isLoading: Boolean = true,
    val cart: CartDM? = null,
    val showToast: Pair<DeleteError, ToastErrorData> = DeleteError.NONE to ToastErrorData(),
    val showToastDeleteProduct: Boolean = false,
    val goToStore: () -> Unit,
    val deleteAllProducts: () -> Unit,
    val deleteProduct: (Int) -> Unit,
    val addProduct: (Long) -> Unit,
    val removeProduct: (Long) -> Unit,
)
