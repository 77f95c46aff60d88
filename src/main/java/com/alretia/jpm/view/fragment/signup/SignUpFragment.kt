/*
 * Drives a multi-step sign-up form (document scan, personal data, email, password, terms) as the
 * passive view of a presenter. The presenter calls the view methods to switch the visible step
 * container, update the stepper bars and header, show field errors and dialogs, and fill in the
 * scanned document number. User edits and focus changes flow back the other way: onInputChanged
 * and onFocusChange turn the touched input into a STEP_* code for the presenter. getSignUpData
 * then gathers every field into one builder. All view access goes through a binding that exists
 * only between createBinding and onDestroyView, so setupViews and every presenter call must fall
 * inside that window.
 */
package com.alretia.jpm.view.fragment.signup

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.alretia.data.model.signup.SignUpDataBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.signup.SignUpStepView
import com.alretia.jpm.mvp.signup.SignUpView
import com.alretia.jpm.mvp.signup.ValidationConfig
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.SpaceStripWatcher
import com.alretia.jpm.view.activity.AppLauncherActivity
import com.alretia.jpm.view.activity.SignUpManagerActivity
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import com.alretia.jpm.view.fragment.dialogs.FeedbackAnimationDialog
import com.alretia.jpm.view.fragment.dialogs.generic.GenericErrorDlgFragment
import com.alretia.jpm.view.widgets.YPFEditTextView
import app.ui.binding.FragmentSignUpBinding
import com.alretia.jpm.view.fragment.base.BaseFragment
import app.dialogs.LinkDialog
import app.dialog2.GenericErrorConfig
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

/**
 * Fragment for complete info user
 * Set user Step
 * Set user DNI
 * Set email and confirm email
 * Terms and condition acceptation
 * register user
 */

class SignUpFragment : BaseMvpFragment<SignUpStepView>(), SignUpView, DatePickerDialog.OnDateSetListener, YPFEditTextView.InputChangeListener, YPFEditTextView.FocusChangeListener {

    /**
     * Backing reference for the view binding; createBinding sets it and onDestroyView clears it,
     * so the fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentSignUpBinding? = null

    /**
     * Non-null accessor; any use outside the createBinding to onDestroyView window throws
     * NullPointerException, including callbacks posted to the scroll view that run late.
     */
    private val binding get() = _binding!!

    /**
     * Snapshots the form into a new SignUpDataBuilder. The DNI is read from the txtDni label that
     * showConfirmDialog fills, not from an input, and an empty referral code is passed as null, so
     * "" never reaches the builder.
     */
    override fun getSignUpData(): SignUpDataBuilder {
        return binding.icStepper.run {
            SignUpDataBuilder()
                .withUserEmail(edEmail.getInputText())
                .withConfirmedEmail(edRepeatEmail.getInputText())
                .withPassword(xmlEdPassword.getInputText())
                .withUserName(edUserName.getInputText())
                .withUserSurname(edUserSurname.getInputText())
                .withDNI(txtDni.text.toString())
                .withPasswordConfirmation(xmlEditConfirmTextPassword.getInputText())
                .withAcceptPromotions(cbPromotions.isChecked)
                .withacceptTermsAndConditions(cbTerms.isChecked)
                .withReferralCode(edReferralCode.getInputText().ifEmpty { null })
        }
    }

    /**
     * Maps a FIELD_* code to the error display for that field; a code with no branch (such as 5,
     * which has no constant) does nothing.
     */
    override fun showMessageRes(fieldId: Int) {
        with(binding.icStepper) {
            when (fieldId) {
                FIELD_EMAIL -> edEmail.setErrorText(getString(R.string.login_error_email))
                FIELD_PASSWORD -> xmlEdPassword.setErrorText(getString(R.string.sign_up_password_error))
                FIELD_NAME -> edUserName.setErrorText(getString(R.string.sign_up_name_error))
                FIELD_SURNAME -> edUserSurname.setErrorText(getString(R.string.sign_up_surname_error))
                FIELD_REPEAT_PASS -> {
                    xmlEditConfirmTextPassword.setErrorText(getString(R.string.txt_password_mismatch_error))
                    // A password mismatch also disables the submit button until
                    // setCheckboxVisible(true) or showStep enables it again.
                    binding.btnSignUp.isEnabled = false
                }
                FIELD_TERMS -> lblTermsAndCondError.visibility = View.VISIBLE
                FIELD_REPEAT_EMAIL -> edRepeatEmail.setErrorText(getString(R.string.login_error_email))
                // For a mismatch, the per-field error text on both email inputs is cleared and the
                // shared vgMailsError group is shown instead.
                FIELD_EMAILS_MISMATCH -> {
                    edEmail.setErrorText("")
                    edRepeatEmail.setErrorText("")
                    vgMailsError.visibility = View.VISIBLE
                    vgMailsError.requestFocus()
                    // Posted so the scroll runs after the newly visible error group has been laid
                    // out.
                    binding.scrollViewContainer.post { scrollToBottom() }
                }
            }
        }
    }

    /**
     * Turns the tail of the terms label into a tappable span and reports every checkbox toggle
     * through onTextChanged.
     */
    override fun showPermissionDialog(onClickTermsAndCond: () -> Unit, onTextChanged: () -> Unit) {
        with(binding.icStepper) {
            val ss = SpannableString(txtAcceptTermsAndConditions.text)
            val sC = TermsClickableSpan(onClickTermsAndCond, this@SignUpFragment)
            // The span runs from character index TERMS_AND_COND_START (6) to the end of the
            // label's current text; a label shorter than 6 characters makes setSpan throw
            // IndexOutOfBoundsException.
            ss.setSpan(sC, TERMS_AND_COND_START, txtAcceptTermsAndConditions.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtAcceptTermsAndConditions.text = ss
            // Without LinkMovementMethod, the ClickableSpan would be drawn but would never receive
            // taps.
            txtAcceptTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()

            cbTerms.setOnCheckedChangeListener { _, _ -> onTextChanged() }
        }
    }

    /**
     * Forces the referral code to upper case and caps its length; for example, codeLength 8 turns
     * typed "ab12cd34x" into "AB12CD34".
     */
    override fun showErrorRes(codeLength: Int) {
        binding.icStepper.edReferralCode.setInputFilters(arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(codeLength)))
    }

    /**
     * GenericErrorDlgFragment receives its config under the "ARG_GENERIC_ERROR_DATA" argument key
     * and is shown with an empty tag.
     */
    override fun showDocumentType(config: GenericErrorConfig) {
        GenericErrorDlgFragment().apply {
            arguments = bundleOf("ARG_GENERIC_ERROR_DATA" to config)
        }.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Colors its text from the fragment's context on every draw and forwards taps to the
     * presenter's callback.
     */
    class TermsClickableSpan(private val onClickTermsAndCond: () -> Unit, private val fragment: SignUpFragment) : ClickableSpan() {
        override fun onClick(view: View) {
            onClickTermsAndCond()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // context!! throws if the span is redrawn after the fragment has detached.
            ds.color = ContextCompat.getColor(fragment.context!!, R.color.cornflower_blue)
        }
    }

    /**
     * Returns true only while tooltipView is VISIBLE; setNextEnabled is the method here that
     * changes that.
     */
    override fun isFormValid(): Boolean {
        return binding.icStepper.tooltipView.visibility == View.VISIBLE
    }

    /**
     * The IME done key on the confirm-password input calls submitListener and consumes the action
     * by returning true; any other action returns false and is left to default handling.
     */
    override fun showCameraPermission(submitListener: () -> Unit) {
        with(binding.icStepper) {
            xmlEditConfirmTextPassword.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitListener()
                        return@setOnEditorActionListener true
                    }
                }
                false
            }
        }
    }

    /**
     * Clears the password input and resets its state; setFieldsEnabled calls this when it enters
     * step 3 with askPassword true.
     */
    override fun hideKeyboard() {
        with(binding.icStepper.xmlEdPassword) {
            setInputText("")
            resetState()
        }
    }

    /**
     * Does the same clearing as hideKeyboard, but on the confirm-password input.
     */
    override fun showLoadingOverlay() {
        with(binding.icStepper.xmlEditConfirmTextPassword) {
            setInputText("")
            resetState()
        }
    }

    override fun setCheckboxVisible(enable: Boolean) {
        binding.btnSignUp.isEnabled = enable
    }

    /**
     * Puts the host's loading view back to its default animation with the card animation hidden.
     * The host must be a SignUpManagerActivity, or the cast throws ClassCastException.
     */
    override fun clearForm() {
        refreshView()
        ((activity as SignUpManagerActivity).getLoadingView())?.view?.run {
            findViewById<View>(R.id.card_animation)?.makeGone()
            findViewById<View>(R.id.default_anim)?.makeVisible()
        }
    }

    override fun showEmailError(text: String) {
        binding.icStepper.edReferralCode.setErrorText(text)
    }

    /**
     * Mirror of clearForm: shows the card animation and hides the default one.
     */
    override fun showCloseConfirmation() {
        refreshView()
        ((activity as SignUpManagerActivity).getLoadingView())?.view?.run {
            findViewById<View>(R.id.card_animation)?.makeVisible()
            findViewById<View>(R.id.default_anim)?.makeGone()
        }
    }

    override fun showFullName(title: String, subtitle: String) {
        with(binding) {
            txtCreateAccount.text = title
            subTitle.text = subtitle
        }
    }

    /**
     * Keeps the terms error label visible only while the terms box is unchecked.
     */
    override fun showTermsDialog() {
        with(binding.icStepper) {
            lblTermsAndCondError.setGoneIf(cbTerms.isChecked)
        }
    }

    /**
     * Shows the already-registered message with the email embedded in it and empties both email
     * inputs for re-entry; hideError hides these texts again.
     */
    override fun showPasswordError(email: String) {
        with(binding.icStepper) {
            txtMsgSetEmail.makeVisible()
            txtAskForRegisteredMail.makeVisible()
            txtAskForRegisteredMail.text = getString(R.string.text_registered_email, email)
            edEmail.setInputText("")
            edRepeatEmail.setInputText("")
        }
    }

    override fun showErrorDialog(errorTitle: String, errorMsg: String) {
        DialogUtils.showDismissableDialog(requireActivity(), errorTitle, errorMsg)
    }

    /**
     * Wires the password pair. Both inputs strip spaces as the user types. IME next on the
     * password reports focus to the confirm field, done calls focusPassword, and focus changes on
     * the confirm field are forwarded.
     */
    override fun showPhotoResult(focusPassword: () -> Unit, focusConfirmPassword: (Boolean) -> Unit) {
        with(binding.icStepper) {
            xmlEdPassword.addTextWatcher(SpaceStripWatcher())
            xmlEditConfirmTextPassword.addTextWatcher(SpaceStripWatcher())
            xmlEdPassword.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> focusConfirmPassword(true)
                    EditorInfo.IME_ACTION_DONE -> focusPassword.invoke()
                }
                // Returning false leaves the action unconsumed, so the IME's default behaviour
                // still runs.
                return@setOnEditorActionListener false
            }
            xmlEditConfirmTextPassword.setOnFocusListener { _, hasFocus ->
                focusConfirmPassword(hasFocus)
            }
        }
    }

    /**
     * Replaces the scan prompt with the scanned document number and marks the scan button as done,
     * then invokes inputTextChanged.
     */
    override fun showConfirmDialog(dni: String, inputTextChanged: () -> Unit) {
        with(binding.icStepper) {
            // setTermsChecked only shows scanSuccessView; it does not touch the terms checkbox.
            setTermsChecked(true)
            txtScanDni.makeGone()
            txtDni.text = dni
            txtDni.makeVisible()
            btnScanDni.setBackgroundResource(R.drawable.bg_btn_scanned_dni)

            inputTextChanged.invoke()
        }
    }

    /**
     * Each checklist row is marked valid when its code is in arrCheckList: 1 upper case, 2 lower
     * case, 3 numbers, 4 length, 5 personal data, 6 special characters. For example, [1, 3, 4]
     * marks only those three rows. A non-strong policy first swaps in the alternate wording for
     * the length and special-character rows.
     */
    override fun showCountries(arrCheckList: MutableList<Int>, strongPassword: Boolean) {
        with(binding.icStepper) {
            if (!strongPassword) {
                txtCheckListLengthChart.setBulletText(getString(R.string.pass_check_list_length_old))
                txtCheckListSpecialCharts.setBulletText(getString(R.string.pass_check_list_without_special_charts_old))
            }
            txtCheckUpperCase.setValid(arrCheckList.contains(1))
            txtCheckListLowerCase.setValid(arrCheckList.contains(2))
            txtCheckListNumbers.setValid(arrCheckList.contains(3))
            txtCheckListLengthChart.setValid(arrCheckList.contains(4))
            txtCheckListPersonalData.setValid(arrCheckList.contains(5))
            txtCheckListSpecialCharts.setValid(arrCheckList.contains(6))
        }
    }

    override fun showPhoneError(emailText: String) {
        binding.icStepper.edEmail.setInputText(emailText)
    }

    override fun showRetryDialog(onRetry: () -> Unit) {
        LinkDialog
            .create({ onRetry() })
            .show(requireActivity().supportFragmentManager)
    }

    override fun showEmailHint(feedbackText: String) {
        try {
            // Passes 3500 along with the text; any exception thrown while showing the dialog is
            // logged and swallowed.
            FeedbackAnimationDialog.newInstance(feedbackText, 3500)
                .show(requireActivity().supportFragmentManager, "FeedbackAnimationDialog")
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun setEmailEnabled(check: Boolean) {
        // Checking the box programmatically also fires the listener installed by
        // showPermissionDialog, if that method has run.
        binding.icStepper.cbTerms.isChecked = check
    }

    /**
     * Moves focus off both email inputs onto the submit button, then hides the mismatch group and
     * the registered-email texts.
     */
    override fun hideError() {
        binding.icStepper.run {
            edEmail.clearFocus()
            edRepeatEmail.clearFocus()
            binding.btnSignUp.requestFocus()

            vgMailsError.makeGone()
            txtMsgSetEmail.makeGone()
            txtAskForRegisteredMail.makeGone()
        }
    }

    override fun showSuccess() {
        binding.txtHelp.makeVisible()
    }

    /**
     * Relaunches AppLauncherActivity at the login destination; NEW_TASK together with CLEAR_TASK
     * removes the current task's activities, so back cannot return to sign-up.
     */
    override fun showNextStep() {
        Intent(context, AppLauncherActivity::class.java).run {
            putExtra("START_DESTINATION_ID", R.id.loginFragment)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
        }
    }

    /**
     * Inflates and stores the binding; setupViews and every other view method depend on this
     * having run.
     */
    override fun createBinding() = FragmentSignUpBinding.inflate(layoutInflater)
        .also { this._binding = it }

    /**
     * One-time view wiring; an exception is logged and every setup step after the failing one is
     * skipped.
     */
    override fun setupViews() {
        try {
            setTextInputListeners()
            binding.run {
                // Taps on these six views go to the fragment's shared click handling.
                addFragmentClickListeners(icStepper.btnScanDni,
                    btnSignUp,
                    icStepper.txtAcceptTermsAndConditions,
                    txtHelp,
                    icStepper.tooltipLayer,
                    icStepper.cbTerms)
                toolbar.title = ""

                (activity as AppCompatActivity).run {
                    // Makes the toolbar the host's action bar, with a white back arrow as the up
                    // indicator; the cast requires an AppCompatActivity host.
                    setSupportActionBar(binding.toolbar)
                    setHostElevation(50F)

                    val backArrow = resources.run {
                        VectorDrawableCompat.create(this, R.drawable.ic_arrow_back_white, null)
                    }

                    supportActionBar?.run {
                        setHomeAsUpIndicator(backArrow)
                        setDisplayHomeAsUpEnabled(true)
                        setHomeButtonEnabled(true)
                    }
                }
                setFocusListeners()
                ((activity as SignUpManagerActivity).getLoadingView())?.view?.run {
                    findViewById<TextView>(R.id.txtTitle)?.run {
                        maxLines = 2
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).run {

                            setMargins(FormatUtils.dpToPx(15), FormatUtils.dpToPx(16), FormatUtils.dpToPx(15), FormatUtils.dpToPx(24))
                            this
                        }
                        setText(R.string.loading_title)
                    }

                    findViewById<View>(R.id.txtMessage)?.makeGone()
                }

                // The done key on the password input reports STEP_PASS as disabled to the
                // presenter; returning false keeps the default IME handling.
                icStepper.xmlEdPassword.setOnEditorActionListener { v, actionId, event ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> presenter.setStepEnabled(STEP_PASS, false)
                    }
                    return@setOnEditorActionListener false
                }

                icStepper.edUserName.setTextColor(R.color.text_color_profile)
                icStepper.edUserSurname.setTextColor(R.color.text_color_profile)
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Routes text changes from these six inputs to onInputChanged.
     */
    private fun setTextInputListeners() {
        with(binding) {
            icStepper.run {
                edEmail.setTextViewInputListener(this@SignUpFragment)
                edUserName.setTextViewInputListener(this@SignUpFragment)
                edUserSurname.setTextViewInputListener(this@SignUpFragment)
                xmlEdPassword.setTextViewInputListener(this@SignUpFragment)
                xmlEditConfirmTextPassword.setTextViewInputListener(this@SignUpFragment)
                edReferralCode.setTextViewInputListener(this@SignUpFragment)
            }
        }
    }

    /**
     * Switches to step 3: the submit button reads create account and starts disabled, and only
     * step3Container is shown. With renaperActive, the header reads step 3 and the middle bar
     * shows as inactive; without it, the header reads step 2 and the middle bar is hidden. The
     * password input is shown, and cleared, only when askPassword is true.
     */
    override fun setFieldsEnabled(renaperActive: Boolean, askPassword: Boolean) {
        with(binding) {
            btnSignUp.setText(R.string.create_account)
            btnSignUp.isEnabled = false
            icStepper.run {
                step1Container.makeGone()
                step2Container.makeGone()
                step3Container.makeVisible()

                txtStepNumber.setText(if (renaperActive) R.string.label_create_account_step_3 else R.string.label_create_account_step_2)
                txtStepName.setText(R.string.label_create_account_step_name_3)

                setStepperIndicatorActive(StepperBar1, false)
                if (renaperActive) {
                    setStepperIndicatorActive(StepperBar2, false)
                } else {
                    StepperBar2.makeGone()
                }

                setStepperIndicatorActive(StepperBar3, true)

                if (askPassword) hideKeyboard()
                xmlEdPassword.setGoneIf(!askPassword)
            }
        }
    }

    override fun showAgreementDialog(retry: () -> Unit, cancel: () -> Unit) {
        DialogUtils.showConfirmCancelDialog(requireActivity(), retry, cancel)
    }

    /**
     * Shows or hides the whole referral code layout.
     */
    override fun setPasswordVisible(show: Boolean) {
        binding.icStepper.layoutReferralCode.setGoneIf(!show)
    }

    /**
     * Returns the text of the email input.
     */
    override fun getDocumentNumber(): String {
        return binding.icStepper.edEmail.getInputText()
    }

    /**
     * retryFun may be null and is handed to LinkDialog unchanged.
     */
    override fun showOptionalDialog(retryFun: (() -> Unit)?) {
        LinkDialog.create(retryFun)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * Maps the edited input to a step code; inputs not listed here (name, surname, referral code)
     * report STEP_BACKGROUND (-1).
     */
    override fun onInputChanged(view: View) {
        presenter?.showStepTitle(when (view.id) {
            R.id.ed_email -> STEP_EMAIL
            R.id.editTextPassword -> STEP_PASS
            R.id.editConfirmTextPassword -> STEP_CONFIRM_PASS
            else -> {
                STEP_BACKGROUND
            }
        })
    }

    /**
     * Empties and re-enables the name and surname inputs, empties the password and unchecks terms,
     * which also fires the terms listener if one is set.
     */
    override fun showDatePicker() {
        with(binding.icStepper) {
            edUserName.setInputText("")
            edUserName.isEnabled = true

            edUserSurname.setInputText("")
            edUserSurname.isEnabled = true

            xmlEdPassword.setInputText("")
            cbTerms.isChecked = false
        }
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        var monthString = ""
        if (month < 10) {
            monthString += "0"
        }
        monthString += month + 1
        var dayString = ""
        if (day < 10) {
            dayString += "0"
        }
        dayString += day
    }

    /**
     * Switches to step 1 with the continue label; as in setFieldsEnabled, the middle bar is hidden
     * when renaperActive is false.
     */
    override fun setProgressVisible(renaperActive: Boolean) {
        with(binding) {
            btnSignUp.setText(R.string._continue)
            icStepper.run {
                step1Container.makeVisible()
                step2Container.makeGone()
                step3Container.makeGone()

                txtStepNumber.setText(R.string.label_create_account_step_1)
                txtStepName.setText(R.string.label_create_account_step_name_1)

                setStepperIndicatorActive(StepperBar1, true)
                if (renaperActive) {
                    setStepperIndicatorActive(StepperBar2, false)
                } else {
                    StepperBar2.makeGone()
                }

                setStepperIndicatorActive(StepperBar3, false)
            }
        }
    }

    /**
     * Enables or disables only the confirm-password input.
     */
    override fun setLoadingVisible(enable: Boolean) {
        with(binding.icStepper.xmlEditConfirmTextPassword) {
            isEnabled = enable
        }
    }

    override fun setInputWatcher(referralTooltipClick: YPFEditTextView.IconClickListener) {
        binding.icStepper.edReferralCode.setIconListener(referralTooltipClick)
    }

    override fun setTermsChecked(show: Boolean) {
        binding.icStepper.scanSuccessView.setGoneIf(!show)
    }

    /**
     * tooltipView and tooltipLayer are always shown or hidden together, and isFormValid reads
     * tooltipView.
     */
    override fun setNextEnabled(show: Boolean) {
        binding.icStepper.run {
            tooltipView.setGoneIf(!show)
            tooltipLayer.setGoneIf(!show)
        }
    }

    override fun showPasswordChecklist(show: Boolean) {
        with(binding.icStepper) {
            if (show) {
                chekListPassCont.visibility = View.VISIBLE
                // The 200 ms delay lets the checklist lay out before scrollToInputs reads its
                // bottom edge.
                binding.scrollViewContainer.postDelayed({ scrollToInputs() }, 200L)
            } else {
                chekListPassCont.visibility = View.GONE
            }
        }
    }

    /**
     * Switches to step 2 and enables submit, taking the button and selfie label texts from data.
     * All three bars are styled, and the middle one is marked active.
     */
    override fun showStep(data: ValidationConfig) {
        with(binding) {
            btnSignUp.run {
                isEnabled = true
                setText(data.btnSignUpText)
            }

            with(binding.icStepper) {
                step1Container.makeGone()
                step2Container.makeVisible()
                step3Container.makeGone()
                txtStepNumber.setText(R.string.label_create_account_step_2)
                txtStepName.setText(R.string.label_create_account_step_name_2)

                setStepperIndicatorActive(StepperBar1, false)
                setStepperIndicatorActive(StepperBar2, true)
                setStepperIndicatorActive(StepperBar3, false)
                lblTakeASelfie.setText(data.labelTitleText)
            }
        }
    }

    /**
     * Clears the binding after super so destroyed views are not retained; any binding access after
     * this throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun scrollToBottom() {
        binding.scrollViewContainer.run {
            // Targets the scroll view's own bottom edge, which is measured in its parent's
            // coordinates, as the scroll y.
            scrollTo(0, bottom)
        }
    }

    /**
     * Focus on the email, referral or password input toggles its step in the presenter, with the
     * referral input mapped to STEP_ERROR; exceptions are logged.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        try {
            presenter?.run {
                when (v.id) {
                    R.id.ed_email -> setStepEnabled(STEP_EMAIL, hasFocus)
                    R.id.ed_referral_code -> setStepEnabled(STEP_ERROR, hasFocus)
                    R.id.editTextPassword -> setStepEnabled(STEP_PASS, hasFocus)
                }
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Only these three inputs report focus here; the confirm-password input gets its focus handler
     * from showPhotoResult.
     */
    private fun setFocusListeners() {
        with(binding.icStepper) {
            edEmail.setOnFocusListener(this@SignUpFragment)
            xmlEdPassword.setOnFocusListener(this@SignUpFragment)
            edReferralCode.setOnFocusListener(this@SignUpFragment)
        }
    }

    private fun scrollToInputs() {
        try {
            binding.icStepper.run {
                // Integer math divides first: bottom 500 gives 500 / 5 * 3 = 300, and bottom 503
                // also gives 300, because the remainder is dropped before multiplying.
                val y = chekListPassCont.bottom / 5 * 3
                binding.scrollViewContainer.smoothScrollTo(0, y)
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }
    }

    /**
     * Active bars are 40 dp wide in colorPrimary and inactive bars 16 dp in gray; the width is
     * written straight into the existing layoutParams.
     */
    private fun setStepperIndicatorActive(v: View, active: Boolean) {
        val colorRes = if (active) {
            v.layoutParams.width = FormatUtils.dpToPx(40)
            R.color.colorPrimary
        } else {
            v.layoutParams.width = FormatUtils.dpToPx(16)
            R.color.gray_stepper
        }
        v.setBackgroundColor(v.resources.getColor(colorRes))
    }

    /**
     * FIELD_* codes arrive through showMessageRes, STEP_* codes are sent to the presenter, and
     * TERMS_AND_COND_START is the first linked character of the terms label.
     */
    companion object {
        private const val FIELD_EMAIL: Int = 1
        private const val FIELD_PASSWORD: Int = 2
        private const val FIELD_NAME: Int = 3
        private const val FIELD_SURNAME: Int = 4
        private const val FIELD_REPEAT_PASS: Int = 6
        private const val FIELD_TERMS: Int = 7
        private const val FIELD_REPEAT_EMAIL: Int = 8
        private const val FIELD_EMAILS_MISMATCH: Int = 9

        private const val STEP_BACKGROUND = -1
        private const val STEP_EMAIL = 1
        private const val STEP_PASS = 2
        private const val STEP_CONFIRM_PASS = 6
        private const val STEP_ERROR = 10

        private const val TERMS_AND_COND_START = 6
    }
}
