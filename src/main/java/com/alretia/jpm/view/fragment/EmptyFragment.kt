/*
 * Inflates a maintenance-mode layout and wires no views or listeners. The binding exists only from
 * createBinding until onDestroyView, and getBinding throws outside that window.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import app.ui.binding.MaintenanceModeBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class EmptyFragment : BaseMvpFragment<Any>() {
    private var binding: MaintenanceModeBinding? = null

    private fun getBinding(): MaintenanceModeBinding {
        return binding!!
    }

    override fun setupViews() {}

    override fun createBinding(): ViewBinding {
        binding = MaintenanceModeBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
