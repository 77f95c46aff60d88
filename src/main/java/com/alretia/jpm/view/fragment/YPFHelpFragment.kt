/*
 * Help screen with SMS, call, email and chatbot contact buttons, all registered together in
 * setupViews. setVisible controls only the chatbot button. clearFields touches no fields; it shows
 * an OK dialog with the call-permission message on the host activity.
 */
package com.alretia.jpm.view.fragment

import app.ui.binding.FragmentHelpBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import support.ToggleView

class YPFHelpFragment : BaseMvpFragment<Any>(),
    ToggleView {


    private var _binding: FragmentHelpBinding? = null
    /**
     * Throws if read before createBinding or after onDestroyView, which resets _binding to null.
     */
    private val binding get() = _binding!!

    override fun setVisible(visible: Boolean) {
        binding.btnChatBotHelp.setGoneIf(!visible)
    }

    override fun clearFields() {
        DialogUtils.showAddCardOkDialog(getHostActivity(), R.string.call_permission_needed)
    }

    override fun createBinding(): ViewBinding {
        _binding = FragmentHelpBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupViews() {
        // Passes this fragment ahead of the four buttons; the chatbot button is registered even
        // while setVisible(false) keeps it gone.
        addFragmentClickListeners(
            this,
            binding.btnSendSms,
            binding.btnCallSupport,
            binding.btnSendEmail,
            binding.btnChatBotHelp
            )
    }

}
