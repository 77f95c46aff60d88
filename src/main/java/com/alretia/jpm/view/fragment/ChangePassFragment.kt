/*
 * Drives a password-change form for a presenter through the ChangePassView callbacks. It reads
 * three input fields as strings, routes error text and error-state clearing to specific fields,
 * opens dialogs through DialogUtils and marks rows of a password-rule checklist valid or invalid.
 * The listener-registration methods pass each field's view id to the presenter's lambdas, so one
 * callback can tell the three fields apart. The binding exists only between createBinding and
 * onDestroyView, and every callback goes through the non-null accessor.
 */
package com.alretia.jpm.view.fragment

import android.view.inputmethod.EditorInfo.IME_ACTION_DONE

import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SpaceStripWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.security.DeviceVerificationDialog

import app.checkout2.CheckoutView as ChangePassView
import app.ui.binding.ChangePassBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.security2.DeviceVerificationDialogWrapper
import app.login2.DismissListener as DeviceVerificationPresenter

class ChangePassFragment :
    BaseMvpFragment<Any>(),
    ChangePassView {

    /**
     * Holds the inflated layout from createBinding until onDestroyView, and is null outside that
     * window.
     */
    private var _binding: ChangePassBinding? = null

    /**
     * Throws NullPointerException if a presenter callback arrives while _binding is null.
     */
    private val binding: ChangePassBinding
        get() = _binding!!

    /**
     * Returns the current-password field's text, with orEmpty turning a null inputText into an
     * empty string so the presenter never receives null.
     */
    override fun getAlias(): String =
        binding.etCurrentPass.inputText.orEmpty()

    /**
     * New-password field text, null mapped to empty.
     */
    override fun getSecurityCode(): String =
        binding.etNewPass.inputText.orEmpty()

    /**
     * Confirm-password field text, null mapped to empty.
     */
    override fun getCardNumber(): String =
        binding.etConfirmNewPass.inputText.orEmpty()

    override fun setTitle(errorMsg: String) {
        binding.etNewPass.setErrorText(errorMsg)
    }

    override fun showError(errorMsg: String) {
        binding.etConfirmNewPass.setErrorText(errorMsg)
    }

    /**
     * Shows the change-password error dialog on the parent fragment manager and touches no field
     * state.
     */
    override fun clearError() {
        DialogUtils.showChangePasswordErrorDialog(parentFragmentManager)
    }

    override fun showLoader() {
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    /**
     * Clears the error state of the current-password field only.
     */
    override fun showDialog() {
        binding.etCurrentPass.clearErrorState()
    }

    override fun setVisible(show: Boolean) {
        val checklist = binding.chekListPassCont
        checklist.setGoneIf(!show)
    }

    /**
     * Switches the length and special-character checklist rows to the "_old" bullet strings,
     * leaving the other rows' text as it was.
     */
    override fun clearFields() {
        binding.txtCheckListLengthChart.setBulletText(getString(R.string.pass_check_list_length_old))
        binding.txtCheckListSpecialCharts.setBulletText(getString(R.string.pass_check_list_without_special_charts_old))
    }

    override fun showCard(dialogWrapper: DeviceVerificationDialogWrapper) {
        // The presenter is cast to the DismissListener alias, so a presenter that does not
        // implement it makes this throw ClassCastException; the dialog's arguments come from the
        // wrapper's bundle.
        DeviceVerificationDialog.newInstance(presenter as DeviceVerificationPresenter).apply {
            arguments = dialogWrapper.toBundle()
        }.show(parentFragmentManager, "DEVICE_VERIFICATION_DIALOG")
    }

    override fun setEnabled(enable: Boolean) {
        binding.etConfirmNewPass.setEnabled(enable)
    }

    override fun setOnCardSelected(onFocus: (Int) -> Unit) {
        // Only the new-password field gets this listener, and it forwards the id of the view it
        // reports.
        binding.etNewPass.setFocusOnListener {
            onFocus(it.id)
        }
    }

    /**
     * Each row is valid exactly when its code is in the list: 1 uppercase, 2 lowercase, 3 numbers,
     * 4 length, 5 personal data, 6 special characters. For example, [1, 4] marks uppercase and
     * length valid and the other four invalid. Duplicates change nothing, and other codes are
     * ignored.
     */
    override fun showItems(arrCheckList: MutableList<Int>) {
        binding.txtCheckUpperCase.setValid(arrCheckList.contains(1))
        binding.txtCheckListLowerCase.setValid(arrCheckList.contains(2))
        binding.txtCheckListNumbers.setValid(arrCheckList.contains(3))
        binding.txtCheckListLengthChart.setValid(arrCheckList.contains(4))
        binding.txtCheckListPersonalData.setValid(arrCheckList.contains(5))
        binding.txtCheckListSpecialCharts.setValid(arrCheckList.contains(6))
    }

    override fun showMessage(errorMsg: String) {
        binding.etCurrentPass.setErrorText(errorMsg)
    }

    override fun showSuccess() {
        binding.etNewPass.clearErrorState()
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

    /**
     * Registers the same callback on all three fields, and the presenter tells the fields apart by
     * the id it receives.
     */
    override fun setOnDone(onInputTextChanged: (Int) -> Unit) = with(binding) {
        etCurrentPass.setTextViewInputListener {
            onInputTextChanged(it.id)
        }
        etNewPass.setTextViewInputListener {
            onInputTextChanged(it.id)
        }

        etConfirmNewPass.setTextViewInputListener {
            onInputTextChanged(it.id)
        }
    }

    override fun setOnCancel(submitListener: () -> Unit) {
        // Only the Done action on the confirm field submits. Returning true consumes that action,
        // and false leaves any other action to default handling.
        binding.etConfirmNewPass.setOnEditorActionListener { _, actionId, event ->
            if (actionId == IME_ACTION_DONE) {
                submitListener()
                true
            } else {
                false
            }
        }
    }

    /**
     * Each field forwards its own view id, so one callback serves all three fields.
     */
    override fun setOnSelect(onLostFocus: (Int) -> Unit) = with(binding) {
        etCurrentPass.setFocusListener { onLostFocus(it.id) }
        etNewPass.setFocusListener { onLostFocus(it.id) }
        etConfirmNewPass.setFocusListener { onLostFocus(it.id) }
    }

    override fun hideKeyboard() {
        binding.etConfirmNewPass.clearErrorState()
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // _binding must be set before returning, because the binding getter reads it.
        _binding = ChangePassBinding.inflate(layoutInflater)
        return binding
    }

    override fun setLoading(enable: Boolean) {
        binding.btnSave.isEnabled = enable
    }

    /**
     * Adds a space-stripping watcher to the new and confirm fields; the current-password field
     * gets none.
     */
    override fun onRetry() {
        binding.run {
            etConfirmNewPass.addTextWatcher(SpaceStripWatcher())
            etNewPass.addTextWatcher(SpaceStripWatcher())
        }
    }

    override fun setupViews() {
        setHostTitleRes(R.string.change_pass_title)
        refreshHost()
        setHasOptionsMenu(true)
        // Save button clicks go through the shared fragment click routing rather than a local
        // listener.
        addFragmentClickListeners(binding.btnSave)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the layout is not referenced once the view is gone.
        _binding = null
    }
}
