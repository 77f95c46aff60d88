/*
 * Hosts the add-card form and implements AddCardView. Through it, whatever drives the view reads
 * the entered card number, expiry, CVV, holder name, document, brand and issuer, and pushes back
 * errors, length limits, the brand logo and the loading state. setupViews and setupInputListeners
 * wire the widgets to listener classes in this package, which copy input into the card preview
 * views and call the supplied lambdas. Every view access goes through binding, which exists only
 * between createBinding and onDestroyView. On success, playSuccessAnimation fades out the loading
 * overlay, reveals the success panel and leaves navigation to CardAddAnimationEndListener.
 */
package com.alretia.jpm.view.fragment

import app.auth.AddCardView
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.AddCardBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.widgets.CreditCardValidThruEditTextView
import com.alretia.jpm.view.widgets.YPFCustomEditTextView
import app.dialogs.CardExpiryDialog
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import io.card.payment.CardIOActivity

class AddCardFragment : BaseMvpFragment<Any>(), AddCardView {

    /**
     * Non-null only between createBinding and onDestroyView; listener classes reach it through
     * binding or getBindingOf.
     */
    private var _binding: AddCardBinding? = null
    /**
     * The !! throws NullPointerException if this is read before createBinding or after
     * onDestroyView, so callbacks that outlive the view must not read it.
     */
    private val binding: AddCardBinding
        get() = _binding!!

    /**
     * Launches card.io's CardIOActivity for a result tagged with request code 323. The extras keep
     * the app theme, skip the scanner's confirmation screen and hide its logo.
     */
    private fun startCardScanner() {
        val scanIntent = Intent(activity, CardIOActivity::class.java).apply {
            putExtra("io.card.payment.keepApplicationTheme", true)
            putExtra("io.card.payment.suppressConfirmation", true)
            putExtra("io.card.payment.hideLogo", true)
            putExtra("io.card.payment.intentSenderIsPayPal", false)
        }
        startActivityForResult(scanIntent, 323)
    }


    override fun setDocumentFocusable(isFocus: Boolean) {
        binding.editTextDocument.isFocusable = isFocus
    }

    override fun setSubmitEnabled(enable: Boolean) {
        binding.btnAddCard.isEnabled = enable
    }

    override fun clearIssuerError() {
        // Clears both the message and the error state, so the field's error area is removed and
        // not just emptied.
        binding.editTextCardIssuer.let { editText ->
            editText.error = ""
            editText.isErrorEnabled = false
        }
    }

    override fun showBrand(brand: String) {
        // Fills the brand field and blanks its error text, but unlike clearIssuerError it leaves
        // isErrorEnabled as it is.
        binding.editTextCardBrand.let { editText ->
            editText.editText?.setText(brand)
            editText.error = ""
        }
    }

    override fun getIssuer(): String {
        return binding.editTextCardIssuer.editText?.text.toString()
    }

    override fun loadBrandLogo(secureThumbnail: String) {
        AvatarImageLoader.loadImage(context, secureThumbnail, binding.ivCardProviderLogo)
    }

    override fun setCardNumber(text: String) {
        binding.editCardNumber.setInputText(text)
    }

    override fun getHolderName(): String {
        return binding.txtCardHolderName.text.toString()
    }

    override fun setMinAmount(minAmount: String) {
        binding.decMinAmount.setText(minAmount)
    }

    override fun setCvvMaxLength(maxLength: Int) {
        binding.editCardCvv.setMaxLength(maxLength)
    }

    override fun showIssuer(issuer: String) {
        binding.editTextCardIssuer.let { editText ->
            editText.editText?.setText(issuer)
            editText.error = ""
        }
    }

    override fun getDocument(): String {
        return binding.editTextDocument.getInputText()
    }

    override fun getCardNumber(): String {
        return binding.editCardNumber.inputText
    }

    override fun showDocumentError() {
        binding.editTextDocument.setErrorText(this@AddCardFragment.resources.getString(R.string.err_card_document))
    }

    /**
     * Restyles the card preview after txtCardNumber changes. Any text turns it light blue and dims
     * the card image with a 50% white filter. Empty text turns it gray, restores the mask
     * placeholder and clears the filter. CardNumberTextListener sets the typed text before calling
     * this, so an emptied field lands in the else branch even though the mask text written there
     * is not empty.
     */
    private fun updateCardNumberView() {
        // Reads the !! getter once for the whole method.
        val binding = binding
        if (binding.txtCardNumber.length() > 0) {
            binding.txtCardNumber.setTextColor(this@AddCardFragment.getResources().getColor(R.color.blue_ligth_select))
            binding.ivCardBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.white_transparent_50_per
                )
            )
        } else {
            binding.txtCardNumber.setTextColor(this@AddCardFragment.getResources().getColor(R.color.gray_text))
            binding.txtCardNumber.setText(this@AddCardFragment.getResources().getText(R.string.label_card_number_mask))

            binding.ivCardBackground.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.transparent
                )
            )

        }
    }

    /**
     * Only shows the loading overlay. dismissDialogs hides it again, and
     * LoadingHideAnimationListener hides it after the success fade.
     */
    override fun refreshView() {
        binding.containerLoading.makeVisible()
    }

    override fun showErrorMessage(errorMsg: String) {
        SnackbarUtils.showMessage(requireContext(), this.rootView!!, errorMsg)
    }

    override fun showNetworkError() {
        DialogUtils.showGatewayTryOtherDialog(requireActivity())
    }


    override fun isDocumentFocused(): Boolean {
        return binding.editTextDocument.hasFocus()
    }

    override fun createBinding(): ViewBinding {
        _binding = AddCardBinding.inflate(layoutInflater)
        return binding
    }

    override fun dismissDialogs() {
        binding.containerLoading.makeGone()
    }

    override fun getCvv(): String {
        return binding.editCardCvv.getInputText()
    }

    /**
     * Opens the expiry picker as a child fragment. On a pick it fills the valid-thru field and
     * colors the preview date. It then runs validateExpirationDate, only after the field already
     * holds the picked value, and moves focus to the holder-name field.
     */
    override fun showExpirationDatePicker(validateExpirationDate: () -> Unit) {
        val cardDatePicker = CardExpiryDialog.newInstance()
        cardDatePicker.setListener { validThruDateString: String ->
            binding.editTextCardValidThru.setInputText(validThruDateString)
            binding.txtCardValidThruDate.setTextColor(resources.getColor(R.color.blue_ligth_select))
            validateExpirationDate()
            binding.editTextCardHolderName.requestFocus()

        }
        cardDatePicker.show(childFragmentManager, "CreditCardValidDatePicker123")
    }

    override fun getExpirationDate(): String {
        return binding.editTextCardValidThru.getInputText()
    }

    override fun getBrand(): String {
        return binding.editTextCardBrand.editText?.text.toString()
    }

    /**
     * Maps an error string resource to the field that displays it; for example,
     * error_card_cvv_length goes to editCardCvv. Brand and issuer errors both go to the brand
     * field's error and return early. Ids not listed are ignored and show nothing.
     */
    override fun showFieldError(errorMesg: Int) {
        val inputView = when (errorMesg) {
            R.string.err_card_name -> binding.editTextCardHolderName
            R.string.err_card_number -> binding.editCardNumber
            R.string.err_card_date -> binding.editTextCardValidThru
            R.string.err_card_cvv, R.string.error_card_cvv_length -> binding.editCardCvv
            R.string.incorrect_card_brand, R.string.incorrect_issuer -> {
                binding.editTextCardBrand.error = resources.getString(errorMesg)
                return
            }

            else -> return
        }
        inputView.setErrorText(resources.getString(errorMesg))
    }

    override fun finishPaymentScreen() {
        DialogUtils.showGatewayErrorDialog(requireActivity())
    }

    /**
     * Runs the success sequence; the four flags and goBack are only passed on to
     * CardAddAnimationEndListener. Timeline from the start: the loading overlay fades from 255 to
     * 0 over 1000 ms and is then hidden. Over 1500 ms the success background fades from 0 to 255
     * and the check mark scales from 0 to full size about its center. The success text fades in
     * from 2000 to 2800 ms, and navigation follows 2000 ms later, near 4800 ms.
     */
    override fun playSuccessAnimation(
        addCardRsData: Boolean,
        fromActivity: Boolean,
        fromNavGraph: Boolean,
        fromNavGraphPayment: Boolean,
        goBack: () -> Unit
    ) {
        // Captured once, so the animator callbacks keep this instance instead of re-reading
        // _binding, which onDestroyView sets to null.
        val binding = binding
        binding.containerSuccessful.let { successView ->
            successView.background.alpha = 0
            successView.makeVisible()

            val scaleAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1500
                fillAfter = true
            }

            ValueAnimator.ofInt(255, 0).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                addUpdateListener { onFadeOutUpdate(binding, this@AddCardFragment, it) }
                addListener(LoadingHideAnimationListener(binding))
            }.also { fadeOutAnimator ->
                ValueAnimator.ofInt(0, 255).apply {
                    interpolator = LinearInterpolator()
                    duration = 1500
                    addUpdateListener { onFadeInUpdate(binding, it) }
                }.also { fadeInAnimator ->
                    fadeOutAnimator.start()
                    fadeInAnimator.start()

                    // The end listener on this text fade triggers navigation, so changing this
                    // delay or duration shifts when the screen leaves.
                    binding.textSuccessful.animate()
                        .setStartDelay(2_000)
                        .alpha(1.0f)
                        .setDuration(800)
                        .setListener(
                            CardAddAnimationEndListener(
                                fromActivity,
                                this@AddCardFragment,
                                fromNavGraph,
                                fromNavGraphPayment,
                                goBack
                            )
                        )
                        .start()

                    binding.checkSuccessful.startAnimation(scaleAnimation)
                }
            }
        }
    }

    /**
     * Makes the CVV field visible and runs validateCVV whenever the field's focus listener fires.
     */
    override fun setCvvFocusValidation(validateCVV: () -> Unit) {
        val cvvEditText = binding.editCardCvv
        cvvEditText.makeVisible()
        cvvEditText.setFocusListener { runCvvValidation(validateCVV, it) }
    }

    override fun showCancelPaymentError() {
        DialogUtils.showTitledDialog(
            requireActivity(),
            R.string.title_cancel_payment_error,
            R.string.msg_cancel_payment_default_error,
            R.string.label_ok,
            DialogInterface.OnClickListener { di: DialogInterface, _: Int ->
                di.dismiss()
            })
    }

    /**
     * Connects each input to the supplied callbacks. Card-number edits pass through
     * CardNumberTextListener to onTextChanged, and expiry changes update the preview date and then
     * call onExpirationDate. Holder-name, brand and issuer edits all reach updateHolderName. Focus
     * listeners trigger card-number and expiry validation, and the holder-name, document and CVV
     * fields share one TextInputListener.
     */
    override fun setupInputListeners(
        onTextChanged: (String) -> Unit,
        onExpirationDate: (String) -> Unit,
        updateHolderName: (String) -> Unit,
        validateCardNumber: () -> Unit,
        validateExpirationDate: () -> Unit,
        onInputTextChanged: YPFCustomEditTextView.TextInputListener,
    ) {
        with(binding) {
            editCardNumber.setTextChangedListener(
                CardNumberTextListener(
                    this,
                    this@AddCardFragment,
                    onTextChanged
                )
            )
            editTextCardValidThru.setValidThruEditTextViewListener(object : CreditCardValidThruEditTextView.ValidThruListener {
                override fun onDateChanged(expirationDate: String) {
                    // Exceptions from the preview update or from the callback are logged and
                    // swallowed, so they do not propagate into the date widget.
                    try {
                        // Uses getBindingOf because this runs inside the anonymous listener; it
                        // reads the fragment's binding at call time.
                        getBindingOf(this@AddCardFragment).txtCardValidThruDate.setText(expirationDate)
                        onExpirationDate(expirationDate)
                    } catch (ex: Exception) {
                        LogUtils2.logInfo(ex.message, ex)
                    }
                }

                override fun onError(error: String?) {
                    // this@with is the binding taken by with, since a plain this here would be the
                    // listener object.
                    this@with.editTextCardValidThru.setErrorText(error)
                }
            })
            editTextCardHolderName.addTextWatcher(HolderNameTextWatcher(
                this,
                updateHolderName
            ))

            editTextCardBrand.editText?.addTextChangedListener(
                BrandTextWatcher(
                    this,
                    updateHolderName
                )
            )

            editTextCardIssuer.editText?.addTextChangedListener(
                IssuerTextWatcher(
                    this,
                    updateHolderName
                )
            )

            editCardNumber.setFocusListener { validateCardNumber() }
            editTextCardValidThru.setFocusOnListener { validateExpirationDate() }

            editTextCardHolderName.setTextViewInputListener(onInputTextChanged)
            editTextDocument.setTextViewInputListener(onInputTextChanged)
            editCardCvv.setTextViewInputListener(onInputTextChanged)
        }
    }

    override fun setCardNumberMaxLength(maxLength: Int) {
        binding.editCardNumber.setMaxLength(maxLength)
    }

    override fun showErrorDialog(errorMsg: String) {
        DialogUtils.showAddCardErrorDialog(
            activity,
            DialogInterface.OnClickListener { di: DialogInterface, _: Int ->
                di.dismiss()
            })
    }

    /**
     * Drops the binding so the view hierarchy is not held after the view is destroyed; any later
     * read of binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        setHostTitleRes(R.string.add_card_title)
        super.onStart()
    }

    /**
     * Sends clicks on the expiry field, issuer edit, document field and both submit buttons to
     * this fragment through addFragmentClickListeners. It also attaches the scan button to
     * startCardScanner and enables the brand and issuer fields.
     */
    override fun setupViews() {
        with(binding) {
            addFragmentClickListeners(
                this@AddCardFragment,
                editTextCardValidThru,
                editTextCardIssuerEdit,
                editTextDocument,
                btnAddCard,
                btnAddAndPay,
            )
            editCardNumber.setScanButtorListener {
                startCardScanner()
            }
            editTextCardIssuer.isEnabled = true
            editTextCardBrand.isEnabled = true
        }
    }

    companion object {

        // Accessors used by the listeners declared outside this class.
        fun getBindingOf(fragment: AddCardFragment): AddCardBinding = fragment.binding

        /**
         * An extension, so CardNumberTextListener can call the private updateCardNumberView from
         * inside with(fragment).
         */
        fun AddCardFragment.refreshCardNumberView() {
            updateCardNumberView()
        }

        private fun AddCardFragment.runCvvValidation(validateCVV: () -> Unit, it: View) {
            validateCVV()
        }

        /**
         * Applies the same value, falling from 255 to 0, to the loading background and to the
         * Lottie image alpha. At the linear midpoint, 500 ms, both sit near 127. The background
         * access is null-safe, so without a background only the Lottie image fades.
         */
        private fun onFadeOutUpdate(
            binding: AddCardBinding,
            fragment: AddCardFragment,
            animation: ValueAnimator
        ) {
            val alphaValue = animation.animatedValue as Int
            binding.containerLoading.background?.alpha = alphaValue
            binding.loadingLottie.imageAlpha =
                animation.animatedValue as Int
        }

        /**
         * Raises the success background alpha from 0 to 255; for example, at 750 ms of 1500 it is
         * about 127.
         */
        private fun onFadeInUpdate(binding: AddCardBinding, animation: ValueAnimator) {
            val alphaValue = animation.animatedValue as Int
            binding.containerSuccessful.background.alpha = alphaValue
        }
    }
}
