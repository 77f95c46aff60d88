/*
 * Collects a contact phone number for a boxes appointment in two fields: etPrefPhone holds the
 * area code and etPhone holds the number. Every text change in either field goes to
 * presenter.showErrorWithCode along with that field's view id. setTicketsEnabled and
 * setNotificationsEnabled toggle the error text and the continue button. showProfile fills both
 * fields, and getSelectedCode and getSelectedPlate read them back.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.view.ErrorView
import app.view.ProfileView
import app.ui.binding.BoxesTurnContactBinding
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setGoneIf

class BoxesTurnContactFragment : BaseMvpFragment<ErrorView>(), ProfileView {

    private var binding: BoxesTurnContactBinding? = null

    fun requireBinding() = binding!!

    override fun createBinding(): ViewBinding {
        return BoxesTurnContactBinding.inflate(layoutInflater).also { binding = it }
    }

    /**
     * The view id lets one presenter method tell which field changed; a null text is dropped and
     * never reaches the presenter.
     */
    private fun createTextWatcher(viewId: Int): SimpleTextWatcher =
        object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.toString()?.let {
                    presenter?.showErrorWithCode(it, viewId)
                }
            }
        }

    override fun setupViews() = with(requireBinding()) {
        with(includeToolbar) {
            layout.removeInsetListener()
            toolbarTitle.text = getString(R.string.boxes_appointment_contact)
            layout.setBackgroundResource(R.drawable.bg_gradient_boxes)
            addFragmentClickListeners(icBackArrow, btnContinue)
        }

        // The two fields take their watcher through different calls: etPrefPhone uses the standard
        // addTextChangedListener, while etPhone uses addTextWatcher and exposes its text as
        // inputText.
        etPrefPhone.addTextChangedListener(createTextWatcher(etPrefPhone.id))

        etPhone.addTextWatcher(createTextWatcher(etPhone.id))
    }

    override fun setTicketsEnabled(show: Boolean) {
        // The error message is visible only while show is true.
        requireBinding().tvErrorMessage.setGoneIf(show.not())
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        requireBinding().btnContinue.isEnabled = enabled
    }

    override fun showProfile(areaCode: String, phone: String) {
        requireBinding().let {
            // Setting the area code with setText fires the watcher added in setupViews, so the
            // presenter also receives the prefilled value.
            it.etPhone.setInputText(phone)
            it.etPrefPhone.setText(areaCode)
        }
    }

    override fun getSelectedCode(): String {
        // Returns the text of the phone number field; getSelectedPlate below returns the area code
        // field.
        return requireBinding().etPhone.inputText.toString()
    }

    override fun getSelectedPlate(): String {
        return requireBinding().etPrefPhone.text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
