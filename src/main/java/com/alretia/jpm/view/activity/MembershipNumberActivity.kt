/*
 * Screen where the user types a membership number, driven by a presenter through
 * SettingsDetailView calls. The presenter reads the input with getLabel, shows or clears field
 * errors, and toggles an info message, the keyboard button container and the redeem button's
 * enabled look. refreshView and dismissDialogs form a busy-state pair: the first locks the field
 * and shows progress, the second undoes both. User activity flows back the other way, because
 * typing clears the presenter's selection and keyboard visibility changes are passed to it through
 * setChecked.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import android.view.View
import app.ui.binding.MembershipNumberBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import visibility.ActivityVisibilityHelper
import app.feature.settings.SettingsDetailView
import app.feature.settings.ToggleView
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class MembershipNumberActivity : BaseMvpActivity(), SettingsDetailView {
    lateinit var binding: MembershipNumberBinding
    override fun createContentView(): ViewBinding {
        binding = MembershipNumberBinding.inflate(layoutInflater)
        return binding
    }

    override fun showValue(text: String, show: Boolean) {
        binding.txtMsgRedeemInfo.text = text
        // The error group is hidden whenever show is false; the text is set either way.
        binding.groupErrorInfo.setGoneIf(!show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // binding is lateinit, so this relies on super.onCreate having already called
        // createContentView.
        addActivityClickListeners(this, binding.btnCloseDialog, binding.keyboardRedeemBenBtn)
        binding.txtMembershipNumber.setTextViewInputListener {
            (presenter as ToggleView?)?.clearSelection()
        }
        // Opening the screen puts focus straight into the membership field.
        binding.txtMembershipNumber.requestFocus()

        ActivityVisibilityHelper.setListener(this) { isKeyboardVisible ->
            (presenter as ToggleView?)?.setChecked(isKeyboardVisible)
        }
    }

    override fun hideDialog() {
        binding.txtMembershipNumber.clearErrorState()
    }

    override fun showCount(idString: Int) {
        // idString is a string resource id, resolved here before it is shown as the field's error.
        binding.txtMembershipNumber.setErrorText(getString(idString))
    }

    override fun getLabel(): String {
        return binding.txtMembershipNumber.getInputText()
    }

    override fun setActive(show: Boolean) {
        binding.ctnButtonKeyboard.setGoneIf(!show)
    }

    override fun setVisible(enabled: Boolean) {
        // The text color changes with the enabled state, so the button also looks disabled.
        binding.keyboardRedeemBenBtn.isEnabled = enabled
        binding.keyboardRedeemBenBtn.setTextColor(
            resources.getColor(if (enabled) R.color.blue_ligth_select else R.color.gray_middle_payments)
        )
    }

    override fun refreshView() {
        // Locks input while progress is visible; dismissDialogs reverses both steps.
        binding.txtMembershipNumber.isEnabled = false
        binding.progressBarMiles.makeVisible()
    }

    override fun dismissDialogs() {
        binding.txtMembershipNumber.isEnabled = true
        binding.progressBarMiles.makeGone()
    }
}
