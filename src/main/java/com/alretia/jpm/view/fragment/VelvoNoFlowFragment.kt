/*
 * Shows an information screen with understood and cancel buttons, a loading overlay and a not-now
 * exit dialog. Button taps are registered through addFragmentClickListeners, and setLoading
 * switches between the loading container and the main content.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.VelvoNoFlowBinding
import velvono.VelvoNoFlowView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class VelvoNoFlowFragment : BaseMvpFragment<Any>(), VelvoNoFlowView {

    private var _binding: VelvoNoFlowBinding? = null
    private val binding get() = _binding!!


    override fun createBinding(): ViewBinding {
        _binding = VelvoNoFlowBinding.inflate(this.layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            binding.btnUnderstood,
            binding.btnCancel
        )
    }

    override fun showNotNowDialog(listener: () -> Unit) {
        // Passes the listener to the dialog together with the button text taken from resources.
        DialogUtils.showExitFentevoDialog(
            requireActivity(),
            listener,
            getString(R.string.fentevo_btn_txt_dialog)
        )
    }

    override fun setLoading(show: Boolean) {
        // The loading container and clContainerInitFlowView always take opposite states: show=true
        // reveals loading and hides the content, and false does the reverse. The title is
        // rewritten on every call.
        with(binding.loadingContainer) {
            containerLoading.setGoneIf(!show)
            titleText.text = getString(R.string.intuitive_loading_title)
            binding.clContainerInitFlowView.setGoneIf(show)
        }
    }

    override fun onDestroyView() {
        // binding throws once this is null, so no view code may run after this point.
        _binding = null

        super.onDestroyView()
    }
}
