/*
 * Shows installment options for one card: onStart prints the bank and card mask, builds the items
 * through the description mapper and shows the preselected total. Taps move the selection held by
 * that mapper. The select button hands the chosen installment back before the screen closes.
 */
package app.installments

import app.model5.InstallmentDescriptionViewModel
import app.model5.InstallmentsInfo
import app.player.getPlayerItem
import app.presentation.mapper.InstallmentDescriptionMapper
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import javax.inject.Inject

/**
 * Reacts to installment taps through showResult and to button clicks through onViewClicked.
 */
class InstallmentSelectionPresenter @Inject constructor() : BasePresenter<WalletView>(), WalletResultView {

    private val lazyHelper = lazy { InstallmentDescriptionMapper(navigator) }

    private val installmentHelper by lazyHelper

    override fun onStart() {
        view?.let { walletView ->
            val arguments = walletView.navigationEvents ?: return
            val installmentsInfo = arguments.getParcelable("INSTALLMENTS_INFO") as InstallmentsInfo
            walletView.showMessage("${installmentsInfo.bankName}\n${installmentsInfo.cardMask}")
            val installments = installmentHelper.buildInstallments(installmentsInfo)
            // With no preselected item, the warning shows the formatted value of 0.0.
            val selectedItem = installmentHelper.selectedItem?.mInstalment?.totalInstallments ?: 0.0
            val selectedItemDescription = FormatUtils.formatCurrency(selectedItem)
            walletView.showWarning(selectedItemDescription)
            walletView.showInstallments(installments, this)
        }
    }

    /**
     * The old item is unstyled before the new one is styled, so tapping the already selected item
     * leaves it selected and styled.
     */
    override fun showResult(installment: InstallmentDescriptionViewModel) {
        installmentHelper.apply {
            val currentlySelected = selectedItem
            if (currentlySelected != null) {
                currentlySelected.isSelected = false
                styleItem(currentlySelected, false)
            }

            installment.isSelected = true
            view?.let {
                val selectedItemDescription = FormatUtils.formatCurrency(installment.mInstalment!!.totalInstallments)
                it.showWarning(selectedItemDescription)
            }
            selectedItem = installment
            styleItem(installment, true)
            view?.showEmptyState()
        }
    }

    /**
     * The close button only finishes the screen. Unknown ids return without finishing it.
     */
    override fun onViewClicked(actionFromView: Int) {
        when (actionFromView) {
            R.id.btnCloseDialog -> {}
            R.id.btn_select_fee -> {
                view?.let {
                    // If the view is absent or gives no callback, the let yields null and the
                    // selection is written to player item -1 instead.
                    it.getInstallmentCallback()?.onInstallmentSelected(installmentHelper.selectedItem?.mInstalment)
                } ?: getPlayerItem(-1)?.run {
                    set("INSTALLMENTS", installmentHelper.selectedItem?.mInstalment)
                }
            }
            else -> return
        }

        view?.finishScreen()
    }
}
