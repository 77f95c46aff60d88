/*
 * A dialog implementing DecActivityView that maps each view callback onto one widget of
 * OrdersFilterDialogBinding: two FilterTextView toggles, a radio group of date filters, an apply
 * button and a clear label. Caller logic arrives as lambdas. setOnCancel forwards radio group
 * changes, and setOnConfirm forwards changes from both filter toggles through one shared listener.
 * Click listeners for close, apply and clear are added in onContentReady.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.view.View
import app.dorrotor.DecActivityView
import app.ui.binding.OrdersFilterDialogBinding
import app.util.view.addDialogClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import com.alretia.jpm.view.widgets.FilterTextView

class OrderFiltersDlgFrag : MvpDialogFragment<com.alretia.jpm.mvp.base.LifecycleListener, OrdersFilterDialogBinding>(), DecActivityView {

    override fun inflateBinding(): OrdersFilterDialogBinding {
        return OrdersFilterDialogBinding.inflate(layoutInflater)
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun setEditable(checked: Boolean) {
        binding.typePaymentsFilter.setActive(checked)
    }

    override fun setSaveEnabled(checked: Boolean) {
        binding.typeActFilter.setActive(checked)
    }

    override fun showStep(idRb: Int) {
        binding.dateFiltersGroup.check(idRb)
    }

    override fun setOnCancel(action: (id: Int) -> Unit) {
        // The group's checkedRadioButtonId is passed on, and it is -1 when the selection is
        // cleared.
        binding.dateFiltersGroup.setOnCheckedChangeListener { group, _ -> action(group.checkedRadioButtonId) }
    }

    override fun setOnConfirm(listener: (id: Int, checked: Boolean) -> Unit) {
        bindFilterListeners(listener, binding.typeActFilter, binding.typePaymentsFilter)
    }

    override fun setAccepted(enable: Boolean) {
        binding.btnApply.setEnabled(enable)
    }

    private fun bindFilterListeners(listener: (id: Int, checked: Boolean) -> Unit, vararg views: FilterTextView) {
        // Each FilterTextView gets its own FilterChangeListener, but all of them call the same
        // lambda, so the caller tells them apart only by filterId.
        views.forEach { it.setListener(object : FilterTextView.FilterChangeListener { override fun onFilterChanged(filterId: Int, newState: Boolean) = listener(filterId, newState) }) }
    }

    override fun setProgressVisible(show: Boolean) {
        // clearLabel is visible only while show is true.
        binding.clearLabel.setGoneIf(!show)
    }

    override fun onContentReady() {

        val viewArray = arrayOf<View>(binding.closeButton, binding.btnApply, binding.clearLabel)
        addDialogClickListeners(this, *viewArray)
    }

}
