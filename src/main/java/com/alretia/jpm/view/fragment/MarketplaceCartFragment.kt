/*
 * Hosts a Compose cart screen inside a view-based fragment with a back arrow. showDeleteDialog
 * sets the ComposeView content to CartContent, fed from the given Flow, so the screen redraws
 * whenever a new RenleViaState is emitted.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import androidx.viewbinding.ViewBinding
import app.renlevia.RenleViaState
import app.renlevia.ProductDetailView
import com.alretia.jpm.view.composable.marketplace.mycart.CartScreen as CartContent
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.MarketplaceCartBinding
import kotlinx.coroutines.flow.Flow
import app.util.view.addFragmentClickListeners

class MarketplaceCartFragment : BaseMvpFragment<Any>(), ProductDetailView {

    private var _binding: MarketplaceCartBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = MarketplaceCartBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(this, binding.icBackArrow)
    }

    override fun showDeleteDialog(
        state: Flow<RenleViaState>,
        defaultData: RenleViaState
    ) {
        // collectAsState shows defaultData until the Flow emits and the latest value after that;
        // collection stops when the content leaves composition.
        binding.composeViewCart.setContent {
            CartContent(
                state.collectAsState(initial = defaultData).value,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
