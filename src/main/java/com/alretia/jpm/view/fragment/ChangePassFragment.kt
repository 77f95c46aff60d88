package com.alretia.jpm.view.fragment

import android.view.inputmethod.EditorInfo.IME_ACTION_DONE

import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SpaceStripWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog

import changepass.ChangePassView
import app.ui.binding.ChangePassBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.security2.DeviceVerificationDialogWrapper
import verification.DeviceVerificationPresenter

class ChangePassFragment :
    BaseMvpFragment<Any>(),
    ChangePassView {

    /**
     * Holds the view binding only between createBinding and onDestroyView. It is set to null there
     * so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: ChangePassBinding? = null

    /**
     * Throws if read before createBinding or after onDestroyView, so every view method below must
     * only run while the view exists.
     */
    private val binding: ChangePassBinding
        get() = _binding!!

    /**
     * Returns an empty string when the input has no text, so callers never receive null.
     */
    override val alias: String
        get() = binding.currentPassInput.inputText.orEmpty()

    override val securityCode: String
        get() = binding.newPassInput.inputText.orEmpty()

    override val cardNumber: String
        get() = binding.confirmPassInput.inputText.orEmpty()

    override fun setTitle(errorMsg: String) {
        binding.newPassInput.setErrorText(errorMsg)
    }

    override fun showError(errorMsg: String) {
        binding.confirmPassInput.setErrorText(errorMsg)
    }

    override fun clearError() {
        DialogUtils.showInfoDialog(parentFragmentManager)
    }

    override fun showLoader() {
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun showDialog() {
        binding.currentPassInput.reset()
    }

    override fun setVisible(show: Boolean) {
        val checklist = binding.chekListPassCont
        checklist.setGoneIf(!show)
    }

    override fun clearFields() {
        binding.lengthRuleText.setBulletText(getString(R.string.pass_check_list_length_old))
        binding.specialCharsRuleText.setBulletText(getString(R.string.pass_check_list_without_special_charts_old))
    }

    override fun showCard(dialogWrapper: DeviceVerificationDialogWrapper) {
        DeviceVerificationDialog.newInstance(presenter as DeviceVerificationPresenter).apply {
            arguments = dialogWrapper.toBundle()
        }.showDialog(parentFragmentManager, "DEVICE_VERIFICATION_DIALOG")
    }

    override fun setEnabled(enable: Boolean) {
        binding.confirmPassInput.setEnabled(enable)
    }

    override fun setOnFocus(onFocus: (Int) -> Unit) {
        binding.newPassInput.setFocusOnListener {
            onFocus(it.id)
        }
    }

    /**
     * A rule row is valid only when its code is in the list: 1 upper case, 2 lower case, 3
     * numbers, 4 length, 5 personal data, 6 special characters. For example, [1, 4] marks upper
     * case and length valid and the other four invalid. An empty list marks all six invalid.
     */
    override fun showItems(arrCheckList: MutableList<Int>) {
        binding.upperCaseRuleText.setValid(arrCheckList.contains(1))
        binding.lowerCaseRuleText.setValid(arrCheckList.contains(2))
        binding.numbersRuleText.setValid(arrCheckList.contains(3))
        binding.lengthRuleText.setValid(arrCheckList.contains(4))
        binding.personalDataRuleText.setValid(arrCheckList.contains(5))
        binding.specialCharsRuleText.setValid(arrCheckList.contains(6))
    }

    override fun showMessage(errorMsg: String) {
        binding.currentPassInput.setErrorText(errorMsg)
    }

    override fun showSuccess() {
        binding.newPassInput.reset()
    }

    override fun showSummary(icon: Int, title: String, description: String, analytic: String) {
        DialogUtils.showErrorFragment(
            parentFragmentManager,
            icon,
            title,
            description,
            analytic
        )
    }

    override fun setOnDone(onInputTextChanged: (Int) -> Unit) = with(binding) {
        currentPassInput.setTextViewInputListener {
            onInputTextChanged(it.id)
        }
        newPassInput.setTextViewInputListener {
            onInputTextChanged(it.id)
        }

        confirmPassInput.setTextViewInputListener {
            onInputTextChanged(it.id)
        }
    }

    override fun setOnCancel(submitListener: () -> Unit) {
        // Only the done action submits and consumes the event. Any other action returns false so
        // the default editor handling still runs.
        binding.confirmPassInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == IME_ACTION_DONE) {
                submitListener()
                true
            } else {
                false
            }
        }
    }

    override fun setOnSelect(onLostFocus: (Int) -> Unit) = with(binding) {
        currentPassInput.setFocusListener { onLostFocus(it.id) }
        newPassInput.setFocusListener { onLostFocus(it.id) }
        confirmPassInput.setFocusListener { onLostFocus(it.id) }
    }

    override fun hideKeyboard() {
        binding.confirmPassInput.reset()
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // _binding must be assigned before the getter below is read, or that read throws.
        _binding = ChangePassBinding.inflate(layoutInflater)
        return binding
    }

    override fun setLoading(enable: Boolean) {
        binding.btnSave.isEnabled = enable
    }

    override fun onRetry() {
        binding.run {
            // Each field gets its own SpaceStripWatcher instance. Calling this again attaches
            // additional watchers.
            confirmPassInput.addTextWatcher(SpaceStripWatcher())
            newPassInput.addTextWatcher(SpaceStripWatcher())
        }
    }

    override fun setupViews() {
        // The title resource is set before refreshHost so the host reads the new value.
        hostTitleRes = R.string.change_pass_title
        refreshHost()
        setHasOptionsMenu(true)
        addFragmentClickListeners(binding.btnSave)
    }

    override fun onDestroyView() {
        // The superclass runs first, and the binding is dropped only after that.
        super.onDestroyView()
        _binding = null
    }
}
