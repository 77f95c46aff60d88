/*
 * Shows a confirmation message with an underlined help link and wires the help text, the message
 * and the close icon as clickable.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.graphics.Paint
import androidx.viewbinding.ViewBinding
import passwordreset.PasswordResetView
import app.ui.binding.SignUpOkBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ResendEmailFragment : BaseMvpFragment<Any>(), PasswordResetView {

    private var _binding: SignUpOkBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        // The binding stays set until onDestroyView clears it.
        _binding = SignUpOkBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // OR-ing adds the underline flag while keeping any paint flags already set.
        binding.txtHelp.paintFlags = binding.txtHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        addFragmentClickListeners(binding.txtHelp, binding.txtMessage, binding.imgClose)
    }

    override fun setMessage(message: String) {
        binding.txtMessage.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
