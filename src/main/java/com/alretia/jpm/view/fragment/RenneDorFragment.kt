/*
 * Shows its content as a Compose screen hosted in the layout's ComposeView. showDetails gives the
 * screen a Flow of RenneDorState and the value to show before the flow's first emission.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentRennedorBinding
import app.rennedor.RenneDorState
import app.rennedor.RenneDorView
import rennedor.RenneDorScreen
import kotlinx.coroutines.flow.Flow

class RenneDorFragment : BaseMvpFragment<Any>(), RenneDorView {

    private var _binding: FragmentRennedorBinding? = null
    private val binding: FragmentRennedorBinding
        get() = _binding!!

    override fun setupViews() = with(binding) {

    }

    override fun showDetails(state: Flow<RenneDorState>, defaultData: RenneDorState) {
        binding.composeView.setContent {
            // collectAsState recomposes RenneDorScreen with each new state, and defaultData is
            // shown until the flow emits.
            RenneDorScreen(state.collectAsState(initial = defaultData).value)
        }
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = FragmentRennedorBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
