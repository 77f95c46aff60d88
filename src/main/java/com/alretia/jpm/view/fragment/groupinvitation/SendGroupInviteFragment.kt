/*
 * Lets the user enter a DNI number to send a group invite, with the presenter-facing methods
 * acting on that input field. showStationName sets the field's error text. setOnItemSelected hands
 * the current input to a callback at once. setOnConfirm registers one callback fired on focus
 * change, on the Done key and on every text change. setLoading sets whether the continue button is
 * enabled. The binding lives from createBinding to onDestroyView.
 */
package com.alretia.jpm.view.fragment.groupinvitation

import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.SendGroupInviteBinding
import app.util.view.addFragmentClickListeners
import stationdetail.DetailView

class SendGroupInviteFragment
    : BaseMvpFragment<Any>(), DetailView {

    private var _binding: SendGroupInviteBinding? = null
    private val requireBinding: SendGroupInviteBinding
    get() {
        return _binding!!
    }

    override fun showStationName(errorMsg: String) {
        requireBinding.edDniNumber.setErrorText(errorMsg)
    }

    override fun setOnItemSelected(btnContinueListener: (String) -> Unit) {
        // Called synchronously with the text as it is now; no listener is kept.
        btnContinueListener.invoke(requireBinding.edDniNumber.inputText)
    }

    override fun setOnConfirm(onFocusChange: (hasFocus: Boolean, message: String) -> Unit) {
        requireBinding.edDniNumber.apply {
            // Passes the real focus state, so the callback can tell focus loss from gaining focus.
            setOnFocusChangeListener { _, hasFocus ->
                onFocusChange.invoke(hasFocus, inputText)
            }

            setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done is reported as hasFocus = false, so it runs the same path as leaving
                    // the field.
                    onFocusChange.invoke(false, inputText)
                }
                // Returning false leaves the action unconsumed, so the default IME handling for
                // Done still runs.
                false
            }

            addTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit is also reported with hasFocus = false, so the callback sees every
                    // change of the text.
                    onFocusChange.invoke(false, inputText)
                }
            })
        }
    }

    override fun showMessage(title: String) {
        requireBinding.toolbar.toolbarTitle.text = title
    }

    override fun setLoading(enabled: Boolean) {
        // The argument goes straight to isEnabled.
        requireBinding.btnContinue.isEnabled = enabled
    }

    override fun createBinding(): ViewBinding {
        val binding = SendGroupInviteBinding.inflate(layoutInflater)
        _binding = binding
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(this, requireBinding.btnContinue, requireBinding.toolbar.icBackArrow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
