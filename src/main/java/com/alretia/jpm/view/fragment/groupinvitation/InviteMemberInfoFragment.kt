/*
 * Shows an invited member's details and handles the invite actions. showSuccess writes the DNI and
 * showWarning writes the name into their text views. showErrorCode opens a FeedbackAnimationDialog
 * with the given text and duration. setupViews routes cancel, invite and back clicks through
 * addFragmentClickListeners. The binding is valid from createBinding until onDestroyView.
 */
package com.alretia.jpm.view.fragment.groupinvitation

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.FeedbackAnimationDialog
import app.ui.binding.FragmentInviteMemberInfoBinding
import app.util.view.addFragmentClickListeners
import stationdetail.DetailStatusView

class InviteMemberInfoFragment
    : BaseMvpFragment<Any>(), DetailStatusView {

    private var _binding: FragmentInviteMemberInfoBinding? = null
    private val requireBinding: FragmentInviteMemberInfoBinding
    get() {
        return _binding!!
    }

    override fun showSuccess(memberDNI: String) {
        requireBinding.tvDni.text = memberDNI
    }

    override fun showWarning(memberName: String) {
        requireBinding.tvUserName.text = memberName
    }

    override fun showErrorCode(feedbackText: String, animationDuration: Int) {
        // When the fragment is detached, activity is null and no dialog is shown, and the error
        // passes silently.
        activity?.supportFragmentManager?.let { fragmentManager ->
            FeedbackAnimationDialog.newInstance(
                feedbackText,
                animationDuration
            ).show(fragmentManager, "FeedbackAnimationDialog")
        }
    }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            requireBinding.btnCancel,
            requireBinding.btnInvite,
            requireBinding.ivBack
        )
    }

    override fun createBinding(): ViewBinding {
        val binding = FragmentInviteMemberInfoBinding.inflate(layoutInflater)
        _binding = binding
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the destroyed views; requireBinding throws after this.
        _binding = null
    }
}
