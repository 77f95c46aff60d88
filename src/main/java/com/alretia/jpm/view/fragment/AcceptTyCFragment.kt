/*
 * Shows the terms-acceptance screen by inflating a layout that holds a compose view and handing
 * presenter state to Compose. createBinding must run first, then renderState passes a StateFlow,
 * and each emitted state recomposes the content into the accepted or pending branch.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewbinding.ViewBinding
import app.ui.binding.FuelingInstructionsBinding
import com.alretia.jpm.view.composable.accepttyc.AcceptTyCContent
import com.alretia.jpm.view.composable.accepttyc.AcceptTyCUiState
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.StateFlow
import uf.AcceptTyCView

class AcceptTyCFragment : BaseMvpFragment<Any>(), AcceptTyCView {
    override fun createBinding(): ViewBinding {
        // Must run before renderState, because getBinding throws on a null binding.
        binding =
            FuelingInstructionsBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        // Don't use ViewBinding directly - let Compose handle all UI
    }

    override fun renderState(viewState: StateFlow<AcceptTyCUiState>) {
        // Pass the state directly to Compose so it handles everything
        getBinding().composeView.setContent {
            val uiState by viewState.collectAsState()
            // Runs again on each recomposition caused by a new state, so these calls can repeat
            // for one value.
            if (uiState.isAccepted) {
                showAcceptedState()
            } else {
                showPendingState()
            }
            // Pass the state directly to Compose
            AcceptTyCContent(state = uiState)
        }
    }

    private var binding: FuelingInstructionsBinding? = null
    private fun getBinding() = binding!!
}
