/*
 * Product detail screen state: a loading flag, the loaded product (null until loaded) and the
 * current cart error paired with its toast, defaulting to NONE.
 */
package app.cartstatus

import marketplace.MarketplaceProductVM
import com.alretia.jpm.utils.models.marketplace.ToastErrorData
import kotlin.Pair

data class DetailProductState(
    var isLoading: Boolean = false,
    val product: MarketplaceProductVM? = null,
    val showToast: Pair<CartError, ToastErrorData> = Pair(
        first = CartError.NONE,
        second = ToastErrorData()
    )
)
