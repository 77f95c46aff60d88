package com.alretia.jpm.view.fragment

import com.alretia.jpm.mvp.signup.SignUpView
import app.ui.binding.SignupDifferentEmailErrorBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding

class ChangeEmailFragment : BaseMvpFragment<Any>(), SignUpView {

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

    override fun setCheckedChangeListener(action: (Any) -> Unit) {
        // The action receives group.toString(), not the checked button id.
        binding.emailRadioGroup.setOnCheckedChangeListener { group, _ ->
            action(group.toString())
        }
    }

    override fun setNewEmail(newMail: String) {
        binding.newEmailRadio.text = newMail
    }

    override fun setExistingEmail(existingMail: String) {
        binding.registeredEmailRadio.text = existingMail
    }

    override fun setSubmitEnabled(show: Boolean) {
        binding.btnContinue.isEnabled = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held. Reading binding
        // after this throws.
        _binding = null
    }
}
