/*
 * A card CVV check screen. It fills a card header from a CardDetails model, limits and watches the
 * CVV field, and drives an update button that carries progress, loading and enabled states. The
 * presenter sets things up through setMaxCvvLength, setCvvTextChangedListener and bindCardModel,
 * then reacts to typing through the watcher's length callback. The tooltip can be force-closed,
 * toggled, or toggled after a delay that also opens the keyboard. The binding lives from
 * createBinding until onDestroyView, and posted runnables check it before they touch views.
 */
package com.alretia.jpm.view.fragment.wallet

import android.content.Context
import android.text.Editable
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.parcel.CardDetails
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import app.ui.binding.PaymentValidateDetailCvvBinding
import app.cardverification.PaymentValidateDetailCvvView
import app.util.view.addFragmentClickListeners
import app.util.view.makeGroupGone
import app.util.view.setGoneIf
import app.util.view.setGradientBackground
import visibility.ActivityVisibilityHelper

class PaymentValidateDetailCVVFragment :
    BaseMvpFragment<Any>(),
    PaymentValidateDetailCvvView {
    private var binding: PaymentValidateDetailCvvBinding? = null
    private val getBinding get() = binding!!

    override fun createBinding(): ViewBinding {
        binding = PaymentValidateDetailCvvBinding.inflate(layoutInflater)
        return getBinding
    }

    override fun setupViews() {
        // The support action bar elevation is set to zero when the host is an AppCompatActivity,
        // and the update button starts disabled.
        with(getBinding) {
            (activity as? AppCompatActivity)?.supportActionBar?.elevation = 0f
            setVerifyButtonEnabled(false)
            addFragmentClickListeners(
                this@PaymentValidateDetailCVVFragment,
                imgInfToolTip,
                btnUpdateCard,
            )
        }
    }

    override fun getCvvText(): String {
        return getBinding.editTextCvv.getInputText()
    }

    override fun setKeyboardVisibilityListener(listener: (Boolean) -> Unit) {
        // The caller's listener is wrapped and passed to the helper together with the current
        // activity, which may be null.
        ActivityVisibilityHelper.setListener(activity) {
            listener.invoke(it)
        }
    }

    override fun setVerifyButtonEnabled(enable: Boolean) {
        getBinding.btnUpdateCard.isEnabled = enable
    }

    override fun hideToolTip(forceClose: Boolean) {
        if (forceClose)
            makeGroupGone(getBinding.groupToolTip)
        else
            updateToolTipVisibility()
    }

    override fun setMaxCvvLength(max: Int) {
        getBinding.editTextCvv.setMaxLength(max)
    }

    override fun setProgress(progress: Int) {
        with(getBinding) {
            // The overlay is hidden only at zero progress. For example, 0 hides the overlay and
            // passes 0 to the button, while 40 shows the overlay and passes 40 to the button.
            setGoneIf(opaqueView, progress == 0)
            btnUpdateCard.setProgress(progress)
        }
    }

    override fun bindCardModel(cardModel: CardDetails) {
        with(getBinding) {
            // The add-favourite image is hidden for a card that is not active.
            setGoneIf(imgAddFav, !cardModel.isActive)
            AvatarImageLoader.loadImageHideOnError(cardModel.iconUrl, imgLogoCard)
            txtCardType.text = cardModel.cardType
            txtBankName.text = cardModel.bankName
            txtNumberCardPart4.text = cardModel.maskedCardNumber
            txtExpDate.text = cardModel.expirationDate
            ivBgColors.setGradientBackground(
                cardModel.startColor, cardModel.endColor
            )
            AvatarImageLoader.loadImageHideOnError(cardModel.logoUrl, imgLogoBank)
        }
    }

    fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard state, so it can also close a keyboard that is
        // already open.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    override fun setAdjustResizeInput() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override val isToolTipHidden: Boolean
        get() = getBinding.groupToolTip.isGone

    /**
     * The keyboard opens at once. The tooltip is toggled only after the delay; for example, with
     * 3000 a visible tooltip is hidden 3 seconds later.
     */
    override fun hideToolTipAfterDelay(delayToHideToolTip: Long) {
        showKeyboard()
        getBinding.groupToolTip.postDelayed(
            { if (binding != null) updateToolTipVisibility() },
            delayToHideToolTip,
        )
    }

    // Hides the tooltip when it is showing and shows it otherwise
    private fun updateToolTipVisibility() {
        with(getBinding) {
            setGoneIf(groupToolTip, groupToolTip.isVisible)
        }
    }

    /**
     * This drives the button's loading state, not its enabled flag; setVerifyButtonEnabled
     * controls that flag.
     */
    override fun setUpdateButtonEnabled(enabled: Boolean) {
        getBinding.btnUpdateCard.setLoading(enabled)
    }

    override fun requestCvvFocus() {
        with(getBinding) {
            // Posted so the focus request runs after the work already queued on the view, for
            // example when this is called while the screen is still being laid out.
            editTextCvv.post {
                editTextCvv.requestFocus()
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        val currentActivity = activity
        if (currentActivity is AppCompatActivity) {
            currentActivity.supportActionBar?.title = title
        }
    }

    override fun setCvvTextChangedListener(cvvOnTextChanged: (Int) -> Unit) {
        // A tap on the CVV field always force-closes the tooltip.
        getBinding.editTextCvv.setOnClickListener {
            hideToolTip(true)
        }
        getBinding.editTextCvv.addTextWatcher(CvvTextWatcher(getBinding.editTextCvv, cvvOnTextChanged))
    }

    override fun getProgress() = getBinding.btnUpdateCard.getProgress()

    override fun onDestroyView() {
        super.onDestroyView()
        // Any pending delayed tooltip runnable sees null and does nothing.
        binding = null
    }

    class CvvTextWatcher(
        private val editText: YPFCustomEditTextView,
        private val onCvvChanged: (Int) -> Unit,
    ) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // The error is cleared before the callback runs, so an error that the callback sets
            // for the new length is not wiped. For example, typing a third digit clears the error
            // and then reports 3.
            editText.clearErrorState()
            onCvvChanged(editable.length)
        }
    }
}
