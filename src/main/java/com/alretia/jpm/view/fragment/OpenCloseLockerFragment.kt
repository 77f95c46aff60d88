/*
 * Shows the outcome of a locker action. showResult takes one LockerAction and fills the header
 * image, title, message and confirm button from the resource ids it returns. Clicks on the confirm
 * and cancel buttons go to addFragmentClickListeners, and the binding is only valid between
 * createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment

import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.OpenCloseLockerBinding
import app.util.view.addFragmentClickListeners
import app.result.ResultView
import app.locker.LockerAction

class OpenCloseLockerFragment : BaseMvpFragment<Any>(), ResultView {
    private var _binding: OpenCloseLockerBinding? = null
    private val binding: OpenCloseLockerBinding get() = _binding!!

    override fun setupViews() {
        addFragmentClickListeners(
            binding.btnUnderstood,
            binding.btnCancel,
        )
    }

    override fun showResult(data: LockerAction) {
        with(binding) {
            // Each value is a resource id, so setImageResource and setText resolve the image and
            // texts from the app's resources.
            imgHeader.setImageResource(data.getIconRes())
            txtStatusLockerTitle.setText(data.getTitleRes())
            txtStatusLockerMsg.setText(data.getSubtitleRes())
            btnUnderstood.setText(data.getButtonTextRes())
        }
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        _binding = OpenCloseLockerBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
