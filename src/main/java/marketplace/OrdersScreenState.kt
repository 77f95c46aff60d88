/*
 * Holds the orders screen's loading flag, order list and current toast paired with its error type,
 * defaulting to none.
 */
package marketplace

import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.jpm.utils.models.marketplace.ToastErrorData

data class OrdersScreenState(
    var isLoading: Boolean = false,
    var orders: List<MarketplaceOrderDM> = emptyList(),
    val showToast: Pair<CartErrorType, ToastErrorData> = CartErrorType.NONE to ToastErrorData()
)
