/*
 * Shows or hides a toolbar that carries an error title, and offers a no-internet dialog with a
 * retry option. The presenter calls showError and dismissError to switch the toolbar.
 * runAfterError shows the dialog and runs the given action from the dialog's callback. The action
 * button and the back arrow go to the shared click handler.
 */
package com.alretia.jpm.view.fragment

import androidx.appcompat.app.AppCompatActivity
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import ui.connectionerror.ConnectionErrorDlgConfig
import app.ui.binding.ExternalQrBinding
import app.giftcard.ErrorView
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeInvisible
import app.util.view.makeVisible

class ExternalQrFragment : BaseMvpFragment<Any>(), ErrorView {

    private var _binding: ExternalQrBinding? = null
    private val binding get() = _binding!!

    override fun setupViews() {
        addFragmentClickListeners(
            binding.btnAction,
            binding.toolbar.icBackArrow
        )
    }

    override fun dismissError() {
        // Only the toolbar is hidden; its title text stays as it was.
        binding.toolbar.root.makeInvisible()

    }

    override fun showError(toolbarText: String) {
        binding.toolbar.root.makeVisible()
        binding.toolbar.toolbarTitle.text = toolbarText

    }

    override fun runAfterError(action: Function0<*>) {
        // The cast requires the host activity to be an AppCompatActivity and fails otherwise.
        DialogUtils.showNoInternetDialog(
            activity as AppCompatActivity,
            ConnectionErrorDlgConfig(dlgBtnText = getString(R.string.retry), dlgImgClose = true),
            {
                // The action's return value is discarded.
                action.invoke()
            }
        )
    }

    override fun createBinding(): ViewBinding {
        return ExternalQrBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
