/*
 * Bottom-themed dialog that lists payment links. showItems puts the given items into an
 * OrderListAdapter together with the item callback. The close icon goes to the shared click
 * helper, and finishScreen ends the host activity.
 */
package com.alretia.jpm.view.fragment.dialogs

import app.accumulation.AccumulationListView
import android.os.Bundle
import android.view.View
import app.ui.binding.PaymentLinkListDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import orders.OrderListAdapter
import app.paymentlist.ListItemBase
import com.alretia.jpm.mvp.base.LifecycleListener
import app.util.view.addDialogClickListeners

class ListPaymentLinkDlgFragment : MvpDialogFragment<LifecycleListener, PaymentLinkListDialogBinding>(), AccumulationListView {

    override fun inflateBinding() = PaymentLinkListDialogBinding.inflate(layoutInflater)

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun showItems(paymentLinks: ArrayList<ListItemBase>, adapterListenerPL: (Int) -> Unit) {
        binding.apply {
            // Each call replaces the adapter, and the (Int) -> Unit callback is handed to it
            // unchanged.
            rvListPayments.adapter = OrderListAdapter(paymentLinks, adapterListenerPL)
        }
    }

    override fun finishScreen() {
        // Finishes the host activity, not just the dialog.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            addDialogClickListeners(this@ListPaymentLinkDlgFragment, ivClose)
        }
    }
}
