/*
 * Hosts a Compose GenericModal inside a view-binding layout. showDetail sets the ComposeView
 * content once; after that, each new value the StateFlow emits recomposes the modal without
 * another call.
 */
package com.alretia.jpm.view.fragment

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentComposableBinding
import app.detail.DetailView
import app.detail.GenericModalData
import kotlinx.coroutines.flow.StateFlow
import androidx.viewbinding.ViewBinding
import app.compose.modal.GenericModal

class GenericModalComposeFragment: BaseMvpFragment<Any?>(),
	DetailView
{
	private val binding get() = checkNotNull(_binding)
	private var _binding: FragmentComposableBinding? = null
	
	override fun setupViews() = Unit
	
	override fun createBinding(): ViewBinding {
		_binding = FragmentComposableBinding.inflate(layoutInflater)
		return binding
	}
	
	override fun showDetail(state: StateFlow<*>) {
		binding.composeView.setContent {
			val modalState by state.collectAsState()
			// Every value in state must be a GenericModalData, because the cast throws on any
			// other value.
			GenericModal(data = modalState as GenericModalData)
		}
	}
}
