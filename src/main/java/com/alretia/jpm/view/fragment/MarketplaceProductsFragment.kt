/*
 * Renders the marketplace product grid in Compose from the presenter's state flow, showing a
 * skeleton while loading and a toast whenever the state carries an error type other than NONE.
 * Cart-related calls from the presenter go to the parent fragment through CartCallbacks, and
 * quantity selection opens a dialog. The parent listener is set in onAttach and cleared in
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentMarketplaceProductsBinding
import com.alretia.jpm.view.composable.general.YPFToast as ypfToast
import com.alretia.jpm.view.composable.marketplace.listproducts.SkeletonLoadProducts
import com.alretia.jpm.view.composable.marketplace.listproducts.productGrid
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import marketplace.CartCallbacks
import marketplace.MarketplaceProductVM
import marketplace.ProductCartView
import marketplace.ProductErrorType
import marketplace.ProductListPresenter2
import marketplace.ListProductState
import quantity.QuantityDialog
import quantity.QuantityListener

class MarketplaceProductsFragment : BaseMvpFragment<ProductCartView>(), ProductListPresenter2 {

    private var _binding: FragmentMarketplaceProductsBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * This is the parent fragment cast to CartCallbacks. It is null when the parent does not
     * implement the interface, and in that case the forwarding calls do nothing.
     */
    private var listener: CartCallbacks? = null

    override fun createBinding(): ViewBinding {
        _binding = FragmentMarketplaceProductsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // If there is no presenter yet, nothing is composed. The initial ListProductState is shown
        // until the flow emits a value.
        binding.composeView.setContent {
            presenter?.let { presenter ->
                val state by presenter.state.collectAsState(ListProductState())

                // After loading finishes, an empty list draws nothing here; the parent is told
                // about an empty list through showEmptyList instead.
                if(state.loading) {
                    SkeletonLoadProducts()
                } else
                    if (state.listProducts.isNotEmpty()) {
                        productGrid(state.listProducts, { presenter.redirectToWeb() }, { presenter.openProductDetail(it) }, { presenter.addToCart(it) })
                }

               // The toast check sits outside the loading branch, so a toast can appear over the
               // skeleton or over the grid.
               if( state.showToast.first != ProductErrorType.NONE) {
                   val toastData = state.showToast.second
                   Column {
                       ypfToast(
                           title = toastData.title,
                           description = toastData.description,
                           textButton = toastData.textBtn,
                           actionButton = toastData.actionBtn
                       )                    }
                    }
            }
        }
    }

    /**
     * The dialog is shown on the parent's fragment manager, and the choice is reported to the
     * listener that was passed in, not to this fragment.
     */
    override fun addToCart(product: MarketplaceProductVM, quantity: Int, listener: QuantityListener) {
        QuantityDialog.create(product, quantity, listener).show(parentFragmentManager)
    }

    override fun showEmptyList() {
        listener?.onCartUpdated()
    }

    override fun setListVisible(visible: Boolean) {
        listener?.setCartVisible(visible)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? CartCallbacks
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The listener and binding are released before the base cleanup runs.
     */
    override fun onDestroyView() {
        listener = null
        _binding = null
        super.onDestroyView()
    }
}
