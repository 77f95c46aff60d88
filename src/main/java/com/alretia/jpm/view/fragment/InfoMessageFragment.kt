/*
 * Fills a two-line error layout: showError sets the title and showInfo sets the body. The single
 * acknowledge button is registered through addFragmentClickListeners. The binding is created in
 * createBinding, used by setupViews and the show methods, and cleared in onDestroyView, so those
 * calls are only valid in between.
 */
package com.alretia.jpm.view.fragment

import app.actions.ActionsView
import app.ui.binding.FragmentBoxesAppointmentErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding

class InfoMessageFragment : BaseMvpFragment<Any>(), ActionsView {
    private var _binding: FragmentBoxesAppointmentErrorBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = FragmentBoxesAppointmentErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.btnUnderstood)
    }

    override fun showError(text: String) {
        binding.txtErrorTitle.text = text
    }

    override fun showInfo(text: String) {
        binding.txtErrorMsg.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
