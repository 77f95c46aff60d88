/*
 * Hosts a Compose screen inside a view-binding layout. When the presenter calls showDniCapture,
 * the ComposeView gets content that collects the given StateFlow and redraws DniReaderScreen each
 * time the state changes. navigateBack pops the navigation back stack. setupViews does nothing
 * because the content is set only through showDniCapture.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.alretia.jpm.view.composable.calrevan.DniReaderScreen
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentComposableBinding
import app.calrevan.CalreVanView
import kotlinx.coroutines.flow.StateFlow
import androidx.viewbinding.ViewBinding
import app.dni.state.DniState

class DniReaderFragment : BaseMvpFragment<Any>(), CalreVanView {

    private var _binding: FragmentComposableBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FragmentComposableBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {

    }

    override fun showDniCapture(viewState: StateFlow<DniState>) {
        binding.composeView.setContent {
            // collectAsState starts from the flow's current value and recomposes on each new one.
            val state = viewState.collectAsState().value
            DniReaderScreen(
                data = state,
            )
        }
    }

    override fun navigateBack() {
        // The Boolean from popBackStack, which is false when nothing can be popped, is ignored.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
