/*
 * Collects a four-digit code typed one character per field, moving focus to the next field as each
 * fills and enabling the confirm button only while all four fields hold text and no error is
 * displayed. The presenter calls showError and getEnteredCode, while the text watchers and focus
 * listener share the errorShown flag with the button logic. The binding is valid only between
 * createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.graphics.PorterDuff
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.ui.binding.SignupPeldavelValidationBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setInvisibleIf
import com.alretia.jpm.mvp.signup.SignUpView
import com.alretia.jpm.R
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class VerificationCodeFragment : BaseMvpFragment<SignUpView>(), SignUpView, View.OnFocusChangeListener {

    private var _binding: SignupPeldavelValidationBinding? = null
    private val binding get() = checkNotNull(_binding)
    
    /**
     * True from showError(true) until a digit is typed, and while it is true the confirm button
     * stays disabled.
     */
    private var errorShown = false

    override fun createBinding(): ViewBinding {
        _binding = SignupPeldavelValidationBinding.inflate(layoutInflater)
        return binding
    }
    
    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(btnConfirm)

            // Each field gets its own watcher so the watcher knows which field changed and where
            // focus should go next.
            edFirstDigit.addTextChangedListener(createDigitWatcher(edFirstDigit))
            edSecondDigit.addTextChangedListener(createDigitWatcher(edSecondDigit))
            edThirdDigit.addTextChangedListener(createDigitWatcher(edThirdDigit))
            edFourthDigit.addTextChangedListener(createDigitWatcher(edFourthDigit))

            // One shared listener handles all four fields, so any focus change re-evaluates the
            // confirm button.
            edFirstDigit.onFocusChangeListener = this@VerificationCodeFragment
            edSecondDigit.onFocusChangeListener = this@VerificationCodeFragment
            edThirdDigit.onFocusChangeListener = this@VerificationCodeFragment
            edFourthDigit.onFocusChangeListener = this@VerificationCodeFragment
        }
    }

    /**
     * With isVisible true, all four fields are emptied and focus returns to the first one. With
     * false, the text is kept and the button is recomputed from the current digits. Emptying a
     * field fires its watcher, but the watcher ignores empty text, so this does not recurse.
     */
    override fun showError(isVisible: Boolean) {
        errorShown = isVisible
        binding.errorMessage setInvisibleIf !isVisible
        binding.btnConfirm.isEnabled = allDigitsFilled() && !errorShown
        resetDigit(binding.edFirstDigit, isVisible)
        if (isVisible) binding.edFirstDigit.requestFocus()
        resetDigit(binding.edSecondDigit, isVisible)
        resetDigit(binding.edThirdDigit, isVisible)
        resetDigit(binding.edFourthDigit, isVisible)
    }

    /**
     * Empty fields add nothing, so the result can be shorter than four characters: "1", "", "3",
     * "4" gives "134".
     */
    override fun getEnteredCode(): String {
        return "${binding.edFirstDigit.text}" +
               "${binding.edSecondDigit.text}" +
               "${binding.edThirdDigit.text}" +
               "${binding.edFourthDigit.text}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Non-empty input clears any error, which also re-enables the button if all four fields are
     * filled. Focus then moves right, except from the fourth field, which only refreshes the
     * button.
     */
    private fun createDigitWatcher(e: EditText): SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            if(s.toString().isNotEmpty()) {
                errorShown = false
                showError(false)
                if(e.id != R.id.ed_fourth_digit)
                    (e.focusSearch(View.FOCUS_RIGHT) as EditText).requestFocus()
                else
                    updateConfirmButton()
            }
        }
    }

    private fun allDigitsFilled(): Boolean {
        return binding.edFirstDigit.text.toString().isNotEmpty() &&
               binding.edSecondDigit.text.toString().isNotEmpty() &&
               binding.edThirdDigit.text.toString().isNotEmpty() &&
               binding.edFourthDigit.text.toString().isNotEmpty()
    }

    /**
     * The text is cleared only when isError is true. With false the field is left unchanged.
     */
    private fun resetDigit(editText: EditText, isError: Boolean) {
        // Only reads the background tint; no colour filter is applied here.
        editText.background.colorFilter
        val mode = PorterDuff.Mode.SRC_IN
        if(isError)
            editText.setText("")
    }

    /**
     * The focus flag never changes button state, because updateConfirmButton only looks at the
     * digits and errorShown.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if(!errorShown) {
            // Only reads the tint and colour; no colour filter is applied here.
            view.background.mutate().colorFilter
            view.resources.getColor(if (hasFocus) R.color.blue_bg else R.color.gray_middle_payments)
            val mode = PorterDuff.Mode.SRC_ATOP
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        binding.btnConfirm.isEnabled = allDigitsFilled() && !errorShown
    }

}
