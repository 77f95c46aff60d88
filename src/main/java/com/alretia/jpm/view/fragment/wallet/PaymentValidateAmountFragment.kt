/*
 * A CardsView screen that turns presenter calls into view changes for an amount entry form, a
 * verify button, a tooltip group, a loading overlay and dialogs. The binding exists from
 * createBinding until onDestroyView, and every member that reads getBinding must run inside that
 * window. Two paths drive the tooltip group: a forced close and a toggle. Both setEnabled and
 * setActive write the same verify button flag, and refreshView and dismissDialogs show and hide
 * the same loading container.
 */
package com.alretia.jpm.view.fragment.wallet

import android.graphics.Paint
import android.text.Editable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.FeedbackAnimationDialog
import app.ui.binding.PaymentValidateAmountBinding
import app.amount.AmountTextWatcher
import app.feature.cards.CardsView
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeGroupGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

class PaymentValidateAmountFragment :
    BaseMvpFragment<Any>(), CardsView {

    private var binding: PaymentValidateAmountBinding? = null
    /**
     * Throws if it is read before createBinding or after onDestroyView has cleared the binding.
     */
    private val getBinding get() = binding!!

    override fun createBinding(): ViewBinding {
        binding = PaymentValidateAmountBinding.inflate(layoutInflater)
        return getBinding
    }

    override fun setupViews() {
        with(getBinding) {
            // Underline the clickable texts
            tvLabelTooltip.paintFlags =
                tvLabelTooltip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvContinueLater.paintFlags =
                tvContinueLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The verify button starts disabled, and only a later setEnabled or setActive call
            // turns it on.
            setActive(false)
            addFragmentClickListeners(
                this@PaymentValidateAmountFragment,
                imgInfToolTip,
                tvLabelTooltip,
                btnVerifyAmount,
                tvContinueLater
            )
        }
    }

    /**
     * After the given delay this toggles the tooltip group rather than always hiding it: if the
     * group is gone by then, it becomes visible again.
     */
    override fun setSelectedId(delayToHideToolTip: Long) {
        getBinding.groupToolTip.postDelayed(
            { if (binding != null) updateToolTipVisibility() }, delayToHideToolTip
        )
    }

    override fun getCode(): String = getBinding.etAmount.getInputText()

    override fun setEnabled(enabled: Boolean) {
        getBinding.btnVerifyAmount.isEnabled = enabled
    }

    override fun bindCallback(onAmountChanged: (Int) -> Unit) {
        getBinding.etAmount.apply {
            // A tap on the amount field always force-closes the tooltip instead of toggling it.
            setOnClickListener {
                setFavorite(true)
            }
            addTextWatcher(AmountTextWatcher(this, onAmountChanged))
        }
    }

    /**
     * Reports only whether the tooltip group is gone; the entered amount plays no part.
     */
    override fun isValid(): Boolean = getBinding.groupToolTip.isGone

    /**
     * With true the group is hidden no matter its state; with false it is toggled, so a hidden
     * group reappears.
     */
    override fun setFavorite(forceClose: Boolean) {
        if (forceClose) {
            makeGroupGone(getBinding.groupToolTip)
        } else {
            updateToolTipVisibility()
        }
    }

    // Hides the tooltip when it is showing and shows it otherwise
    private fun updateToolTipVisibility() {
        with(getBinding) {
            setGoneIf(groupToolTip, groupToolTip.isVisible)
        }
    }

    /**
     * Sets the support action bar title and shows nothing else; it does nothing when the host is
     * not an AppCompatActivity.
     */
    override fun showError(title: String) {
        val currentActivity = activity
        if (currentActivity is AppCompatActivity) {
            currentActivity.supportActionBar?.title = title
        }
    }

    /**
     * Rather than clearing the field, this puts the length error string on the amount field.
     */
    override fun clearAll() {
        with(getBinding) {
            etAmount.setErrorText(
                getString(R.string.verify_amount_length_error)
            )
        }
    }

    override fun refreshView() {
        with(getBinding) {
            containerLoading.makeVisible()
        }
    }

    override fun setActive(enable: Boolean) {
        getBinding.btnVerifyAmount.isEnabled = enable
    }

    override fun showDetails(
        icon: Int, title: String, description: String
    ) {
        DialogUtils.showMessageDialog(
            parentFragmentManager, icon, title, description, null
        )
    }

    override fun showPair(feedbackText: String, feedbackTextSubtitle: String) {
        // Showing a dialog can throw, for example once the activity's state is saved, so any
        // exception is logged and swallowed. Nothing is shown when the fragment has no activity.
        try {
            activity?.supportFragmentManager?.let { fragmentManager ->
                FeedbackAnimationDialog.newInstance(
                    feedbackText,
                    3500,
                    feedbackTextSubtitle
                ).show(fragmentManager, "FeedbackAnimationDialog")
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun dismissDialogs() {
        with(getBinding) {
            containerLoading.makeGone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view can still be reached during teardown; later access
        // through getBinding will throw.
        binding = null
    }
}
