/*
 * Tutorial screen whose back control and start-order button are handed to
 * addFragmentClickListeners during setup. The binding is created in createBinding and cleared in
 * onDestroyView, so it is readable only between those two calls.
 */
package com.alretia.jpm.view.fragment

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentFullstoreTakeoutTutorialBinding
import androidx.viewbinding.ViewBinding
import app.login.LoginView
import app.util.view.addFragmentClickListeners

class FullStoreTakeoutTutorialFragment : BaseMvpFragment<Any?>() , LoginView
{
	private val binding get() = checkNotNull(_binding)
	private var _binding: FragmentFullstoreTakeoutTutorialBinding? = null
	
	override fun setupViews() {
		addFragmentClickListeners(binding.ivBack, binding.btnStartOrder)
	}
	
	override fun createBinding(): ViewBinding {
		_binding = FragmentFullstoreTakeoutTutorialBinding.inflate(layoutInflater)
		return binding
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
