/*
 * Hosts a Compose screen of the user's order history inside a view-bound layout. The screen's
 * state is the presenter's errorHandler collected as state, starting from a default
 * OrdersScreenState, and three presenter methods are passed down as the screen's callbacks. List
 * visibility requests go to the parent fragment only when it implements CartCallbacks.
 */
package com.alretia.jpm.view.fragment

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import app.ui.binding.MarketplaceMyPurchasesBinding
import com.alretia.jpm.view.composable.marketplace.myorders.MyOrdersScreen
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import marketplace.CartCallbacks
import marketplace.OrdersScreenState
import marketplace.ProductDetailView
import marketplace.ProductListView
import androidx.viewbinding.ViewBinding

class MarketplaceOrdersFragment : BaseMvpFragment<ProductDetailView>(), ProductListView {
    private var _binding: MarketplaceMyPurchasesBinding? = null
    private val binding: MarketplaceMyPurchasesBinding
        get() = _binding!!
    /**
     * Null when the parent fragment is absent or does not implement CartCallbacks; setListVisible
     * then does nothing.
     */
    private var parentListener: CartCallbacks? = null
    override fun createBinding(): ViewBinding {
        _binding = MarketplaceMyPurchasesBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        parentListener = parentFragment as? CartCallbacks
        binding.composeView.setContent {
            // With no presenter the composition is left empty, and it is not rebuilt if a
            // presenter arrives later.
            presenter?.let { ordersPresenter ->
                val state by ordersPresenter.errorHandler.collectAsState(OrdersScreenState())
                MyOrdersScreen(
                    state,
                    ordersPresenter::loadOrderHistory,
                    ordersPresenter::toggleOrderExpanded,
                    ordersPresenter::openWebRedirect
                )
            }
        }
    }

    override fun setListVisible(show: Boolean) {
        parentListener?.setCartVisible(show)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Also set here so a call that arrives after attach but before setupViews still reaches
        // the parent.
        parentListener = parentFragment as? CartCallbacks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restored in setupViews when the view is recreated, even without a reattach.
        parentListener = null
        _binding = null
    }
}
