/*
 * Dialog that lists redemption benefits through a RedemptionAdapter. The list and a position
 * listener arrive through setRedemptionList, and notifyListChanged redraws the rows after the data
 * changes. setApplyEnabled toggles the apply button. Clicks on the apply button and the close icon
 * go to the fragment.
 */
package com.alretia.jpm.view.fragment.dialogs.redemption

import redemption.RedemptionAdapter
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import app.ui.binding.RedemptionUpsellingDialogBinding
import app.ui.listener.PositionListener
import app.redemption.RedemptionView
import com.alretia.jpm.mvp.base.LifecycleListener
import app.util.view.addDialogClickListeners

class RedemptionDlgFragment : MvpDialogFragment<LifecycleListener, RedemptionUpsellingDialogBinding>(),
    RedemptionView {

    /**
     * Kept so notifyListChanged can refresh it; it stays null until setRedemptionList runs, and
     * until then notifyListChanged does nothing.
     */
    private var adapter: RedemptionAdapter? = null

    override fun setRedemptionList(
        list: List<*>,
        listener: PositionListener
    ) {
        // A new adapter is built on every call, replacing the previous one along with its list.
        adapter = RedemptionAdapter(list, listener)
        binding.benefitsList.adapter = adapter
    }

    override fun inflateBinding(): RedemptionUpsellingDialogBinding {
        return RedemptionUpsellingDialogBinding.inflate(
            layoutInflater
        )
    }

    override fun setApplyEnabled(enable: Boolean) {
        binding.applyButton.isEnabled = enable
    }

    override fun notifyListChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun getThemeResId(): Int {
        return R.style.Theme_Dialog_Transparents_From_Bottom
    }

    override fun onContentReady() {
        addDialogClickListeners(
            this,
            binding.applyButton,
            binding.closeIcon
        )
    }
}
