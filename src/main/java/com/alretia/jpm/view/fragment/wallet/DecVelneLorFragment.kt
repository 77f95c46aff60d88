/*
 * Shows a deposit detail screen: a header card with amount, date and origin name, origin account
 * and document rows, a refund status block, a toast, an error panel that replaces the scroll
 * content, and a no-internet dialog. Most calls only reveal views and fill text. Views are hidden
 * only by showDialog, showRetry and the boolean setters.
 */
package com.alretia.jpm.view.fragment.wallet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alretia.data.model.dec.domain.DecDepositDetailDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import ui.connectionerror.ConnectionErrorDlgConfig
import app.ui.binding.DecVelneLorBinding
import app.dec.detail.DepositDetailView
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class DecVelneLorFragment :
        BaseMvpFragment<Any>(), DepositDetailView {

    private var _binding: DecVelneLorBinding? = null

    /**
     * Throws once _binding is null, before createBinding or after onDestroyView, and the property
     * is public, so outside readers share that window.
     */
    val binding: DecVelneLorBinding
        get() = _binding!!

    override fun createBinding(): LayoutBinding {
        _binding = DecVelneLorBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        with(binding) {
            addFragmentClickListeners(
                vgRoot,
                btnTransferTooltip,
                btnMoveMoney,
                toastOkButton
            )
        }
    }

    override fun showHeader(
        amount: String,
        date: String
    ) {
        with(binding.cardContainer) {
            // Amounts longer than 16 characters, for example a 17-character string, drop to a 24sp
            // font. The size is never restored, so a later shorter amount stays at 24sp.
            if (amount.length > 16) {
                txtAmount.textSize = 24f
            }

            makeVisible(cardView)
            txtAmount.text = amount
            txtDepositDate.text = date
        }
    }

    override fun showMessage(
        title: String,
        message: String
    ) {
        with(binding) {
            makeVisible(vgToastMsg)
            txtToastTitle.text = title
            txtToastMessage.text = message
        }
    }

    override fun showDeposit(depositDetail: DecDepositDetailDM) {
        with(binding.originContainer) {
            // Each row appears only when its fields are non-blank, and the card appears with the
            // first such row. For example, a blank name with type and number set shows the card
            // and the account row only. Nothing is hidden here, so rows stay visible across later
            // calls.
            if (!depositDetail.originAccountName.isBlank()) {
                makeVisible(card)
                makeVisible(entityLayout)
                entity.text = depositDetail.originAccountName
            }
            if (!depositDetail.originAccountType.isBlank() && !depositDetail.originAccountNumber.isBlank()) {
                makeVisible(card)
                makeVisible(accountRow)
                accountType.text = depositDetail.originAccountType
                accountNumber.text = depositDetail.originAccountNumber
            }
            if (!depositDetail.originDocumentType.isBlank() && !depositDetail.originDocumentNumber.isBlank()) {
                makeVisible(card)
                makeVisible(documentRow)
                docType.text = depositDetail.originDocumentType
                doc.text = depositDetail.originDocumentNumber
            }
        }
    }

    override fun showDialog(
        errorResource: Int,
        errorTitle: String,
        errorSubtitle: String
    ) {
        with(binding) {
            // The scroll content is hidden so the error panel takes its place, and no method in
            // this class shows it again.
            makeGone(rootScrollView)
            makeVisible(vgErrorView)
            icError.setImageResource(errorResource)
            txtErrorTitle.text = errorTitle
            txtErrorSubtitle.text = errorSubtitle
        }
    }

    override fun showErrorCode(color: Int) {
        // The color argument is a color resource id resolved against the attached context, and
        // requireContext throws if the fragment is detached.
        binding.cardContainer.txtAmount.setTextColor(
            ContextCompat.getColor(requireContext(), color))
    }

    override fun showTitle(fullName: String) {
        with(binding.cardContainer) {
            makeVisible(fullNameContainer)
            txtOriginName.text = fullName
        }
    }

    override fun showStatus(
        icon: Int,
        title: String,
        description: String
    ) {
        with(binding) {
            makeVisible(vgRefundStatus)
            ivDecRefundIcon.setImageResource(icon)
            tvRefundedStatusTitle.text = title
            tvRefundedStatusDescription.text = description
        }
    }

    override fun showRetry() {
        makeGone(binding.vgToastMsg)
    }

    override fun isLoading(): Boolean {
        // Reads back the visibility of the same group that setRefreshing toggles.
        return binding.groupTooltip.visibility == View.VISIBLE
    }

    override fun setRefreshing(show: Boolean) {
        binding.groupTooltip.setGoneIf(!show)
    }

    override fun setSwitchChecked(show: Boolean) {
        with(binding.skeletonDetail) {
            shimmering1.setGoneIf(!show)
            skeletonImage.setGoneIf(!show)
        }
    }

    override fun setButtonEnabled(show: Boolean) {
        binding.groupTransferLink.setGoneIf(!show)
    }

    override fun setVisible(show: Boolean) {
        binding.btnTransferTooltip.setGoneIf(!show)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.btnMoveMoney.isEnabled = enabled
    }

    override fun showContent() {
        // Casting to the nullable type lets a null activity through, but a non-null activity that
        // is not an AppCompatActivity throws ClassCastException.
        DialogUtils.showNoInternetDialog(
            activity as AppCompatActivity?,
            ConnectionErrorDlgConfig(
                dlgBtnText = getString(R.string.retry),
                dlgImgClose = true),
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's references to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val DEFAULT_SPACING = 8
    }

}
