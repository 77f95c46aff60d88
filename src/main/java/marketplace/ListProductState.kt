/*
 * Immutable UI state for the product list: loading flag, list rows and the current error toast.
 */
package marketplace

import com.alretia.jpm.utils.models.marketplace.ToastErrorData

data class ListProductState(
    val loading: Boolean = false,
    val listProducts: List<ProductListItem> = emptyList(),
    val showToast: Pair<ProductErrorType, ToastErrorData> = Pair(ProductErrorType.NONE, ToastErrorData()),
)
