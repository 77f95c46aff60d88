/*
 * Shows a screen where the user types an identifier, returned by getPin, and reacts to PinView
 * callbacks by flagging the field or switching the page to an error look. createBinding must run
 * before setupViews or any callback, because every view access goes through the non-null binding.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentForgottenPasswordBinding
import app.checkout2.PinView
import app.util.view.addFragmentClickListeners
import app.util.view.makeVisible

class ForgottenPasswordFragment : BaseMvpFragment<Any>(), PinView {

    private var _binding: FragmentForgottenPasswordBinding? = null
    /**
     * Throws if read before createBinding has run or after onDestroyView has cleared the field.
     */
    private val binding get() = _binding!!

    override fun onPinEntered() {
        binding.userDniOrEmailField.setErrorText(getString(R.string.err_invalid_userlogin))
    }

    /**
     * Swaps the header image, background, instruction text and its colour to their error versions
     * and reveals linkText; nothing here restores the normal look.
     */
    override fun onPinCleared() = binding.run {
        headerImage.setImageResource(R.drawable.img_forgotten_password_header)
        errorLayout.setBackgroundColor(resources.getColor(R.color.redErrorLight))

        instructionsText.setText(R.string.label_restart_password_instructions_error)
        instructionsText.setTextColor(instructionsText.resources.getColor(R.color.text_error))

        linkText.makeVisible()
    }

    override fun getPin(): String = binding.userDniOrEmailField.getInputText().toString()

    override fun createBinding(): ViewBinding {
        _binding = FragmentForgottenPasswordBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() = binding.run {
        getHostActivity()?.hideActionBarIfShowing()
        addFragmentClickListeners(this@ForgottenPasswordFragment, backButton, sendButton, linkText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
