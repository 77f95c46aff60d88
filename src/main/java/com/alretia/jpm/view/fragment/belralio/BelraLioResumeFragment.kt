/*
 * Shows a transfer summary and forwards clicks on back, cancel and confirm to
 * addFragmentClickListeners with this fragment. The setters are matched by code, not by name:
 * showEmailError fills tvTransferPoints, showPasswordError fills tvDni and showError fills
 * tvUserName. The binding is valid from createBinding until onDestroyView, and getBinding throws
 * outside that span.
 */
package com.alretia.jpm.view.fragment.belralio

import app.ui.binding.BelraLioResumeBinding
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.belralio.ValidationView
import app.util.view.addFragmentClickListeners

class BelraLioResumeFragment : BaseMvpFragment<Any>(), ValidationView {

    private var binding: BelraLioResumeBinding? = null

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = BelraLioResumeBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(
                this@BelraLioResumeFragment,
                ivBack,
                btnCancel,
                btnConfirm
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getBinding() = requireNotNull(binding)

    override fun showEmailError(points: String) {
        with(getBinding().tvTransferPoints) {
            text = points
        }
    }

    override fun showPasswordError(dni: String) {
        with(getBinding().tvDni) {
            text = dni
        }
    }

    override fun showError(userName: String) {
        with(getBinding().tvUserName) {
            text = userName
        }
    }

    override fun showCredentials(title: String, msg: String) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        DialogUtils.showDismissableDialog(requireActivity(), title, msg)
    }
}
