/*
 * Drives the screen where the user picks a payment method, enters a CVV and confirms the payment,
 * and acts only as a passive view. Callers drive it through the StoreView overrides, which mostly
 * toggle view visibility, set texts or open DialogUtils dialogs, and it reports back only through
 * the lambdas, callbacks and listeners they pass in. Every override reads the inflated
 * PaymentsComponentBinding, so calls are valid only between createBinding and onDestroyView. The
 * three loading overlays and the black overlay live in view stubs whose bindings are captured by
 * listeners registered in setupViews, so setupViews must run before any of those stubs is first
 * shown.
 */
package com.alretia.jpm.mvp.payments

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.arguments.ArgumentsBuilder
import app.arguments.BundleConverter
import payments.cards.CardsAdapter
import ui.connectionerror.ConnectionErrorDlgConfig
import app.change.StoreView
import app.ui.binding.AnimatedMessageBinding
import app.ui.binding.ContentViewBinding
import app.ui.binding.DisclaimerLoadingBinding
import app.ui.binding.PaymentsComponentBinding
import app.ui.binding.SimpleTextBinding
import app.ui.decoration.PageIndicatorDecoration
import app.disclaimer.DisclaimerItem
import app.util.view.addFragmentClickListeners
import app.util.view.attachSwipeCallback
import app.util.view.makeGroupGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.applyTopInsetMargin
import app.installments.InstallmentCallback
import listeners.CardItemListener
import app.security2.SecurityDialogWrapper
import androidx.viewbinding.ViewBinding as LayoutBinding
import visibility.ActivityVisibilityHelper
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import app.payment.vm.BasePaymentVM
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.PaymentFeesDialog

/**
 * Several overrides do something other than their names suggest, such as hideKeyboard and
 * dismissDualActionsDialog setting CVV error texts, so read each body before reusing one.
 */
class BasePaymentsFragment : BaseMvpFragment<Any>(), StoreView {

    /**
     * Set by createBinding and cleared in onDestroyView; the class reads it only through
     * getStoreBinding, apart from the null check in animateToolTip.
     */
    private var binding: PaymentsComponentBinding? = null
    private var paymentMethodsAdapter: CardsAdapter? = null

    /**
     * The four stub bindings below stay null until their stub inflates, so code using them goes
     * through safe calls and does nothing before inflation.
     */
    private var toastBinding: SimpleTextBinding? = null
    private var intuitiveLoadingBinding: DisclaimerLoadingBinding? = null
    private var paymentLoadingBinding: AnimatedMessageBinding? = null
    private var overlayBinding: ContentViewBinding? = null

    private fun getStoreBinding(): PaymentsComponentBinding {
        // Throws a NullPointerException if called before createBinding or after onDestroyView.
        return binding!!
    }

    // Hides the tooltip group when it is currently shown
    private fun updateToolTipVisibility() {
        val tipLayout = getStoreBinding().groupToolTip
        val isVisible = tipLayout.visibility == View.VISIBLE
        tipLayout.setGoneIf(isVisible)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        getStoreBinding().btnSelectPayment.isEnabled = enabled
    }

    /**
     * Toggles the visibility of the CVV group, hiding it when show is false.
     */
    override fun setTextColor(show: Boolean) {
        val cvvGroup = getStoreBinding().groupCvv
        cvvGroup.setGoneIf(!show)
    }

    override fun setBannerVisible(show: Boolean) {
        // Before the payment loading stub has inflated, this inflates and fills it through
        // showPaymentLoading whatever show is; after that, it toggles the content and raises it
        // above its siblings.
        val progressBinding = paymentLoadingBinding
        if (progressBinding == null) {
            showPaymentLoading()
        } else {
            progressBinding.contentLayout?.let { content ->
                content.setGoneIf(!show)
                content.bringToFront()
            }
        }
    }

    override fun setFooterVisible(forceClose: Boolean) {
        // With true the tooltip is hidden outright; with false the state-dependent helper above
        // decides.
        if (forceClose) {
            val tipLayout = getStoreBinding().groupToolTip
            tipLayout.makeGroupGone()
        } else {
            updateToolTipVisibility()
        }
    }

    override fun updateEmptyState(@DrawableRes resource: Int) {
        getStoreBinding().run {
            // The inset margins are applied to both the header and the top inset view before the
            // background resource is set.
            bgHeader.applyTopInsetMargin()
            viewTopInset.applyTopInsetMargin()
            bgHeader.setBackgroundResource(resource)
        }
    }

    override fun scrollToCvv() {
        getStoreBinding().run {
            // fullScroll runs now, but the focus request is posted, so it waits until the view's
            // queued work after this call has run.
            scrollView.fullScroll(View.FOCUS_DOWN)
            editTextCvv.post { editTextCvv.requestFocus() }
        }
    }

    override fun hideKeyboard() {
        // Despite its name, this shows the empty-CVV error text on the CVV field.
        getStoreBinding().editTextCvv.setErrorText(getString(R.string.cvv_empty_error))
    }

    override fun updateSavedWalletsNumber(max: Int) {
        // The given maximum becomes the CVV field's maximum input length.
        getStoreBinding().editTextCvv.setMaxLength(max)
    }

    override fun setCheckboxChecked(enabled: Boolean) {
        getStoreBinding().btnProgressConfirm.isEnabled = enabled
    }

    override fun showActionButtons(show: Boolean) {
        getStoreBinding().run {
            // With show true, only the progress confirm button is visible; with false, the select
            // and cancel buttons replace it.
            btnProgressConfirm.setGoneIf(!show)
            btnSelectPayment.setGoneIf(show)
            btnCancelPayment.setGoneIf(show)
        }
    }

    override fun setBlackViewVisible(show: Boolean) {
        getStoreBinding().blackViewStub.setGoneIf(!show)
    }

    override fun showCounter(description: String, show: Boolean) {
        getStoreBinding().run {
            clBtnInstallmentPayments.setGoneIf(!show)
            txtInstallmentsTitle.setGoneIf(!show)
            txtInstallmentsNumbers.setGoneIf(!show)
            // The description is set even when the installment views are being hidden.
            txtInstallmentsSelected.text = description
        }
    }

    override fun hideSoftKeyboard() {
        // The safe cast yields null when there is no activity, and the call is then skipped.
        val systemService = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        systemService?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showKeyboard() {
        val systemService = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    override fun showConfirmDialog(title: String, descr: String, logAnalytics: () -> Unit) {
        DialogUtils.showCustomButtonListenerDialog(
            requireActivity(),
            title,
            descr,
            getString(R.string.label_understood_mayusc),
        ) { _, _ -> logAnalytics() }
    }

    override fun showFilter(onSwipePosition: (Int) -> Unit) {
        // Each swiped adapter position is forwarded unchanged to the caller's lambda.
        getStoreBinding().rvPaymentMethods.attachSwipeCallback { position: Int ->
            onSwipePosition(position)
        }
    }

    override fun setProgress(progress: Int) {
        getStoreBinding().run {
            // The opaque view is hidden only at progress 0, so setProgress(0) hides it and
            // setProgress(40) shows it along with the button progress.
            opaqueView.setGoneIf(progress == 0)
            btnProgressConfirm.progress = progress
        }
    }

    override fun showFeesDialog(
        bundle: ArgumentsBuilder,
        callback: InstallmentCallback,
    ) {
        // Nothing is shown while the fragment has no activity; otherwise the builder is converted
        // into the dialog's arguments bundle and the dialog is shown with no tag.
        activity?.supportFragmentManager?.let {
            PaymentFeesDialog(callback).apply {
                arguments = BundleConverter.toBundle(bundle)
            }.show(it, null)
        }
    }

    override fun animateDelayToastIn(show: Boolean, msg: String) {
        // Showing the stub inflates it on first use, which sets toastBinding through the listener
        // from setupViews before the message is written.
        val container = getStoreBinding().loadingDelayToastStub
        container.setGoneIf(!show)
        toastBinding?.text?.text = msg
    }

    override fun setPendingPaymentDetails(
        desc: String?,
        @DrawableRes idRscImg: Int,
    ) {
        val binding = getStoreBinding()
        binding.run {
            imgToolTip.setImageResource(idRscImg)
            txtToolTip.text = desc
        }
    }

    override fun showSortOptions(cvvOnTextChanged: (Int) -> Unit) {
        val binding = getStoreBinding().editTextCvv
        // Tapping the CVV field forces the tooltip closed.
        binding.setOnClickListener {
            setFooterVisible(true)
        }
        binding.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Every edit clears the field's error state first, then reports the new length, so
                // typing "12" calls back with 1 and then with 2.
                binding.clearErrorState()
                cvvOnTextChanged(editable.length)
            }
        })
    }

    override fun setTitle(description: String) {
        getStoreBinding().txtAddPaymentMethodDesc.text = description
    }

    override fun showOptionsView(listener: () -> Unit) {
        DialogUtils.showExitFentevoDialog(
            requireActivity(),
            listener,
            getString(R.string.intuitive_btn_txt_dialog),
        )
    }

    override fun showLoadingView(confirm: () -> Unit, cancel: () -> Unit) {
        DialogUtils.showDecConfirmDialog(
            requireActivity(),
            confirm,
            cancel,
        )
    }

    override fun showLoading() {
        setIntuitiveLoadingVisible(true)
    }

    override fun showSecurityDialog(dialogWrapper: SecurityDialogWrapper) {
        DialogUtils.showSecurityDialog(
            getParentFragmentManager(),
            dialogWrapper,
        )
    }

    /**
     * Reports true exactly when the tooltip group is GONE, and false when it is VISIBLE or
     * INVISIBLE.
     */
    override fun isLoading(): Boolean {
        val toolTip = getStoreBinding().groupToolTip
        return toolTip.visibility == View.GONE
    }

    override fun getSearchText(): String {
        val input = getStoreBinding().editTextCvv
        return input.getInputText()
    }

    override fun setSearchEnabled(show: Boolean) {
        // Both branches call the superclass, so false reaches BaseMvpFragment.dismissDialogs and
        // not this class's override, which would hide the intuitive loading overlay.
        if (show) {
            super.finishScreen()
        } else {
            super.dismissDialogs()
        }
    }

    override fun getTypeface(): Typeface {
        return TypefaceProvider.getBold(requireContext())
    }

    override fun setHighlighted(enabled: Boolean) {
        val btn = getStoreBinding().btnProgressConfirm
        btn.setLoading(enabled)
    }

    override fun showCategoryList(listener: (Boolean) -> Unit) {
        // Any exception from registering the visibility listener is logged and swallowed, so the
        // caller never sees it.
        try {
            ActivityVisibilityHelper.setListener(activity) { isVisible ->
                listener(isVisible)
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun showCartSummary(disclaimer: DisclaimerItem) {
        val binding = getStoreBinding()
        binding.run {
            clDisclaimer.run {
                // A dismissible disclaimer is drawn as an inset card with equal side margins, a
                // tinted card background and a radius of 30; any other disclaimer takes
                // backgroundColor as a drawable resource for the full background.
                if (disclaimer.isDismissible) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.setMarginEnd(FormatUtils.pxToDp(140))
                    params.setMarginStart(FormatUtils.pxToDp(140))
                    layoutParams = params
                    setCardBackgroundColor(ContextCompat.getColor(context, disclaimer.backgroundColor))
                    radius = 30.0f
                } else {
                    background = ContextCompat.getDrawable(context, disclaimer.backgroundColor)
                }
            }
            ivDisclaimer.setImageDrawable(ContextCompat.getDrawable(clDisclaimer.context, disclaimer.iconRes))
            // The icon is tinted only when an accent color is provided; otherwise it keeps its own
            // colors.
            disclaimer.accentColor?.let {
                ivDisclaimer.imageTintList = ContextCompat.getColorStateList(clDisclaimer.context, it)
            }

            // The title is shown and colored only for closable disclaimers and hidden otherwise,
            // while the subtitle is always filled in.
            if (disclaimer.isClosable) {
                txtDisclaimerTitle.run {
                    makeVisible()
                    text = disclaimer.title
                    setTextColor(ContextCompat.getColor(context, disclaimer.textColor))
                }
            } else {
                txtDisclaimerTitle.setGoneIf(true)
            }

            txtDisclaimerSubtitle.run {
                text = disclaimer.description
                setTextColor(ContextCompat.getColor(context, disclaimer.textColor))
                // Only expandable disclaimers switch the subtitle to the medium typeface; others
                // keep whatever typeface it already has.
                if (disclaimer.isExpandable) {
                    typeface = TypefaceProvider.getMedium(context)
                }
            }
        }
    }

    override fun createBinding(): LayoutBinding? {
        // Stores the inflated binding for getStoreBinding before handing it to the base class.
        binding = PaymentsComponentBinding.inflate(layoutInflater)
        return binding
    }

    override fun displayPaymentMethods(
        paymentMethodVM: List<*>,
        listener: CardItemListener
    ) {
        // Elements that are not BasePaymentVM are dropped, so a list of two view models and one
        // string gives an adapter with two cards.
        paymentMethodsAdapter = CardsAdapter(paymentMethodVM.filterIsInstance<BasePaymentVM>().toMutableList(), listener)
        val rvPaymentMethods = getStoreBinding().rvPaymentMethods
        rvPaymentMethods.run {
            // Keeps the side padding, sets the top padding to 0 and sets a 45 dp bottom padding
            // (converted to pixels) below the items.
            setPadding(
                paddingStart,
                0,
                paddingEnd,
                FormatUtils.dpToPx(45),
            )
            adapter = paymentMethodsAdapter
            val indicatorColor = ContextCompat.getColor(context, R.color.blueMoreServ)
            addItemDecoration(PageIndicatorDecoration(indicatorColor))
        }
    }

    override fun onPaymentCanceled() {
        // The connection error dialog is reused here with no close image and no extra listener.
        DialogUtils.showNoInternetDialog(
            activity as AppCompatActivity?,
            ConnectionErrorDlgConfig(
                dlgBtnText = getString(R.string.understood),
                dlgImgClose = false,
            ),
            null,
        )
    }

    override fun dismissDialogs() {
        setIntuitiveLoadingVisible(false)
    }

    private fun setIntuitiveLoadingVisible(show: Boolean) {
        // Showing the stub inflates it on first use, which sets intuitiveLoadingBinding through
        // the setupViews listener before the block below reads it.
        val loadingLayout = getStoreBinding().loadingIntuitiveStub
        loadingLayout.setGoneIf(!show)

        intuitiveLoadingBinding?.run {
            contentLayout.setGoneIf(!show)
            titleText.text = getString(R.string.intuitive_loading_title)
        }
    }

    private fun showPaymentLoading() {
        // Like the other overlays, this relies on the inflate listener in setupViews; without it
        // paymentLoadingBinding stays null and the texts are never set.
        getStoreBinding().loadingPaymentStub.makeVisible()

        paymentLoadingBinding?.run {
            txtTitle.text = getString(R.string.intuitive_loading_payment_title)
            txtMessage.text = getString(R.string.intuitive_loading_payment_subtitle)
        }
    }

    override fun animateToolTip(delayToHideToolTip: Long) {
        // The keyboard is opened at once, while the tooltip change waits for the given delay.
        showKeyboard()
        // The null check in the posted action is needed because the view may be destroyed before
        // the delay ends, and getStoreBinding would then throw.
        getStoreBinding().groupToolTip.postDelayed(
            { if (binding != null) this.updateToolTipVisibility() },
            delayToHideToolTip
        )
    }

    override fun updatePendingPaymentState(show: Boolean) {
        val cardView = getStoreBinding().clDisclaimer
        cardView.setGoneIf(!show)
    }

    override fun setupViews() {
        val binding = getStoreBinding()

        // Clicks on these views are routed to the fragment by the shared helper, so adding a
        // clickable control means adding it here.
        addFragmentClickListeners(
            this,
            binding.btnProgressConfirm,
            binding.imgInfToolTip,
            binding.icBtnBack,
            binding.tooltipCloserView,
            binding.btnCancelPayment,
            binding.btnSelectPayment,
            binding.clBtnInstallmentPayments,
        )

        // Each listener captures the stub's binding at inflation time, and the show methods above
        // depend on these fields being set.
        binding.loadingDelayToastStub.setOnInflateListener { _, inflated ->
            toastBinding = SimpleTextBinding.bind(inflated)
        }

        binding.loadingIntuitiveStub.setOnInflateListener { _, inflated ->
            intuitiveLoadingBinding = DisclaimerLoadingBinding.bind(inflated)
        }

        binding.loadingPaymentStub.setOnInflateListener { _, inflated ->
            paymentLoadingBinding = AnimatedMessageBinding.bind(inflated)
        }

        binding.blackViewStub.setOnInflateListener { _, inflated ->
            overlayBinding = ContentViewBinding.bind(inflated)
        }
    }

    override fun setChecked(show: Boolean) {
        val binding = getStoreBinding()
        binding.run {
            // The total and subtitle texts are shown or hidden together.
            txtTotal.setGoneIf(!show)
            txtSubTitle.setGoneIf(!show)
        }
    }

    override fun setAmount(description: String) {
        getStoreBinding().txtInstallmentsNumbers.text = description
    }

    override fun showPaymentErrorDialog(startPayment: () -> Unit, clear: () -> Unit) {
        DialogUtils.showPaymentGenericErrorDialog(
            requireActivity(),
            startPayment,
            clear,
        )
    }

    override fun clearCvv() {
        getStoreBinding().editTextCvv.setInputText("")
    }

    override fun setInfoTextVisible(show: Boolean) {
        getStoreBinding().securitySnackbar.root.setGoneIf(!show)
    }

    override fun setConfirmButtonText(label: String) {
        getStoreBinding().btnProgressConfirm.setText(label)
    }

    override fun showRetryDialog(
        dialogMsg: String,
        btnText: String,
        retry: () -> Unit,
        clear: () -> Unit,
    ) {
        DialogUtils.showRetryPaymentDialog(
            requireActivity(),
            dialogMsg,
            btnText,
            retry,
            clear,
        )
    }

    override fun showStartPaymentDialog(startPayment: () -> Unit) {
        DialogUtils.showStartPaymentDialog(requireActivity(), startPayment)
    }

    override fun setMessage(amount: String) {
        getStoreBinding().txtTotal.text = amount
    }

    override fun dismissDualActionsDialog() {
        // Despite its name, this shows the CVV length error text on the CVV field.
        getStoreBinding().editTextCvv.setErrorText(getString(R.string.cvv_length_error))
    }

    override fun getProgress(): Int {
        return getStoreBinding().btnProgressConfirm.progress
    }

    override fun onDestroyView() {
        // The layout manager is detached and all view and adapter references are dropped before
        // super runs, so nothing keeps the destroyed view alive and later getStoreBinding calls
        // fail fast.
        binding?.rvPaymentMethods?.layoutManager = null
        binding = null
        paymentMethodsAdapter = null
        toastBinding = null
        intuitiveLoadingBinding = null
        paymentLoadingBinding = null
        overlayBinding = null
        super.onDestroyView()
    }
}
