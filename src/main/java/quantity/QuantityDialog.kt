package quantity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.MarketplaceBottomSheetBinding
import com.alretia.jpm.view.composable.marketplace.mycart.BottomSheetView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import marketplace.MarketplaceProductVM

/**
 * The sheet shown after a product is added to the cart (missing from the tree; written from its callers): the
 * product with its quantity in the cart (BottomSheetView), "go to cart" or "keep buying", each reported to the listener.
 */
class QuantityDialog : BottomSheetDialogFragment() {
    private var listener: QuantityListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val product = requireArguments().getParcelable<MarketplaceProductVM>(ARG_PRODUCT)!!
        val quantity = requireArguments().getInt(ARG_QUANTITY)
        return MarketplaceBottomSheetBinding.inflate(inflater, container, false).apply {
            composeView.setContent {
                BottomSheetView(product, quantity, goToCart = {
                    dismiss()
                    listener?.openShoppingCart()
                }, dismissBottomSheet = {
                    dismiss()
                    listener?.onKeepBuying()
                })
            }
        }.root
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "QuantityDialog"
        private const val ARG_PRODUCT = "ARG_PRODUCT"
        private const val ARG_QUANTITY = "ARG_QUANTITY"

        fun create(product: MarketplaceProductVM, quantity: Int, listener: QuantityListener) = QuantityDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, product)
                putInt(ARG_QUANTITY, quantity)
            }
            this.listener = listener
        }
    }
}
