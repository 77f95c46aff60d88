/*
 * Drives a three-step sign-up form. The first step checks the email, DNI and an optional referral
 * code, then asks the backend whether the user may enroll. The second step confirms identity,
 * either by proof of life or by a cropped photo sent to validateRenaperData followed by polling
 * verifyCitizenData. With both of those flags off, the second step registers directly. The third
 * step collects personal data and a password and registers the account. Results from other screens
 * arrive through resume state keys read by registerStateListener, NavResult objects routed to
 * onActivityResult, and the onResult and onBack callbacks handed to signUpManager in onBind. All
 * progress lives in mutable fields such as step, canProceed, inProgress and scanData, so onStart
 * must run before any submit or result.
 */
package com.alretia.jpm.mvp.signup

import app.livedata.LiveDataBridge as ActivityResultHandler
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import audio.SoundManager
import app.arguments.ArgumentsBuilder
import app.arguments.Arguments as CBundle
import com.alretia.data.model.ScanDniData
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.referrals.ReferralsDM
import com.alretia.data.model.registeruser.EnrollmentCheckRs
import com.alretia.data.model.registeruser.RenaperValidationData
import com.alretia.data.model.registeruser.userdata.Address
import com.alretia.data.model.registeruser.userdata.Permissions
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.model.registeruser.userdata.UserLormeLorData
import com.alretia.data.model.signup.RenaperTcnRs
import com.alretia.data.model.signup.SignUpDataBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.extensions.string.hasDigit
import com.alretia.jpm.utils.extensions.string.hasLowercase
import com.alretia.jpm.utils.extensions.string.hasSpecialChar
import com.alretia.jpm.utils.extensions.string.hasUppercase
import com.alretia.jpm.view.widgets.YPFEditTextView
import app.dialog2.GenericErrorConfig as GenericErrorData
import dialogs.InvalidDniErrorBuilder
import dialogs.RegistrationErrorBuilder
import dialogs.RetryErrorBuilder
import dialogs.UnexpectedErrorBuilder
import ui.validation.ValidationArgVM
import app.presentation.factory.StringProcessor as EncryptionRSAManager
import app.build.FeatureFlag
import infomodal.InfoErrorType
import infomodal.ManualSignUpInfo
import java.util.Locale
import javax.inject.Inject
import app.model.fieldstate.DefaultFieldState as NavExtras
import app.session3.NavResult
import app.network2.ConnectivityChecker
import app.permission.PermissionsManager
import app.player.getUserString
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.observeResume
import app.player.addUserChangePassDni
import app.player.sendEvent
import app.player.trackEvent
import register.RegisterUserUseCase

/**
 * Implements SignUpStepView for field focus and click callbacks and IconClickListener for
 * onIconClick. Each async use-case reply comes back through a private handler that reads the
 * current view again, so many replies do nothing once the view is detached.
 */
class SignUpPresenter @Inject constructor(
    private val signUpUseCase: RegisterUserUseCase,
    private val permissionsManager: PermissionsManager,
    private val networkUtils: ConnectivityChecker,
    private val soundManager: SoundManager,
    private val signUpManager: SignUpNavigator,
    private val encryptionRSAManager: EncryptionRSAManager
) : BasePresenter<SignUpView>(), SignUpStepView, YPFEditTextView.IconClickListener {

    /**
     * Set from every scan that parses, including one whose names fail isValidName. Later steps
     * copy its DNI, names and birth date into the form and send its gender and cuil to
     * validateRenaperData and verifyCitizenData.
     */
    private var scanData: ScanDniData? = null
    private var renaperEnabled: Boolean = false
    private var vuEnabled: Boolean = false
    /**
     * Counts verifyCitizenData requests in the current polling round; retryTcn resets it to zero
     * after the third.
     */
    private var retryCount: Int = 0
    private var initialized: Boolean = false
    /**
     * Holds the last reply of isEmailRegistered; the scan handler shows the checkbox only while it
     * is false.
     */
    private var emailValidated: Boolean = false
    /**
     * Counts scans whose names fail isValidName and is not reset in this class, so from the third
     * such scan on, onInvalidScan opens the manual sign-up modal instead of the error dialog.
     */
    private var scanAttempts: Int = 0
    private var termsAccepted: Boolean = false
    private var lormeLorRequest: LormeLorRqDM? = null
    /**
     * Built in onEnrollmentAccepted when vuEnabled and passed to the indication screen under
     * REQUEST_VU_ENROLLMENT.
     */
    private var userLormeLorData: UserLormeLorData? = null
    /**
     * Filled from a non-empty PROOF_LIFE_SUCCESS state value and placed as the first field of the
     * proof-of-life request.
     */
    private var lormeLorToken: String? = null
    /**
     * Written by onCropResult; validateRenaper sends nothing while it is null.
     */
    private var croppedImageBase64: String? = null
    /**
     * Chooses between the strong and simple password rules and sets minPasswordLength to 10
     * instead of 8.
     */
    private var strongPasswordActive: Boolean = false
    /**
     * Last TCN queried; it goes into the registration request built by buildRegisterRequest.
     */
    private var renaperTcn: String? = null
    /**
     * When true, submitRegistration uses selectedEmail in place of the typed email and opens the
     * enrollment summary with the built request, without calling any service.
     */
    private var mailSelected: Boolean = false
    /**
     * True while an enrollment, registration or proof-of-life call is pending; onBack leaves the
     * step unchanged while it is set.
     */
    private var inProgress: Boolean = false
    /**
     * When false, the password rules are skipped and the fixed defaultPassword is sent in the
     * registration request.
     */
    private var passwordRulesEnabled: Boolean = true

    // 1: email and DNI, 2: identity validation, 3: personal data and password
    private var step: Int = 1
    /**
     * First given name from the scan in title case, shown in the step 2 and 3 headers; "MARIA
     * JOSE" becomes "Maria".
     */
    private var formattedName: String = ""
    private var photoUri: Uri? = null
    private var selectedEmail: String = ""
    private val defaultPassword = "DEFAULT_PASSWORD"
    /**
     * Scope from the first entry of the enrollment check reply, sent with both request types.
     */
    private var selectedScope: String? = null
    private var minPasswordLength: Int = 8
    /**
     * Gate for the current submit: submitSignUp sets it to true, while any showFieldError or a
     * pending referral check sets it to false. The step only advances while it stays true.
     */
    private var canProceed: Boolean = true
    /**
     * This is evaluated on each read, from the current feature flags.
     */
    private val finalStep: Boolean
        get() = !renaperEnabled || !vuEnabled
    /**
     * Wait before each verifyCitizenData poll, including the first one after the photo is
     * accepted.
     */
    private val retryDelayMs: Int = 3000
    /**
     * Pause between showRenaperSuccess and the switch to step 3.
     */
    private val shortDelayMs: Int = 2000
    /**
     * Referral codes shorter than this keep step 1 incomplete in showStepTitle; onStart also hands
     * the value to showErrorRes.
     */
    private val minReferralLength: Int = 13
    /**
     * With 3, only the first two invalid scans show the invalid-DNI dialog.
     */
    private val maxScanAttempts: Int = 3
    /**
     * Matches any character other than an unaccented Latin letter, one of the listed accented or
     * tilde letters, or a space; a single match rejects the scanned names.
     */
    private val nameRegexPattern = "[^A-Za-zÑÜÉÁÍÓÚñüéáíóú ]"
    /**
     * Compiled once, on the first isValidName call.
     */
    private val nameRegex by lazy { Regex(nameRegexPattern) }

    /**
     * Pairs the view's finishScreen call with the pressBack in onEnrollmentChecked. It also sets
     * inProgress so onBack cannot change step while the check runs.
     */
    private fun checkEnrollment(data: SignUpDataBuilder) {
        view?.finishScreen()
        inProgress = true
        signUpUseCase.checkUserExists(data.userEmail, data.dni) { rs, error ->
            onEnrollmentChecked(data, rs as EnrollmentCheckRs?, error)
        }
    }

    /**
     * rs and error are handled independently, so a reply carrying both would advance the step and
     * also show the error.
     */
    private fun onEnrollmentChecked(
        data: SignUpDataBuilder,
        rs: EnrollmentCheckRs?,
        error: Throwable?
    ) {
        inProgress = false
        view?.pressBack()
        rs?.let { onEnrollmentAccepted(data, it) }
        error?.let { handleError(it) }
    }

    /**
     * inProgress is set before any branch; the callbacks or the mailSelected branch clear it
     * again.
     */
    private fun submitRegistration(data: SignUpDataBuilder) {
        view?.apply {
            clearForm()
            inProgress = true
            // The proof-of-life request is rebuilt on every submit so it carries the current
            // lormeLorToken.
            if (vuEnabled) lormeLorRequest = buildLormeLorRequest(data, mailSelected)
            // Built on every path, which also records termsAccepted, though only the mailSelected
            // and plain registration branches send it.
            val request = buildRegisterRequest(data, mailSelected, renaperTcn)
            if (mailSelected) {
                view?.let { current ->
                    inProgress = false
                    current.pressBack()
                    current.presenterHelper?.openEnrollmentSummary(request)
                }
            } else if (vuEnabled) {
                lormeLorRequest?.let {
                    signUpUseCase.registerProofOfLife(it) { rs, error ->
                        onLormeLorChecked(data, this, rs as LormeLorRqDM?, error)
                    }
                }
            } else {
                // Path used when proof of life is off; renaperEnabled is passed on to the use case
                // with the request.
                signUpUseCase.registerUserWithOptionalRenaper(
                    request,
                    renaperEnabled
                ) { rs, error ->
                    onRegistered(this, data, rs as RegisterUserApiData?, error)
                }
            }
        }
    }

    /**
     * The view parameter is the one captured at submit time, while the success branch reads
     * this.view again.
     */
    private fun onLormeLorChecked(
        data: SignUpDataBuilder,
        view: SignUpView,
        rs: LormeLorRqDM?,
        error: Throwable?
    ) {
        rs?.let {
            this.view?.showNextStep()
            openScreen(
                R.id.action_signUp_to_resendEmail,
                ArgumentsBuilder()
                    .putString("ARG_EMAIL", data.userEmail)
                    .putString("ARG_NAME", "${data.userName} ${data.userSurname}")
            )
        }
        // On failure the flow falls back to step 1, clears inProgress so onBack works again, and
        // shows the proof-of-life error modal.
        error?.let {
            view.showDatePicker()
            inProgress = false
            step = 1
            trackEvent("error_proof_life_enrollment")
            openScreen(
                R.id.action_signUp_to_genericNewModal,
                ArgumentsBuilder().putSerializable("INFO_ERROR", InfoErrorType.PROOF_LIFE_ERROR)
            )
        }
    }

    /**
     * Uses the view captured in submitRegistration for pressBack, then routes success to
     * onAccountCreated and failure to handleError.
     */
    private fun onRegistered(
        view: SignUpView,
        data: SignUpDataBuilder,
        rs: RegisterUserApiData?,
        error: Throwable?
    ) {
        inProgress = false
        view.pressBack()
        rs?.let { onAccountCreated(data, it) }
        error?.let { handleError(it) }
    }

    /**
     * Reached from onResult request code 312, where equal values count as no real selection. With
     * no data both arrive null and nothing is shown; with missing keys both are empty strings. A
     * distinct selected mail is stored and the flow jumps to step 2.
     */
    fun onEmailSelected(selected: String?, obfuscated: String?) {
        if (selected == obfuscated) {
            obfuscated?.let { view?.showPasswordError(it) }
        } else {
            selectedEmail = selected ?: ""
            view?.setCheckboxVisible(false)
            step = 2
            updateStepUi()
        }
    }

    /**
     * Only a non-null Boolean reply changes state; onEmailValidated ignores the error argument.
     */
    private fun checkEmailInUse(email: String) {
        signUpUseCase.isEmailRegistered(email) { registered, error ->
            onEmailValidated(registered as Boolean?, error)
        }
    }

    /**
     * Reads the results other screens leave in the resume state. The three retry branches and the
     * close and finish flags exclude each other and are checked in that order. IS_UNDERSTOOD and
     * PROOF_LIFE_SUCCESS are handled on every pass. Each consumed key is reset, and DIALOG_TAG and
     * RETRY_SERVICE are cleared at the end, so a result acts only once.
     */
    private fun registerStateListener() {
        observeResume(0) { state ->
            val retryService = state.get("RETRY_SERVICE") == true
            val understood = state.get("IS_UNDERSTOOD") as RenaperValidationCamera?
            val lormeLorValidation = state.get("PROOF_LIFE_SUCCESS") as String?
            if (state.get("DIALOG_TAG") == "RETRY_SIGN_UP" && retryService) {
                // Retry after an offline submit, matching the tag used in submitSignUp.
                submitSignUp()
            } else if (state.get("DIALOG_TAG") == "RETRY_CROP_IMG" && retryService) {
                // Retry after validateRenaper found no connection.
                validateRenaper()
            } else if (retryService) {
                // Any other retry reopens the DNI reader with the invalid-DNI tag shown.
                openDniReader(true)
            } else if (state.get("IS_CLOSE_RETRY") == true) {
                // Reset before handling so a later resume does not repeat it.
                state.set("IS_CLOSE_RETRY", false)
                onCloseRetry()
            } else if (state.get("FINISH_VIEW") == true) {
                state.set("FINISH_VIEW", false)
                view?.finishView()
            }
            // The key is cleared first, then the camera flow starts; isRetry picks which event is
            // tracked.
            understood?.let {
                state.set("IS_UNDERSTOOD", null)
                onUnderstood(it.isRetry)
            }
            lormeLorValidation?.let {
                // An empty value is left in the state. A non-empty one becomes lormeLorToken for
                // the next proof-of-life request and moves the form to step 3.
                if (it.isNotEmpty()) {
                    lormeLorToken = it
                    state.set("PROOF_LIFE_SUCCESS", null)
                    showStepThree()
                }
            }
            state.set("DIALOG_TAG", "")
            state.set("RETRY_SERVICE", false)
        }
    }

    /**
     * Step 2 submit, where vuEnabled wins over renaperEnabled. With both off, the form is filled
     * from the scan and registered here without leaving the screen.
     */
    private fun proceedWithStep(data: SignUpDataBuilder) {
        val arguments: ArgumentsBuilder
        if (vuEnabled) {
            trackEvent("proof_life_start")
            // The user data built in onEnrollmentAccepted goes to the indication screen for proof
            // of life.
            arguments = ArgumentsBuilder().putParcelable("REQUEST_VU_ENROLLMENT", userLormeLorData)
        } else {
            if (!renaperEnabled) {
                fillDataFromScan(data)
                if (canProceed) submitRegistration(data)
                return
            }
            trackEvent("btn_take_photo_renaper")
            // false here, unlike the true sent after a 422 reply from verifyCitizenData.
            arguments = ArgumentsBuilder().putBoolean("RENAPER_INDICATIONS_DIALOG_TAG", false)
        }
        navigateToIndication(arguments)
    }

    /**
     * A registered email hides the checkbox and an unregistered one shows it.
     */
    private fun onEmailValidated(registered: Boolean?, error: Throwable?) {
        registered?.let {
            emailValidated = it
            view?.setCheckboxVisible(!it)
        }
    }

    /**
     * True when the lowercased password shares a fragment with the email's local part or any word
     * of the first or last names. For name "Ana", surname "Perez" and password "perez2024", the
     * chunk "perez" is inside the password, so the result is true; "ana" is skipped as shorter
     * than four characters. An empty password returns false. An exception is logged and returns
     * whatever was found so far.
     */
    private fun containsPersonalData(data: SignUpDataBuilder): Boolean {
        val locale = Locale.getDefault()
        var contains = false
        try {
            val password = data.password.lowercase(locale)
            val email = data.userEmail.lowercase(locale)
            val name = data.userName.lowercase(locale)
            val surname = data.userSurname.lowercase(locale)
            if (password.isEmpty()) {
                return false
            }
            // Keeps the text before the first @, so a local part ana.perez gives "ana.perez"; an
            // email without @ is used whole.
            val mailPrefix = if (email.contains("@")) data.userEmail.lowercase(locale).split("@")[0] else email
            val chunks = ArrayList<String>()
            chunks.add(mailPrefix)
            // Splitting on single spaces can yield empty words, which matchesNameFragment ignores
            // by length.
            chunks.addAll(name.split(" "))
            chunks.addAll(surname.split(" "))
            for (chunk in chunks) {
                if (matchesNameFragment(password, chunk)) {
                    contains = true
                }
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
        return contains
    }

    /**
     * Checked only when the confirmation field loses focus; a mismatch flags field 6 and blocks
     * the submit through showFieldError.
     */
    private fun checkPasswordMatch(focused: Boolean) {
        view?.getSignUpData()?.apply {
            if (!focused && passwordConfirmation != password) {
                showFieldError(6)
            }
        }
    }

    /**
     * Picks selectedEmail when selected is true and records termsAccepted. The password, or
     * defaultPassword when rules are off, passes through encryptionRSAManager.normalize. The
     * request is filled positionally, so argument order must follow createRequest.
     */
    private fun buildRegisterRequest(
        data: SignUpDataBuilder,
        selected: Boolean,
        tcn: String?
    ): RegisterUserApiData {
        val userEmail = if (selected) selectedEmail else data.userEmail
        termsAccepted = data.isAcceptTermsAndConditions
        val password = if (passwordRulesEnabled) data.password else defaultPassword
        val encryptedPassword = encryptionRSAManager.normalize(password)

        return RegisterUserApiData.createRequest(
            userEmail,
            encryptedPassword,
            data.userName,
            data.userSurname,
            data.dni,
            data.birthDate,
            data.isAcceptPromotions,
            selectedScope,
            tcn,
            data.referralCode
        )
    }

    /**
     * Runs when the email field loses focus. The registered-email lookup starts before the format
     * check, so it also runs for an empty or malformed address.
     */
    private fun validateEmailField() {
        view?.getSignUpData()?.apply {
            checkEmailInUse(userEmail)
            if (userEmail.isEmpty() || !Validator.isValidEmail(userEmail)) {
                view?.showMessageRes(1)
            }
        }
    }

    /**
     * Names and gender come from scanData, falling back to empty strings without a scan, while the
     * DNI, birth date and flags come from the form. The password is Base64 of its UTF-8 bytes, and
     * the chosen email goes inside Address.
     */
    private fun buildLormeLorRequest(
        data: SignUpDataBuilder,
        selected: Boolean
    ): LormeLorRqDM {
        val userEmail = if (selected) selectedEmail else data.userEmail
        val lormeLorId = lormeLorToken
        val gender = scanData?.gender ?: ""
        val encodedPassword = Base64.encodeToString(data.password.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val referralCode = data.referralCode ?: ""
        val firstName = scanData?.name ?: ""
        val lastName = scanData?.lastNames ?: ""

        return LormeLorRqDM(
            lormeLorId,
            gender,
            encodedPassword,
            referralCode,
            firstName,
            lastName,
            data.birthDate,
            acceptTermsConds = data.isAcceptTermsAndConditions,
            dni = data.dni,
            scope = selectedScope,
            permissions = Permissions(data.isAcceptPromotions),
            address = Address(userEmail)
        )
    }

    /**
     * In strong mode, "Abcdef12!x" (10 characters, no personal data) collects all six ids. In
     * simple mode, "Abcdef12!" misses id 6 because it contains a special character. With focus,
     * the result also needs the Validator check for the mode. Without focus, Validator does not
     * affect the result, and an incomplete set shows message 2. An empty password yields no ids
     * and false.
     */
    private fun validatePassword(data: SignUpDataBuilder, focused: Boolean): Boolean {
        var contains: Boolean
        // Each satisfied rule adds its id; six ids mean every rule passes
        return ArrayList<Int>().let { rules ->
            if (data.password.isNotEmpty()) {
                if (data.password.isNotEmpty() && !containsPersonalData(data)) {
                    rules.add(5)
                }
                if (data.password.hasDigit()) {
                    rules.add(3)
                }
                if (data.password.hasUppercase()) {
                    rules.add(1)
                }
                if (data.password.hasLowercase()) {
                    rules.add(2)
                }
                // Id 6 means opposite things per mode: the strong rules require a special
                // character and the simple rules forbid one.
                val specialCase = if (strongPasswordActive) {
                    data.password.isNotEmpty() && data.password.hasSpecialChar()
                } else {
                    data.password.isNotEmpty() && !data.password.hasSpecialChar()
                }
                if (specialCase) {
                    rules.add(6)
                }
                // Length from minPasswordLength up to 30 characters inclusive.
                if (minPasswordLength <= data.password.length && data.password.length < 31) {
                    rules.add(4)
                }
            }
            contains = rules.size == 6
            val validPassword =
                if (strongPasswordActive) Validator.isValidPassword(data.password)
                else Validator.isValidSimplePassword(data.password)
            if (focused) {
                contains = contains && validPassword
            } else if (!contains) {
                view?.showMessageRes(2)
            }
            view?.apply {
                showPasswordChecklist(focused)
                setPasswordVisible(contains)
            }
            view?.setPasswordVisible(contains)
            // The collected ids go to the view only while the field has focus.
            if (focused) view?.showCountries(rules, strongPasswordActive)
            contains
        }
    }

    /**
     * First field is left empty; gender comes from the scan and the DNI from the form.
     */
    private fun buildUserLormeLor(data: SignUpDataBuilder): UserLormeLorData {
        val gender = scanData?.gender ?: ""
        val dni = data.dni
        return UserLormeLorData("", gender, dni)
    }

    /**
     * A missing code counts as valid. An invalid one shows the referral message through
     * showEmailError, so calling this has a visible side effect.
     */
    private fun isReferralCodeInvalid(): Boolean {
        val code = view?.getSignUpData()?.referralCode
        return code?.let {
            val invalid = !Validator.isValidCode(it)
            if (invalid) {
                view?.showEmailError(getStringResource(R.string.invalid_referral_code))
            }
            invalid
        } ?: false
    }

    /**
     * Creates a fresh handler per navigation, bound to getView2(), which must be non-null here or
     * the !! throws. Each emitted value is cast to NavResult.
     */
    private fun createResultHandler(): ActivityResultHandler {
        val handler = ActivityResultHandler()
        handler.observe(getView2()!!) { onActivityResult(it as NavResult) }
        return handler
    }

    /**
     * Does nothing without scanData, and retryCount grows before each call. The first poll after
     * onRenaperValidated makes it 1, and two more 404 replies take it to 3, after which retryTcn
     * stops polling and asks the user.
     */
    private fun requestTcn(tcn: String) {
        renaperTcn = tcn
        scanData?.let { data ->
            retryCount++
            signUpUseCase.verifyCitizenData(data.dni, data.gender, tcn) { status, error ->
                onRenaperResult(tcn, status as Int?, error)
            }
        }
    }

    private fun onRenaperResult(tcn: String, status: Int?, error: Throwable?) {
        view?.apply {
            // Back is pressed on every status but 404, where retryTcn keeps polling. Any status other
            // than 200, 422 or 404 only presses back.
            if (status != 404) pressBack()
            when (status) {
                // 200 shows the success state and moves toward step 3.
                200 -> showRenaperSuccess()
                422 -> {
                    // 422 reopens the indications screen with RENAPER_INDICATIONS_DIALOG_TAG set
                    // to true.
                    openScreen(
                        R.id.action_signUp_to_indication,
                        ArgumentsBuilder().putBoolean("RENAPER_INDICATIONS_DIALOG_TAG", true)
                    )
                }
                404 -> retryTcn(tcn)
            }
        }
        // A failed call is logged and shows the dialog built from the generic_renaper_error
        // strings.
        error?.let {
            LogUtils2.logException(it)
            view?.apply {
                pressBack()
                showErrorDialog(
                    getStringResource(R.string.generic_renaper_error_title),
                    getStringResource(R.string.generic_renaper_error_msg)
                )
            }
        }
    }

    /**
     * Opens the generic error dialog with the prepared config.
     */
    private fun showErrorDialog(config: GenericErrorData) {
        openScreen(
            R.id.action_signUp_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", config)
        )
    }

    private fun navigateToIndication(arguments: ArgumentsBuilder) {
        openScreen(R.id.action_signUp_to_indication, arguments)
    }

    /**
     * Parses the reader result. A missing or non-string SCANNED_DNI_TAG, or an empty first name,
     * throws and is handled by offering the reader again. scanData is stored for any parsed scan,
     * valid or not, and four seconds later setTermsChecked(false) runs on the view.
     */
    private fun onScanDniResult(arguments: ArgumentsBuilder) {
        view?.apply {
            try {
                val scanned = arguments.values["SCANNED_DNI_TAG"] as String
                val dni = ScanDniData(scanned)
                if (isValidName(dni)) {
                    // The DNI number is checked with Validator.isValidPhone; a failure offers a
                    // rescan instead of the confirm dialog.
                    if (Validator.isValidPhone(dni.dni)) {
                        showConfirmDialog(dni.dni) { showStepTitle(-1) }
                        setCheckboxVisible(!isReferralCodeInvalid())
                        setCheckboxVisible(!emailValidated)
                        val rawName = dni.name.split(" ").first().lowercase(Locale.getDefault())
                        formattedName = rawName
                        // Example: "JOSE LUIS" gives "jose", then "Jose".
                        formattedName = rawName.first().uppercaseChar() + formattedName.substring(1)
                    } else {
                        showRetryDialog {
                            openDniReader(true)
                        }
                    }
                } else {
                    onInvalidScan()
                }
                scanData = dni
                RxUtils.scheduleSeconds(4) { hideScanProgress(this) }
            } catch (e: Exception) {
                LogUtils2.logException(e)
                showOptionalDialog { openDniReader(true) }
            }
        }
    }

    /**
     * Builds the retry dialog with the given tag; these are the same tags registerStateListener
     * compares against DIALOG_TAG.
     */
    private fun showRetryDialog(dialogTag: String) {
        showErrorDialog(RetryErrorBuilder(R.string.retry, dialogTag = dialogTag).build())
    }

    private fun hideScanProgress(view: SignUpView) {
        view.setTermsChecked(false)
    }

    /**
     * Request code 111 sends the terms result to onActivityResult, which enables the email field
     * from arg_accepted_terms_and_conditions.
     */
    private fun openTermsAndConditions() {
        openScreen(
            R.id.action_signup_to_ypfHelp,
            ArgumentsBuilder()
                .putInt("START_DESTINATION_ID", R.id.termsConditions)
                .putString("CUSTOM_TITLE", getStringResource(R.string.terms_and_conditions))
                .putInt("REQUEST_CODE12", 111),
            NavExtras(action = createResultHandler())
        )
    }

    /**
     * Checks first names and last names joined by a space; "JOSÉ PÉREZ" passes, while "O'NEIL"
     * fails on the apostrophe.
     */
    private fun isValidName(data: ScanDniData): Boolean {
        val input = "${data.name} ${data.lastNames}"
        return !nameRegex.containsMatchIn(input)
    }

    /**
     * Step 1 flags fields 1, 5, 8 and 9 without stopping at the first error. The referral lookup
     * starts only when all of them passed. It sets canProceed to false so submitSignUp does not
     * call checkEnrollment now; onReferralChecked calls it once the code is accepted.
     */
    private fun validateSignUpFields(data: SignUpDataBuilder) {
        data.apply {
            if (userEmail.isEmpty() || !Validator.isValidEmail(userEmail)) {
                showFieldError(1)
            }
            if (dni.isEmpty() || !Validator.isValidPhone(dni)) {
                showFieldError(5)
            }
            if (confirmedMail.isEmpty() || !Validator.isValidEmail(confirmedMail)) {
                showFieldError(8)
            }
            if (userEmail != confirmedMail) {
                showFieldError(9)
            }
            if (canProceed && referralCode?.isNotEmpty() == true) {
                canProceed = false
                view?.finishScreen()
                signUpUseCase.validateReferralCode(referralCode!!) { rs, error ->
                    onReferralChecked(rs as ReferralsDM?, error)
                }
            }
        }
    }

    private fun openHelp() {
        openScreen(R.id.action_signup_to_ypfHelp)
    }

    /**
     * Scan values overwrite the typed DNI, names and birth date, with the date converted from
     * display to ISO format. Each failing rule then flags its field, and the confirmation must
     * match even when password rules are off.
     */
    private fun fillDataFromScan(data: SignUpDataBuilder) {
        scanData?.let {
            data.withDNI(it.dni)
            data.withUserName(it.name)
            data.withUserSurname(it.lastNames)
            data.withBirthDate(DateUtils.convertDisplayToIso(it.birthDate, true))
        }
        if (passwordRulesEnabled) {
            canProceed = validatePassword(data, false)
            if (!canProceed) showFieldError(2)
        }
        if (data.userName.isEmpty()) showFieldError(3)
        if (data.userSurname.isEmpty()) showFieldError(4)
        if (!data.isAcceptTermsAndConditions) showFieldError(7)
        if (data.passwordConfirmation.isEmpty() || data.passwordConfirmation != data.password) {
            showFieldError(6)
        }
    }

    /**
     * Request code 381 comes from openDniReader and 111 from openTermsAndConditions, read from
     * REQUEST_CODE12 in the returned extras. A result code of -1, the value of Activity.RESULT_OK,
     * passes the scan on; any other result offers the reader again.
     */
    private fun onActivityResult(result: NavResult) {
        result.resultIntent?.intentExtras?.apply {
            val requestCode = values["REQUEST_CODE12"]
            if (requestCode == 381) {
                if (result.resultCode == -1) {
                    onScanDniResult(this)
                } else {
                    view?.showOptionalDialog { openDniReader(true) }
                }
            } else if (requestCode == 111) {
                view?.setEmailEnabled(values["arg_accepted_terms_and_conditions"] as Boolean)
            }
        }
    }

    /**
     * Returns true with no view or on step 1, false otherwise. From step 2 it restores the step 1
     * header and checkbox; from step 3 it only goes back to step 2. While inProgress it returns
     * false and leaves the step alone.
     */
    private fun onBack(): Boolean {
        view?.apply {
            if (!inProgress) {
                when (step) {
                    2 -> {
                        showDatePicker()
                        step = 1
                        setCheckboxVisible(true)
                        showFullName(
                            getStringResource(R.string.label_create_account),
                            getStringResource(R.string.label_create_account_desc)
                        )
                    }
                    3 -> step = 2
                    else -> return true
                }
                updateStepUi()
            }
            return false
        }
        return true
    }

    /**
     * Decodes the cropped file into a bitmap, stores it as Base64 and immediately starts
     * validateRenaper. A null crop path throws on the !!.
     */
    private fun onCropResult(data: CBundle?) {
        val cropSource = ImagePickerHelper.getCropOutputPath(data)
        val fileHelper = navigator
        croppedImageBase64 = ImagePickerHelper.bitmapToBase64(
            fileHelper.openInput(cropSource!!).use { BitmapFactory.decodeStream(it) }
        )
        validateRenaper()
    }

    /**
     * Only results with resultCode -1 are handled. 1 starts cropping the captured photo, 69
     * carries the crop output, 111 means terms accepted and 312 brings the email selection.
     */
    private fun onResult(requestCode: Int, resultCode: Int, data: CBundle?) {
        if (resultCode == -1) {
            when (requestCode) {
                1 -> startCrop()
                69 -> {
                    onCropResult(data)
                    trackEvent("btn_use_this_photo_renaper")
                }
                111 -> view?.setEmailEnabled(true)
                312 -> onEmailSelected(
                    data?.getString("SIGNUP_SELECTED_MAIL", ""),
                    data?.getString("OFUSCATED_MAIL", "")
                )
            }
        }
    }

    /**
     * Needs photoUri from openCamera; without it nothing happens.
     */
    private fun startCrop() {
        view?.let { v ->
            photoUri?.let { ImagePickerHelper.startCropForAnyHost(v, it.toString()) }
        }
    }

    /**
     * Both strings need at least four characters. Containment in either direction counts as a
     * match. Otherwise the first four characters of the name are searched, so name "martina"
     * matches password "xmart99" through "mart".
     */
    private fun matchesNameFragment(password: String?, name: String?): Boolean {
        if (name == null || name.length < 4 || password == null || password.length < 4) return false
        if (password.contains(name) || name.contains(password)) return true
        val prefix = name.substring(0, if (name.length < 4) name.length else 4)
        return password.contains(prefix)
    }

    /**
     * Builds the proof-of-life user data when vuEnabled and moves to step 2 with the first name in
     * the header. It keeps the first returned scope; a null or empty data list leaves
     * selectedScope as it was.
     */
    private fun onEnrollmentAccepted(data: SignUpDataBuilder, rs: EnrollmentCheckRs) {
        view?.pressBack()
        view?.apply {
            if (vuEnabled) userLormeLorData = buildUserLormeLor(data)
            setCheckboxVisible(false)
            step = 2
            showFullName(
                formattedName,
                getStringResource(R.string.label_create_account_desc_step_2)
            )
            updateStepUi()
        }
        rs.data?.firstOrNull()?.let { selectedScope = it.scope }
    }

    /**
     * Only the domain exception carries an error code, email and user message, taken from its
     * first error. Any other throwable, or one without errors, uses code 0 and opens the error
     * screen with null text. 1417 reuses message 2 from the password checks.
     */
    private fun handleError(error: Throwable) {
        var mail: String? = null
        var description: String? = null
        val errorCode = if (error is YpfException) {
            mail = error.errors?.firstOrNull()?.metaData?.email
            description = error.errors?.firstOrNull()?.message?.userMessage
            error.errors?.firstOrNull()?.errorCode ?: 0
        } else 0

        when (errorCode) {
            1417 -> view?.showMessageRes(2)
            1469 -> view?.showDocumentType(RegistrationErrorBuilder().build())
            else -> view?.presenterHelper?.openErrorScreen(mail, description, errorCode)
        }
    }

    /**
     * When offline, the retry dialog is tagged RETRY_CROP_IMG so the state listener calls this
     * again. Without a cropped image or a scan, nothing is sent.
     */
    private fun validateRenaper() {
        if (networkUtils.isConnected()) {
            val image = croppedImageBase64
            if (image != null) {
                scanData?.let {
                    view?.showCloseConfirmation()
                    signUpUseCase.validateRenaperData(
                        RenaperValidationData(
                            image,
                            it.dni,
                            it.gender,
                            it.cuil
                        )
                    ) { rs, error ->
                        onRenaperValidated(rs as RenaperTcnRs?, error)
                    }
                }
            }
        } else showRetryDialog("RETRY_CROP_IMG")
    }

    /**
     * An accepted code continues to checkEnrollment with freshly read form data. Failures keep
     * canProceed false. Error codes 3905 to 3907 show their own message under the referral field,
     * and anything else shows the unexpected error dialog.
     */
    private fun onReferralChecked(rs: ReferralsDM?, error: Throwable?) {
        view?.pressBack()
        rs?.let { _ ->
            view?.getSignUpData()?.let { checkEnrollment(it) }
        }
        error?.let { err ->
            canProceed = false
            (err as? YpfException)?.let { ypfError ->
                when (ypfError.errors?.firstOrNull()?.errorCode) {
                    3905 -> showReferralError(R.string.referral_not_exist_error_message)
                    3906 -> showReferralError(R.string.referral_campaign_inactive_error_message)
                    3907 -> showReferralError(R.string.referral_campaign_expired_error_message)
                    else -> showGenericError()
                }
            } ?: showGenericError()
        }
    }

    /**
     * The first TCN query runs retryDelayMs after this reply.
     */
    private fun onRenaperValidated(rs: RenaperTcnRs?, error: Throwable?) {
        rs?.let { tcnRs ->
            RxUtils.scheduleMillis(retryDelayMs) { retryTcnRequest(tcnRs) }
        }
        error?.apply {
            LogUtils2.logException(this)
            view?.apply {
                pressBack()
                showErrorDialog(
                    getStringResource(R.string.generic_renaper_error_title),
                    getStringResource(R.string.generic_renaper_error_msg)
                )
            }
        }
    }

    private fun retryTcnRequest(rs: RenaperTcnRs) {
        requestTcn(rs.tcn)
    }

    /**
     * Records the DNI with addUserChangePassDni and opens the resend-email screen with the email
     * and full name.
     */
    private fun onAccountCreated(data: SignUpDataBuilder, @Suppress("UNUSED_PARAMETER") signupRs: RegisterUserApiData) {
        view?.apply {
            sendEvent("account_registration_success", ArgumentsBuilder().putString("screen_name", "sign_up_step_two"))
            addUserChangePassDni(data.dni)
            openScreen(
                R.id.action_signUp_to_resendEmail,
                ArgumentsBuilder()
                    .putString("ARG_EMAIL", data.userEmail)
                    .putString("ARG_NAME", "${data.userName} ${data.userSurname}")
            )
        }
    }

    /**
     * Returns the view call's result so it can stand as a when branch; it is null when no view is
     * attached.
     */
    private fun showReferralError(message: Int): Unit? {
        return view?.showEmailError(getStringResource(message))
    }

    /**
     * Polls again while retryCount is below 3. After the third try, retryCount goes back to zero
     * and the user chooses. Retry starts a new round of up to three requests; cancel only tracks
     * the event.
     */
    private fun retryTcn(tcn: String) {
        RxUtils.scheduleMillis(retryDelayMs) {
            if (retryCount < 3) {
                requestTcn(tcn)
            } else {
                retryCount = 0
                view?.pressBack()
                view?.showAgreementDialog(
                    {
                        view?.showCloseConfirmation()
                        requestTcn(tcn)
                        trackEvent("btn_retry_tapped_renaper")
                    },
                    { trackEvent("btn_cancel_tapped_renaper") }
                )
            }
        }
    }

    // Blocks the current step and marks the given field as invalid
    private fun showFieldError(field: Int) {
        // Only submitSignUp resets canProceed, so any one error holds the whole submit.
        canProceed = false
        view?.showMessageRes(field)
    }

    /**
     * Because of the pre-increment, the first and second invalid scans show the dialog, while the
     * third and later ones open the manual sign-up modal.
     */
    private fun onInvalidScan() {
        if (++scanAttempts < maxScanAttempts) {
            showErrorDialog(InvalidDniErrorBuilder().build())
        } else {
            openScreen(
                R.id.action_signUp_to_genericNewModal,
                ArgumentsBuilder().putSerializable(
                    "INFO_ERROR",
                    ManualSignUpInfo(getUserString("URL_PELDAVEL_CREATE_ACCOUNT"))
                )
            )
        }
    }

    /**
     * Used after proof of life succeeds.
     */
    private fun showStepThree() {
        view?.let { view ->
            step = 3
            view.showFullName(
                formattedName,
                getStringResource(R.string.label_create_account_desc_step_3)
            )
            updateStepUi()
        }
    }

    private fun showGenericError() {
        showErrorDialog(UnexpectedErrorBuilder().build())
    }

    /**
     * Shows the success hint, plays the sound after 1.5 seconds and switches to step 3 after
     * shortDelayMs.
     */
    private fun showRenaperSuccess() {
        view?.apply {
            hideKeyboard()
            showLoadingOverlay()
            showEmailHint(getStringResource(R.string.txt_renaper_validation_success))
            RxUtils.scheduleMillis(1500) { playTransactionSound() }
            RxUtils.scheduleMillis(shortDelayMs) { updateStepThreeDelayed(this) }
        }
    }

    private fun playTransactionSound() {
        soundManager.apply {
            load(R.raw.transaction_sound)
            play()
        }
    }

    /**
     * Same header and step change as showStepThree, using the view captured when the timer was
     * set.
     */
    private fun updateStepThreeDelayed(view: SignUpView) {
        step = 3
        view.showFullName(
            formattedName,
            getStringResource(R.string.label_create_account_desc_step_3)
        )
        updateStepUi()
    }

    /**
     * The returned URI is kept for startCrop.
     */
    private fun openCamera() {
        photoUri = ImagePickerHelper.openCamera(view)
    }

    /**
     * On step 2, vuEnabled shows the continue button and renaperEnabled the selfie button. With
     * both off, no button state is created and setFieldsEnabled gets renaperEnabled, which is then
     * false. Step 3 passes finalStep, which is false only when both flags are on.
     */
    private fun updateStepUi() {
        view?.apply {
            when (step) {
                1 -> setProgressVisible(renaperEnabled)
                2 -> (if (vuEnabled) ContinueButtonState().create()
                else if (!renaperEnabled) null else SelfieButtonState().create())?.let {
                    showStep(it)
                } ?: setFieldsEnabled(renaperEnabled, passwordRulesEnabled)
                3 -> setFieldsEnabled(finalStep, passwordRulesEnabled)
            }
        }
    }

    /**
     * Field 1 (email) and field 10 (referral) act on focus loss, field 2 (password) on every focus
     * change, and field 6 (confirmation) on focus loss inside checkPasswordMatch.
     */
    override fun setStepEnabled(field: Int, hasFocus: Boolean) {
        view?.apply {
            when (field) {
                1 -> if (!hasFocus) validateEmailField()
                2 -> {
                    showPasswordChecklist(hasFocus)
                    validatePassword(getSignUpData(), hasFocus)
                }
                6 -> checkPasswordMatch(hasFocus)
                10 -> if (!hasFocus) isReferralCodeInvalid()
            }
        }
    }

    /**
     * Decides whether the current step is complete and passes that to setCheckboxVisible. Step 1
     * needs a valid email and DNI, plus any given referral code must be at least 13 characters and
     * pass isValidCode, so "ABC" keeps it false. Later steps copy scan data into the form and run
     * the password checks, treating the password field as focused when field is 2. They then need
     * names, birth date, accepted terms and a matching non-empty confirmation.
     */
    override fun showStepTitle(field: Int) {
        view?.apply {
            var data = getSignUpData()
            var valid = false
            // When the document number holds a space, showPhoneError gets the trimmed email and
            // the form is read again.
            if (field == 1 && getDocumentNumber().contains(" ")) {
                showPhoneError(data.userEmail.trim())
                data = getSignUpData()
            }
            if (step == 1) {
                var stepValid = data.userEmail.isNotEmpty() && Validator.isValidEmail(data.userEmail)
                if (Validator.isNullOrEmpty(data.dni) || !Validator.isValidPhone(data.dni)) {
                    stepValid = false
                }
                if (data.referralCode?.isNotEmpty() == true) {
                    val referralLength = data.referralCode?.length
                    // The non-null assertion holds because the code was just checked to be
                    // non-empty.
                    if (referralLength!! >= minReferralLength && !isReferralCodeInvalid()) {
                        valid = stepValid
                    }
                } else {
                    valid = stepValid
                }
            } else {
                scanData?.let {
                    data.withDNI(it.dni)
                    data.withUserName(it.name)
                    data.withUserSurname(it.lastNames)
                    data.withBirthDate(DateUtils.convertDisplayToIso(it.birthDate, true))
                }
                if (passwordRulesEnabled) {
                    validatePassword(data, field == 2)
                }
                val passwordsMatch = data.passwordConfirmation == data.password
                val stepValid = data.userName.isNotEmpty() &&
                    data.userSurname.isNotEmpty() &&
                    data.birthDate.isNotEmpty() &&
                    data.isAcceptTermsAndConditions &&
                    data.passwordConfirmation.isNotEmpty() &&
                    passwordsMatch
                // An empty password with a typed confirmation triggers showLoadingOverlay.
                if (data.password.isEmpty() && data.passwordConfirmation.isNotEmpty()) {
                    view?.showLoadingOverlay()
                }
                valid = stepValid
            }
            setCheckboxVisible(valid)
        }
    }

    fun onCloseRetry() {
        trackEvent("btn_close_tapped_renaper")
    }

    /**
     * Requests the CAMERA123 permission with request code 1 when it is missing; otherwise opens
     * the camera at once.
     */
    fun onUnderstood(takeAnotherPhoto: Boolean) {
        view?.let { view ->
            trackEvent(if (takeAnotherPhoto) "take_another_photo_renaper" else "btn_understood_renaper")
            if (!permissionsManager.hasPermission(view, "CAMERA123")) {
                permissionsManager.requestPermission(view, 1, "CAMERA123")
            } else openCamera()
        }
    }

    /**
     * onBind must come first so navigator results reach onResult and onBack. The flags are
     * assigned only here; finalStep reads them on each access.
     */
    override fun onStart() {
        onBind()
        renaperEnabled = hasPreference(FeatureFlag.IS_RENAPER_VALIDATION_ACTIVE)
        vuEnabled = hasPreference(FeatureFlag.IS_VU_VALIDATION_ACTIVE)
        strongPasswordActive = hasPreference(FeatureFlag.IS_STRONG_PASSWORD_ACTIVE)
        minPasswordLength = if (strongPasswordActive) 10 else 8
        initialized = true
        view?.apply {
            // The first callback opens the terms screen; the second re-evaluates the form through
            // showStepTitle(-1).
            showPermissionDialog({ openTermsAndConditions() }, { showStepTitle(-1) })
            setLoadingVisible(initialized)
            setProgressVisible(renaperEnabled)
            showSuccess()
            // The first handler revalidates the password as if unfocused; the second forwards
            // confirmation focus changes to setStepEnabled(6, ...).
            showPhotoResult({ setStepEnabled(2, false) }) { hasFocus -> setStepEnabled(6, hasFocus) }
            try {
                val args = navigationEvents
                // Sits inside the try after navigationEvents is read, so an exception from that
                // read also skips registering the state listener.
                registerStateListener()
                val selected = args.getString("SIGNUP_SELECTED_MAIL", "")
                // A preselected mail passed as an argument skips step 1 entirely.
                if (!selected.isBlank()) {
                    val selectedMail = args.getString("SIGNUP_SELECTED_MAIL", "")
                    selectedEmail = selectedMail
                    showPasswordError(selectedMail)
                    setCheckboxVisible(false)
                    step = 2
                    updateStepUi()
                }
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
            showCameraPermission { checkPasswordMatch(false) }
            if (initialized) {
                showErrorRes(minReferralLength)
                setInputWatcher(this@SignUpPresenter)
            }
        }
    }

    /**
     * dniError sets showInvalidDNITag on the reader; request code 381 routes the result to
     * onScanDniResult.
     */
    fun openDniReader(dniError: Boolean) {
        openScreen(
            R.id.action_signUp_to_DNIReaderActivity,
            ArgumentsBuilder()
                .putParcelable("VALIDATION_ARG", ValidationArgVM(showInvalidDNITag = dniError, isFromSignUp = true))
                .putInt("REQUEST_CODE12", 381),
            NavExtras(action = createResultHandler())
        )
    }

    /**
     * navigateToCamera and navigateToPermissions both receive onBack, and navigateToResult
     * receives onResult.
     */
    private fun onBind() {
        signUpManager.apply {
            navigateToCamera(::onBack)
            navigateToPermissions(::onBack)
            navigateToResult(::onResult)
        }
    }

    override fun onViewClicked(id: Int) {
        view?.apply {
            when (id) {
                R.id.btn_scan_dni -> openDniReader(false)
                // hideError runs here and again inside submitSignUp.
                R.id.btn_sign_up -> {
                    hideError()
                    submitSignUp()
                }
                R.id.cb_terms_and_conditions -> showTermsDialog()
                R.id.tooltip_layer -> setNextEnabled(false)
                R.id.txt_help -> openHelp()
            }
        }
    }

    override fun onIconClick() {
        view?.apply {
            setNextEnabled(!isFormValid())
        }
    }

    /**
     * An offline submit shows the RETRY_SIGN_UP dialog, which the state listener answers by
     * calling this again. Online, canProceed is reset and the form is read once, then dispatched
     * by step. Step 1 validates and checks enrollment, step 2 follows the identity path, and step
     * 3 fills from the scan and registers.
     */
    fun submitSignUp() {
        view?.apply {
            if (networkUtils.isConnected()) {
                canProceed = true
                hideError()
                sendEvent(
                    "create_email_user",
                    ArgumentsBuilder().putString("screen_name", "create_account_screen")
                )
                val data = getSignUpData()
                when (step) {
                    1 -> {
                        validateSignUpFields(data)
                        if (canProceed) checkEnrollment(data)
                    }
                    2 -> proceedWithStep(data)
                    3 -> {
                        fillDataFromScan(data)
                        if (canProceed) submitRegistration(data)
                    }
                }
            } else {
                showRetryDialog("RETRY_SIGN_UP")
            }
        }
    }
}
