/*
 * Shows a choice between two email addresses, a new one and an already registered one, each as the
 * label of a radio button in one group. The caller fills the labels with setNewEmail and
 * setExistingEmail, is notified of the picked address through setCheckedChangeListener, and
 * enables or disables the continue button with setSubmitEnabled.
 */
package com.alretia.jpm.view.fragment

import app.signup.SignUpView
import app.ui.binding.SignupDifferentEmailErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import android.widget.RadioButton

class ChangeEmailFragment : BaseMvpFragment<Any>(), SignUpView {

    /**
     * Non-null only from createBinding until onDestroyView, so any use of binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: SignupDifferentEmailErrorBinding? = null
    private val binding: SignupDifferentEmailErrorBinding
        get() = _binding!!

    override fun createBinding(): ViewBinding {
        _binding = SignupDifferentEmailErrorBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(binding.btnBack, binding.btnContinue)
    }

    override fun setCheckedChangeListener(action: (String) -> Unit) {
        // The action receives the checked button's text: the address it shows.
        binding.rgEmails.setOnCheckedChangeListener { group, checkedId ->
            action(group.findViewById<RadioButton>(checkedId).text.toString())
        }
    }

    override fun setNewEmail(newMail: String) {
        binding.rbNewEmail.text = newMail
    }

    override fun setExistingEmail(existingMail: String) {
        binding.rbRegisteredEmail.text = existingMail
    }

    override fun setSubmitEnabled(show: Boolean) {
        binding.btnContinue.isEnabled = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
