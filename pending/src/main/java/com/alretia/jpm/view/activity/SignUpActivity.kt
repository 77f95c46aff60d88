/*
 * Runs a multi-step account sign-up screen as the view side of a presenter pair. It forwards taps,
 * text changes and focus changes to SignUpPresenter as small integer field codes: 1 for the email
 * field, 2 for the password field and -1 for any other change. The presenter calls back to switch
 * steps, fill or lock fields, flag errors and open dialogs. showFieldError and
 * updatePasswordChecks read their own numeric codes. binding is set only in inflateBinding, so
 * that must run before any other member touches the views. Results from the terms screen and the
 * mail picker return through onActivityResult.
 */
package com.alretia.jpm.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.alretia.data.model.signup.SignUpDataBuilder
import com.alretia.jpm.R
import com.alretia.jpm.databinding.ActivitySignUpBinding
import com.alretia.jpm.mvp.signup.SignUpPresenter
import com.alretia.jpm.mvp.signup.SignUpView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.DimensionUtils
import com.alretia.jpm.utils.ErrorLogger
import com.alretia.jpm.utils.extensions.view.ViewUtils
import com.alretia.jpm.view.activity.base.BaseActivity2
import com.alretia.jpm.view.fragment.dialogs.FeedbackAnimationDialog
import app.dialogs.InfoDialog
import com.alretia.jpm.view.fragment.dialogs.RenaperIndicationsDialog
import com.alretia.jpm.view.fragment.dialogs.RetryDialog
import com.alretia.jpm.view.widgets.YPFEditTextView

class SignUpActivity : BaseActivity2<SignUpPresenter>(), SignUpView, DatePickerDialog.OnDateSetListener, YPFEditTextView.TextViewInputListener, YPFEditTextView.OnFocusListener, View.OnClickListener {
	
	/**
	 * Set once by inflateBinding and read by every other view method here; touching it earlier
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: ActivitySignUpBinding
	
	override fun getTitleResId() = presenter.getTitleResId()
	
	override fun inflateBinding(): ViewBinding {
		binding = ActivitySignUpBinding.inflate(layoutInflater)
		return binding
	}
	
	/**
	 * Registers this activity as the click handler, so the id checks in onClick decide what each
	 * of these views does.
	 */
	private fun setListeners() {
		binding.txtHelp.setOnClickListener(this)
		binding.btnSignUp.setOnClickListener(this)
		binding.icStepper.cbTermsAndConditions.setOnClickListener(this)
	}
	
	private fun setInputListeners() {
		binding.icStepper.apply {
			edEmail.setTextViewInputListener(this@SignUpActivity)
			edUserName.setTextViewInputListener(this@SignUpActivity)
			edUserSurname.setTextViewInputListener(this@SignUpActivity)
			editTextPassword.setTextViewInputListener(this@SignUpActivity)
			editConfirmTextPassword.setTextViewInputListener(this@SignUpActivity)
		}
	}
	
	/**
	 * Shows the name the presenter supplies and disables the field so it cannot be edited;
	 * clearFields is what re-enables it.
	 */
	override fun setFirstName(firstName: String) {
		binding.icStepper.edUserName.let {
			ViewUtils.visible(it)
			it.inputText = firstName
			it.isEnabled = false
		}
	}
	
	/**
	 * Replaces the scan prompt with the scanned DNI, switches the button to its scanned
	 * background, and reports change code -1 so the presenter re-evaluates the form.
	 */
	override fun setDni(dni: String) {
		binding.icStepper.apply {
			setScanSuccessVisible(true)
			ViewUtils.gone(txtScanDni)
			txtDni.setText(dni)
			ViewUtils.visible(txtDni)
			btnScanDni.setBackgroundResource(R.drawable.bg_btn_scanned_dni)
			presenter?.onFieldChanged(-1)
		}
	}
	
	override fun setLastName(lastName: String) {
		binding.icStepper.edUserSurname.let {
			ViewUtils.visible(it)
			it.inputText = lastName
			it.isEnabled = false
		}
	}
	
	override fun setPasswordOkText() {
		binding.icStepper.editTextPassword.setOkText(getString(R.string.sign_up_password_ok))
	}
	
	/**
	 * The observers use this activity as lifecycle owner, so the callbacks stop once it is
	 * destroyed; accepting passes the same cage flag back to the presenter.
	 */
	override fun showRenaperIndicationsDialog(showCageIndications: Boolean) {
		RenaperIndicationsDialog.newInstance(showCageIndications).let { dialog ->
			dialog.onAcceptEvent().observe(this, { presenter.onRenaperIndicationsAccepted(showCageIndications) })
			dialog.onCancelEvent().observe(this, { presenter.onRenaperIndicationsDismissed() })
			dialog.show(supportFragmentManager, "RENAPER_INDICATIONS_DIALOG_TAG")
		}
	}
	
	/**
	 * A selected bar is 40 dp wide in the primary color, and an unselected one is 16 dp wide in
	 * the stepper gray, so exactly one bar stands out per step.
	 */
	private fun setStepperBarState(view: View, selected: Boolean) {
		val width: Int
		val color: Int
		if (selected) {
			width = DimensionUtils.dpToPx(40)
			color = view.resources.getColor(R.color.colorPrimary)
		} else {
			width = DimensionUtils.dpToPx(16)
			color = view.resources.getColor(R.color.gray_stepper)
		}
		view.apply {
			layoutParams.width = width
			setBackgroundColor(color)
		}
	}
	
	override fun setScanSuccessVisible(visible: Boolean) {
		binding.icStepper.scanSuccessView.let { ViewUtils.goneIf(it, !visible) }
	}
	
	/**
	 * Maps the edited view to the presenter's field code: email gives 1, password gives 2, and
	 * names and confirmation fall through to -1.
	 */
	override fun onInputTextChanged(view: View) {
		presenter?.onFieldChanged(
		when (view.id) {
			R.id.ed_email -> 1
			R.id.editTextPassword -> 2
			else -> -1
		}
		)
	}
	
	/**
	 * Resets the name fields, the password and the terms box, and unlocks the names; email, repeat
	 * email, confirmation and the scanned DNI keep their values.
	 */
	override fun clearFields() {
		binding.icStepper.apply {
			edUserName.apply {
				inputText = ""
				isEnabled = true
			}
			edUserSurname.apply {
				inputText = ""
				isEnabled = true
			}
			editTextPassword.inputText = ""
			cbTermsAndConditions.isChecked = false
		}
	}
	
	/**
	 * Only the email (1) and password (2) fields report focus changes to the presenter, and other
	 * ids are ignored; exceptions are logged rather than thrown from the focus callback.
	 */
	override fun onFocusChange(v: View, hasFocus: Boolean) {
		try {
			presenter?.let {
				when (v.id) {
					R.id.editTextPassword -> it.onFieldFocusChanged(2, hasFocus)
					R.id.ed_email -> it.onFieldFocusChanged(1, hasFocus)
				}
			}
		} catch (ex: Exception) {
			ErrorLogger.log(ex)
		}
	}
	
	/**
	 * Each code from 1 to 6 in the list marks one rule as met: 1 upper case, 2 lower case, 3
	 * numbers, 4 length, 5 personal data, 6 special characters. For example, [1, 4] checks the
	 * upper-case and length rows and grays the other four; an empty list unchecks all six.
	 */
	override fun updatePasswordChecks(arrCheckList: MutableList<Int>) {
		binding.icStepper.apply {
			val turkerColor = arrCheckList.contains(1).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon = arrCheckList.contains(1).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			txtCheckUpperCase.setTextColor(resources.getColor(turkerColor))
			setCheckIcon(txtCheckUpperCase, turkerIcon)
			
			val turkerColor2 = arrCheckList.contains(2).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon2 = arrCheckList.contains(2).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			
			txtCheckListLowerCase.setTextColor(resources.getColor(turkerColor2))
			setCheckIcon(txtCheckListLowerCase, turkerIcon2)
			
			val turkerColor3 = arrCheckList.contains(3).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon3 = arrCheckList.contains(3).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			
			txtCheckListNumbers.setTextColor(resources.getColor(turkerColor3))
			setCheckIcon(txtCheckListNumbers, turkerIcon3)
			
			val turkerColor4 = arrCheckList.contains(4).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon4 = arrCheckList.contains(4).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			txtCheckListLengthChart.setTextColor(resources.getColor(turkerColor4))
			setCheckIcon(txtCheckListLengthChart, turkerIcon4)
			
			val turkerColor5 = arrCheckList.contains(5).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon5 = arrCheckList.contains(5).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			
			txtCheckListPersonalData.setTextColor(resources.getColor(turkerColor5))
			setCheckIcon(txtCheckListPersonalData, turkerIcon5)
			val turkerColor6 = arrCheckList.contains(6).let {
				if (it) R.color.turker_text
				else R.color.gray_dark
			}
			val turkerIcon6 = arrCheckList.contains(6).let {
				if (it) R.drawable.ic_pass_checked
				else R.drawable.ic_pass_unchecked
			}
			txtCheckListSpecialCharts.setTextColor(resources.getColor(turkerColor6))
			setCheckIcon(txtCheckListSpecialCharts, turkerIcon6)
		}
	}
	
	override fun showDefaultMessage() {
		DialogUtils.showDefaultMessageDialog(this) {}
	}
	
	
	/**
	 * Puts the icon at the start side of the text, which follows layout direction, and clears the
	 * other three drawables.
	 */
	private fun setCheckIcon(view: TextView, icon: Int) {
		view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
	}
	
	/**
	 * Back is ignored entirely while the presenter reports it cannot go back. Otherwise the
	 * share-view arguments are applied before the activity finishes.
	 */
	override fun onBackPressed() {
		if (presenter.canGoBack()) {
			applyShareViewArgs()
			super.onBackPressed()
		}
	}
	
	override fun hasHomeButton() = true
	
	/**
	 * Does nothing unless SHARE_VIEW_TITLE is non-empty. In that case it replaces the titles and
	 * the button text and color; the image is swapped only for a positive SHARE_VIEW_ID_IMG, since
	 * the default -1 means none was given.
	 */
	private fun applyShareViewArgs() {
		val titleBtn: String = bundleArg.getString("SHARE_VIEW_TITLE", "")
		if (titleBtn.isNotEmpty()) {
			binding.apply {
				txtTitle.text = bundleArg.getString("SHARE_VIEW_TITLE")
				txtSubtitle.text = bundleArg.getString("SHARE_VIEW_SUBTITLE")
				btnSignUp.text = bundleArg.getString("SHARE_VIEW_BTN_TITLE")
				btnSignUp.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.turkerbuttom))
			}
			if (bundleArg.getInt("SHARE_VIEW_ID_IMG", -1) > 0) {
				(findViewById<View>(R.id.imageView) as ImageView).setImageResource(bundleArg.getInt("SHARE_VIEW_ID_IMG"))
			}
		}
	}
	
	/**
	 * Handles results for the two request codes in the companion object. A cancelled mail
	 * selection re-enables the next button so the user can try again. An accepted terms result
	 * sets the checkbox from the returned flag, defaulting to unchecked.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		when (requestCode) {
			SELECT_MAIL_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK) {
					val mail = intent?.getStringExtra("SIGNUP_SELECTED_MAIL")
					val ofuscatedEmail = intent?.getStringExtra("OFUSCATED_MAIL")
					presenter?.onMailSelected(mail, ofuscatedEmail)
				} else {
					setNextEnabled(true)
				}
			}
			TERMS_AND_CONDITIONS_REQUEST_CODE -> {
				if (resultCode == Activity.RESULT_OK && intent != null) {
					binding.icStepper.cbTermsAndConditions.isChecked = intent.getBooleanExtra("arg_accepted_terms_and_conditions", false)
				}
			}
		}
	}
	
	/**
	 * Every setup step runs inside one try block, so an exception logs and skips all the steps
	 * after it rather than crashing creation.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		try {
			setListeners()
			setInputListeners()
			binding.icStepper.apply {
				val termsAndConditionsView = txtAcceptTermsAndConditions
				val termsAndConditionsClickableSpan = SpannableString(termsAndConditionsView.text)
				// The clickable range starts at character 6 and runs to the end, so the text must
				// be at least six characters long or setSpan throws. A tap forwards the text view
				// to onClick, where its id selects the terms branch.
				termsAndConditionsClickableSpan.setSpan(object : ClickableSpan() {
					override fun onClick(view: View) {
						this@SignUpActivity.onClick(view)
					}
				}, 6, termsAndConditionsView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				termsAndConditionsView.text = termsAndConditionsClickableSpan
				// LinkMovementMethod is required for ClickableSpan taps to reach onClick at all.
				termsAndConditionsView.movementMethod = LinkMovementMethod.getInstance()
				// Checking or unchecking the terms box reports the generic change code -1 so the
				// presenter re-evaluates the form.
				cbTermsAndConditions.setOnCheckedChangeListener { _, _ ->
					presenter?.onFieldChanged(-1)
				}
			}
			setFocusListeners()
			// Adjusts the shared loading dialog's content: the title gets two lines, 15/16/15/24
			// dp margins and the loading text, and the message view is hidden. Each lookup is
			// null-safe, so missing views are skipped.
			loadingDialog()?.contentView()?.let { loadingFragment ->
				loadingFragment.findViewById<TextView>(R.id.txtTitle)?.let {
					it.maxLines = 2
					val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
					params.setMargins(
						DimensionUtils.dpToPx(15), DimensionUtils.dpToPx(16),
						DimensionUtils.dpToPx(15), DimensionUtils.dpToPx(24)
					)
					it.layoutParams = params
					it.setText(R.string.loading_title)
				}
				loadingFragment.findViewById<View>(R.id.txtMessage)?.let {
					ViewUtils.gone(it)
				}
			}
			
			// Pressing Done on the password hides the bottom panel. Returning false leaves the
			// action unconsumed, so the default IME handling still runs.
			binding.icStepper.editTextPassword.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					setBottomPanelVisible(false)
				}
				return@setOnEditorActionListener false
			}
			
			binding.icStepper.edUserName.setTextColor(R.color.text_color_profile)
			binding.icStepper.edUserSurname.setTextColor(R.color.text_color_profile)
			
			
			// false marks this as a first scan; showRetryDialog calls the same method with true.
			binding.icStepper.btnScanDni.setOnClickListener {
				presenter?.scanDni(false)
			}
			
		} catch (ex: Exception) {
			ErrorLogger.log(ex)
		}
	}
	
	private fun setFocusListeners() {
		binding.icStepper.apply {
			edEmail.setOnFocusListener(this@SignUpActivity)
			editTextPassword.setOnFocusListener(this@SignUpActivity)
		}
	}
	
	/**
	 * Takes a snapshot of the current field values for the presenter. The DNI is read from the
	 * text view filled by setDni, not from an input field.
	 */
	override fun buildSignUpData(): SignUpDataBuilder {
		return binding.icStepper.let {
			SignUpDataBuilder()
					.withUserEmail(it.edEmail.inputText)
					.withConfirmedEmail(it.edRepeatEmail.inputText)
					.withPassword(it.editTextPassword.inputText)
					.withUserName(it.edUserName.inputText)
					.withUserSurname(it.edUserSurname.inputText)
					.withDNI(it.txtDni.text.toString())
					.withPasswordConfirmation(it.editConfirmTextPassword.inputText)
					.withAcceptPromotions(it.cbPromotions.isChecked)
					.withacceptTermsAndConditions(it.cbTermsAndConditions.isChecked)
		}
	}
	
	/**
	 * The click handler is empty, so the dialog only closes.
	 */
	override fun showErrorDialog(errorTitle: String, errorMsg: String) {
		DialogUtils.showErrorDialog(this, errorTitle, errorMsg) { _, _ ->
			// no action on click
		}
	}
	
	/**
	 * When showSteps is false, the middle bar is hidden, leaving a two-bar flow.
	 */
	override fun showStepOne(showSteps: Boolean) {
		binding.btnSignUp.setText(R.string._continue)
		binding.icStepper.apply {
			ViewUtils.visible(step1Container)
			ViewUtils.gone(step2Container)
			ViewUtils.gone(step3Container)
			txtStepNumber.setText(R.string.label_create_account_step_1)
			txtStepName.setText(R.string.label_create_account_step_name_1)
			setStepperBarState(StepperBar1, true)
			if (showSteps) {
				setStepperBarState(StepperBar2, false)
			} else {
				ViewUtils.gone(StepperBar2)
			}
			setStepperBarState(StepperBar3, false)
		}
	}
	
	override fun setTitles(title: String, subtitle: String) {
		binding.apply {
			txtTitle.text = title
			txtSubtitle.text = subtitle
		}
	}
	
	/**
	 * Unlike the other two steps, this one also re-enables the button and always shows the middle
	 * bar.
	 */
	override fun goToStepTwo() {
		binding.btnSignUp.apply {
			isEnabled = true
			setText(R.string.label_next_step2)
		}
		binding.icStepper.apply {
			ViewUtils.gone(step1Container)
			ViewUtils.visible(step2Container)
			ViewUtils.gone(step3Container)
			txtStepNumber.setText(R.string.label_create_account_step_2)
			txtStepName.setText(R.string.label_create_account_step_name_2)
			setStepperBarState(StepperBar1, false)
			setStepperBarState(StepperBar2, true)
			setStepperBarState(StepperBar3, false)
		}
	}
	
	/**
	 * Without showSteps, the third panel is labelled as step 2 to match the hidden middle bar. The
	 * password field stays visible only when isPasswordOkValid is true.
	 */
	override fun goToStepThree(showSteps: Boolean, isPasswordOkValid: Boolean) {
		binding.btnSignUp.setText(R.string.create_account)
		binding.icStepper.apply {
			ViewUtils.gone(step1Container)
			ViewUtils.gone(step2Container)
			ViewUtils.visible(step3Container)
			txtStepNumber.setText(if (showSteps) R.string.label_create_account_step_3 else R.string.label_create_account_step_2)
			txtStepName.setText(R.string.label_create_account_step_name_3)
			setStepperBarState(StepperBar1, false)
			if (showSteps) {
				setStepperBarState(StepperBar2, false)
			} else {
				ViewUtils.gone(StepperBar2)
			}
			setStepperBarState(StepperBar3, true)
			ViewUtils.goneIf(editTextPassword, !isPasswordOkValid)
		}
	}
	
	override fun showHelpButton() {
		ViewUtils.visible(binding.txtHelp)
	}
	
	/**
	 * Shows the registered-mail hint for the given address and blanks both email inputs so the
	 * user types a fresh one.
	 */
	override fun showEmailNotRegistered(email: String) {
		binding.icStepper.apply {
			ViewUtils.visible(txtMsgSetEmail)
			ViewUtils.visible(txtAskForRegisteredMail)
			txtAskForRegisteredMail.text = getString(R.string.text_registered_email, email)
			edEmail.inputText = ""
			edRepeatEmail.inputText = ""
		}
	}
	
	/**
	 * Home behaves like back only when the presenter allows it, after hiding the keyboard.
	 * Otherwise it goes to the superclass. Exceptions are logged and reported as not handled.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return try {
			if (item.itemId == android.R.id.home && presenter.canGoBack()) {
				hideKeyboard()
				applyShareViewArgs()
				super.onBackPressed()
				true
			} else {
				super.onOptionsItemSelected(item)
			}
		} catch (ex: Exception) {
			ErrorLogger.log(ex)
			false
		}
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.txt_accept_terms_and_conditions -> navigator.goToTermsAndConditions(TERMS_AND_CONDITIONS_REQUEST_CODE)
			R.id.txt_help -> navigator.goToHelp()
			// Moves focus off the email fields onto the button and hides earlier mail errors
			// before asking the presenter to advance, so only errors from this attempt stay
			// visible.
			R.id.btn_sign_up -> {
				binding.icStepper.apply {
					edEmail.clearFocus()
					edRepeatEmail.clearFocus()
					binding.btnSignUp.requestFocus()
					ViewUtils.gone(vgMailsError)
					ViewUtils.gone(txtMsgSetEmail)
					ViewUtils.gone(txtAskForRegisteredMail)
				}
				presenter?.onNextClicked()
			}
			// Hides the terms error as soon as the box is checked. Unchecking shows it again.
			R.id.cb_terms_and_conditions -> {
				binding.icStepper.apply {
					ViewUtils.goneIf(lblTermsandcondError, cbTermsAndConditions.isChecked)
				}
			}
		}
	}
	
	override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
		val formattedDay = when {
			day < 10 -> "0$day"
			else -> day.toString()
		}
		val formattedMonth = when {
			(month + 1) < 10 -> "0${(month + 1)}"
			else -> (month + 1).toString()
		}
		val formattedDate = "${year}-${formattedMonth}-${formattedDay}T00:00:00"
	}
	
	/**
	 * Both this method and hideCardAnimation call showLoading and differ only in which animation
	 * view is visible. Here default_anim is shown and card_animation hidden, and hideCardAnimation
	 * does the reverse.
	 */
	override fun showCardAnimation() {
		showLoading()
		loadingDialog()?.contentView()?.let { loadingFragment ->
			loadingFragment.findViewById<View>(R.id.card_animation)?.let { ViewUtils.gone(it) }
			loadingFragment.findViewById<View>(R.id.default_anim)?.let { ViewUtils.visible(it) }
		}
	}
	
	override fun hideCardAnimation() {
		showLoading()
		loadingDialog()?.contentView()?.let { loadingFragment ->
			loadingFragment.findViewById<View>(R.id.card_animation)?.let { ViewUtils.visible(it) }
			loadingFragment.findViewById<View>(R.id.default_anim)?.let { ViewUtils.gone(it) }
		}
	}
	
	override fun showFeedbackAnimation(feedbackText: String) {
		FeedbackAnimationDialog.newInstance(feedbackText, 3500).show(supportFragmentManager, "FeedbackAnimationDialog")
	}
	
	override fun getEmail(): String {
		return binding.icStepper.edEmail.inputText
	}
	
	override fun setEmail(emailText: String) {
		binding.icStepper.edEmail.inputText = emailText
	}
	
	override fun setNextEnabled(enabled: Boolean) {
		binding.btnSignUp.isEnabled = enabled
	}
	
	/**
	 * The 200 ms delay gives the panel a layout pass after it turns visible, so its bottom edge is
	 * current. The value passed is three fifths of that edge, divided first: a bottom of 1001
	 * gives 200 * 3 = 600.
	 */
	override fun setBottomPanelVisible(visible: Boolean) {
		binding.icStepper.apply {
			if (visible) {
				bottomPanel.visibility = View.VISIBLE
				binding.scrollView.postDelayed({
					try {
						binding.scrollView.N(0, (bottomPanel.bottom / 5) * 3)
					} catch (ex: Exception) {
						ErrorLogger.log(ex)
					}
				}, 200)
			} else {
				bottomPanel.visibility = View.GONE
			}
		}
	}
	
	override fun showInfoDialog(action: (() -> Unit)?) {
		InfoDialog.newInstance(action).show(supportFragmentManager)
	}
	
	/**
	 * Retrying passes true to scanDni, unlike the first scan from the DNI button.
	 */
	override fun showRetryDialog() {
		RetryDialog.newInstance { presenter?.scanDni(true) }.show(supportFragmentManager)
	}
	
	override fun showRetryCancelDialog(retry: () -> Unit, cancel: () -> Unit) {
		DialogUtils.showRetryCancelDialog(this, retry, cancel)
	}
	
	/**
	 * Codes 1, 2, 3, 4 and 8 put error text on email, password, name, surname and repeat email; 6
	 * flags the password mismatch and disables the button; 7 shows the terms error. Any other
	 * code, including 5, does nothing.
	 */
	override fun showFieldError(resultCode: Int) {
		binding.icStepper.apply {
			when (resultCode) {
				1 -> edEmail.setErrorText(resources.getString(R.string.login_error_email))
				2 -> editTextPassword.setErrorText(resources.getString(R.string.sign_up_password_error))
				3 -> edUserName.setErrorText(resources.getString(R.string.sign_up_name_error))
				4 -> edUserSurname.setErrorText(resources.getString(R.string.sign_up_surname_error))
				8 -> edRepeatEmail.setErrorText(resources.getString(R.string.login_error_email))
				6 -> {
					editConfirmTextPassword.setErrorText(resources.getString(R.string.txt_password_mismatch_error))
					binding.btnSignUp.isEnabled = false
				}
				7 -> lblTermsandcondError.visibility = View.VISIBLE
				// Clears the per-field email errors in favor of the shared mail error group. The
				// scroll to the bottom is posted so it runs after the group's visibility change is
				// laid out.
				9 -> {
					edEmail.setErrorText("")
					edRepeatEmail.setErrorText("")
					vgMailsError.apply {
						visibility = View.VISIBLE
						requestFocus()
					}
					binding.scrollView.post {
						binding.scrollView.apply {
							scrollTo(0, bottom)
						}
					}
				}
			}
		}
	}

	/**
	 * TERMS_AND_CONDITIONS_REQUEST_CODE is passed when opening the terms screen, and
	 * onActivityResult matches both codes to route results.
	 */
	companion object {
		private const val TERMS_AND_CONDITIONS_REQUEST_CODE = 111
		private const val SELECT_MAIL_REQUEST_CODE = 312
	}
}
