/*
 * A dialog that lists installment options and shows card and amount text handed to it through
 * WalletView. showInstallments builds the RecyclerView adapter from the given list. showEmptyState
 * only asks that adapter to redraw, so it needs an earlier showInstallments call. The optional
 * closeCallback given to the constructor is returned from getInstallmentCallback.
 */
package com.alretia.jpm.view.fragment.dialogs

import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import app.installment.adapter.InstallmentAdapter
import app.installments.InstallmentCallback
import app.installments.WalletResultView
import app.installments.WalletView
import app.ui.binding.PaymentFeesBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.LifecycleListener
import app.model5.InstallmentViewModel
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment

class PaymentFeesDialog(private val closeCallback: InstallmentCallback? = null) : MvpDialogFragment<LifecycleListener, PaymentFeesBinding>(), WalletView {

    /**
     * Assigned only in showInstallments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feesAdapter: InstallmentAdapter

    fun showDialog(transaction: FragmentTransaction) {
        // Shows the dialog through the caller's transaction under a fixed tag.
        super.show(transaction, "PaymentFeesDialog32")
    }

    override fun showMessage(cardInfo: String) {
        binding.txtBankAndCard.text = cardInfo
    }

    override fun showWarning(amount: String) {
        binding.txtPaymentAmount.text = amount
    }

    override fun showInstallments(installments: List<*>, listener: WalletResultView) {
        binding.rvPymtFees.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Items that are not InstallmentViewModel are dropped, so a list of three where one is
            // a String yields an adapter of two.
            feesAdapter = InstallmentAdapter(installments.filterIsInstance<InstallmentViewModel>(), listener)
            adapter = feesAdapter
        }
    }

    override fun showEmptyState() {
        feesAdapter.notifyDataSetChanged()
    }

    override fun getInstallmentCallback(): InstallmentCallback? = closeCallback

    override fun inflateBinding(): PaymentFeesBinding {
        return PaymentFeesBinding.inflate(layoutInflater)
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_From_Bottom

    override fun onStart() {
        super.onStart()

        val viewArray = arrayOf<View>(binding.btnCloseDialog, binding.btnSelectFee)
        // onStart runs each time the dialog starts, so these listeners are set again on every
        // start.
        addDialogClickListeners(this, *viewArray)
    }
}
