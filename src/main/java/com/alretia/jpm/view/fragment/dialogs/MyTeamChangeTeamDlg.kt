/*
 * A fragment implementing PeldavelFormView that inflates MyTeamChangeTeamDialogBinding and, in
 * setupViews, sends clicks on the confirm and close views to the fragment. It also lets callers
 * set the title text and show or hide the loading group. The binding lives in a nullable field
 * that createBinding fills and onDestroyView clears.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.team.PeldavelFormView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.MyTeamChangeTeamDialogBinding

class MyTeamChangeTeamDlg : BaseMvpFragment<Any>(),
    PeldavelFormView {

    private var _binding: MyTeamChangeTeamDialogBinding? = null
    /**
     * The getter force-unwraps _binding, so reading it before createBinding or after onDestroyView
     * throws.
     */
    private val binding: MyTeamChangeTeamDialogBinding
        get() = _binding!!

    override fun createBinding() = MyTeamChangeTeamDialogBinding.inflate(layoutInflater).also {
        _binding = it
    }

    override fun setupViews() {
        binding.run {
            addFragmentClickListeners(
                this@MyTeamChangeTeamDlg,
                confirmInvitation,
                closeBtn,
            )
        }
    }

    override fun showError(title: String) {
        binding.tvChangeTeamTitle.text = title
    }

    override fun setSubmitEnabled(show: Boolean) {
        binding.containerLoadingInvitationGroup.root.setGoneIf(!show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
