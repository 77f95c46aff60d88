/*
 * Fragment screen that shows a change-password prompt whose title, message and two button labels
 * are pushed in through showPasswordModal. The binding is inflated in createBinding, both buttons
 * are handed to the fragment click helper in setupViews, and the binding reference is dropped in
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.ui.binding.ChangePasswordDialogBinding
import app.changepassword.ChangePasswordView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners

class ChangePasswordDlg : BaseMvpFragment<Any>(), ChangePasswordView {

    /**
     * Holds the inflated layout only between createBinding and onDestroyView; it is null outside
     * that window.
     */
    private var _binding: ChangePasswordDialogBinding? = null
    /**
     * Non-null accessor that throws if used before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = ChangePasswordDialogBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(
                this@ChangePasswordDlg,
                btnUnderstood, btnSkip
            )
        }
    }

    override fun showPasswordModal(
        title: String,
        description: String,
        textContinueBtn: String,
        textCancelBtn: String
    ) {
        binding.txtTitle.text = title
        binding.txtMsg.text = description
        binding.btnUnderstood.text = textContinueBtn
        binding.btnSkip.text = textCancelBtn
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }
}
