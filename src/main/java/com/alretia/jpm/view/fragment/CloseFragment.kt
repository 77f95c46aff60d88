/*
 * A plain screen whose send button closes it through finish.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentUnidentifiedIdBinding
import com.alretia.jpm.view.fragment.base.BaseInjectFragment

class CloseFragment : BaseInjectFragment() {

    private var _binding: FragmentUnidentifiedIdBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun createBinding(): ViewBinding {
        _binding = FragmentUnidentifiedIdBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.btnSend.setOnClickListener {
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
