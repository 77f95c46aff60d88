/*
 * Hosts a Compose screen of fueling instructions inside an inflated view binding. createBinding()
 * inflates and stores the binding, renderState() then puts composable content into its composeView
 * that follows a state flow, and onDestroyView() releases the binding.
 */
package com.alretia.jpm.view.fragment.selfservice

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewbinding.ViewBinding
import app.ui.binding.FuelingInstructionsBinding
import com.alretia.jpm.view.composable.selfservice.FuelingInstructionsComposables
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.StateFlow
import renderer.FuelingInstructionsRenderer
import uistate.FuelingUiState

class FuelingInstructionsFragment :
    BaseMvpFragment<Any>(),
    FuelingInstructionsRenderer {

    /**
     * Nullable so the inflated views can be released while the fragment instance lives on.
     */
    private var _binding: FuelingInstructionsBinding? = null

    // Only valid between createBinding() and onDestroyView().
    private val binding: FuelingInstructionsBinding get() = _binding!!

    override fun renderState(state: StateFlow<FuelingUiState>) {
        // Throws if called before createBinding() or after onDestroyView(); each call replaces the
        // previous composition.
        binding.composeView.setContent {
            // Recomposes with each new value the flow emits.
            val uiState by state.collectAsState()
            FuelingInstructionsComposables(
                uiState = uiState
            )
        }
    }

    override fun createBinding(): ViewBinding {
        _binding = FuelingInstructionsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call so the destroyed view hierarchy is not kept referenced.
        _binding = null
    }
}
