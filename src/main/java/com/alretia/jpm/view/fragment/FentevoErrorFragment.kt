/*
 * Shows an error screen whose title, message and exit button text are set through the
 * FentevoErrorView calls, with clicks on the exit button passed to addFragmentClickListeners. The
 * binding exists only between createBinding and onDestroyView, so every setter needs the view to
 * be alive.
 */
package com.alretia.jpm.view.fragment

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FentevoErrorBinding
import app.util.view.addFragmentClickListeners
import fentevo.FentevoErrorView

class FentevoErrorFragment : BaseMvpFragment<Any>(), FentevoErrorView {
    private var _binding: FentevoErrorBinding? = null
    /**
     * Non-null accessor over _binding that throws if read before createBinding or after
     * onDestroyView.
     */
    private val binding: FentevoErrorBinding get() = _binding!!

    override fun setupViews() {
        addFragmentClickListeners(
            binding.btnExitFentevo
        )
    }

    override fun setButtonText(message: String) {
        binding.btnExitFentevo.text = message
    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun setMessage(message: String) {
        binding.tvMsg.text = message
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = FentevoErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
