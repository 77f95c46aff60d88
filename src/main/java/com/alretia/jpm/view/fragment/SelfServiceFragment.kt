/*
 * Renders the self-service screen entirely in Compose, inside the compose view of an inflated
 * layout. createBinding must come first, and renderState then collects the presenter's StateFlow
 * so each new value redraws SelfServiceScreen.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.viewbinding.ViewBinding
import app.ui.binding.FuelingInstructionsBinding
import com.alretia.jpm.mvp.selfservice.SelfServiceView
import com.alretia.jpm.view.composable.selfservice.SelfServiceScreen
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import kotlinx.coroutines.flow.StateFlow
import pm.SelfServiceUiState

class SelfServiceFragment : BaseMvpFragment<Any>(), SelfServiceView {
    private var _binding: FuelingInstructionsBinding? = null
    /**
     * Throws NullPointerException if read before createBinding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FuelingInstructionsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // No views del View system: ya viene todo en SelfServiceScreen (Composable).
    }

    override fun renderState(state: StateFlow<SelfServiceUiState>) {
        binding.composeView.setContent {
            val uiState by state.collectAsState()
            SelfServiceScreen(state = uiState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is destroyed, so the fragment keeps no reference to the old view
        // hierarchy.
        _binding = null
    }
}
