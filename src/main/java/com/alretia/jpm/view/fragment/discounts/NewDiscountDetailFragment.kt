/*
 * Renders a discount detail screen by inflating a view binding and placing Compose content inside
 * its compose view. showState sets that content once; the content collects the given StateFlow, so
 * each new DiscountUiState recomposes both the top bar title and the discount card. The back arrow
 * in the top bar calls pressBack. The binding lives in a nullable field and is reached through b.
 */
package com.alretia.jpm.view.fragment.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.mvp.mydiscounts.detail.DiscountDetailView
import com.alretia.jpm.view.composable.general.YpfTopBar
import com.alretia.jpm.view.composable.mydiscount.DiscountUiState
import com.alretia.jpm.view.composable.mydiscount.MyDiscountCard
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DiscountDetailBinding
import kotlinx.coroutines.flow.StateFlow

class NewDiscountDetailFragment : BaseMvpFragment<Any>(),
    DiscountDetailView {

    private var binding: DiscountDetailBinding? = null
    /**
     * b asserts non-null, so showState must only be called after createBinding has stored the
     * binding, or it throws.
     */
    private val b get() = binding!!

    override fun createBinding(): ViewBinding {
        // also keeps the inflated binding in the field while still returning it to the base class.
        return DiscountDetailBinding.inflate(layoutInflater)
            .also { binding = it }
    }

    override fun setupViews() {}

    override fun showState(viewState: StateFlow<DiscountUiState>) {
        b.composeView.setContent {
            // collectAsState subscribes only while this content is in composition and starts from
            // the flow's current value, so the first frame already has a title and card data.
            val state by viewState.collectAsState()

            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                topBar = {
                    YpfTopBar(
                        title = state.title,
                        onBackPressed = {
                            pressBack()
                        }
                    )
                },
                content = { innerPadding ->
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .padding(innerPadding),
                        color = Color.White
                    ) {
                        // The card receives the whole state, so any field change in
                        // DiscountUiState redraws it.
                        MyDiscountCard(state)
                    }
                }
            )
        }
    }
}
