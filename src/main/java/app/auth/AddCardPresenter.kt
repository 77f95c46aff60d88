/*
 * Runs the add-card form. onStart wires the view's input callbacks and asks AddCardUseCase for the
 * card brand and bank lists, which handleCardInfoResult stores. Typing or scanning a number starts
 * a bank search, and onCardSearchResult uses the reply to fill in the issuer, brand, card type and
 * field lengths. On submit, onAddCardClicked validates every field, sends fraud-detection data and
 * requests gateway tokens. The chain then runs handleTokenResult, buildSaveTokensRequest,
 * saveTokens and onSaveTokensSuccess, which ends in the success animation and goBackNavGraph. The
 * callbacks share the mutable fields, so brand and issuer matching finds nothing until the server
 * lists are stored.
 */
package app.auth

import android.view.View
import app.apierror.ServiceException
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import audio.SoundManager
import app.bank.InfoCardType
import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.base.domain.MTelemetryException
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.mercadopago.search.domain.SearchInfoWrapper
import com.alretia.data.model.savetokens.Card
import com.alretia.data.model.savetokens.CardGateway
import com.alretia.data.model.savetokens.SaveTokensRequest
import com.alretia.jpm.R
import com.alretia.jpm.domain.paymentmethods.addcard.AddCardUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.CardFilterLists
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.view.widgets.YPFCustomEditTextView.TextInputListener
import app.build.FeatureFlag
import app.build.ResourceConfigKey
import payment.cybersource.InfoCardForEnrollmentCS
import app.ui.error.CardRejectedError
import app.ui.error.ErrorDialogData
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import app.player.trackEvent
import io.card.payment.CreditCard
import io.reactivex.exceptions.CompositeException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Response

/**
 * Presenter for the Add Card screen.
 *
 * Handles the complete flow for adding payment cards:
 * - Card number input with BIN detection
 * - Bank entity lookup from card prefix
 * - Card brand detection
 * - Gateway tokenization (First Data and MercadoPago)
 * - Fraud detection data collection
 */
class AddCardPresenter @Inject constructor(
    private val addCardUseCase: AddCardUseCase,
    private val soundManager: SoundManager
) : BasePresenter<AddCardView>(), TextInputListener {

    // -------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------

    /** Currently configured card brands from server. */
    private var cardBrands: List<CardBrandDM> = emptyList()

    /** Currently configured bank entities from server. */
    private var banks: List<DataBankDM> = emptyList()

    /** Selected bank entity. */
    private var selectedBank: DataBankDM? = null

    /** Selected card brand MercadoPago code. */
    private var mpBrandCode = ""

    /** Selected card brand identifier. */
    private var brandCode = ""

    /** Card type: 0 = credit, otherwise debit. */
    private var cardType = -1

    /** Last card BIN used for an issuer search. */
    private var lastBinPrefix: String = ""

    /** Whether brand was manually selected by user. */
    private var brandSelected = false

    /** List of issuer/bank entities for picker. */
    private var issuers: ArrayList<DataBankDM> = arrayListOf()

    // -------------------------------------------------------------------
    // TextInputListener
    // -------------------------------------------------------------------

    override fun onInputChanged(view: View) {
        // The presenter itself is registered as onInputTextChanged in onStart, so a change in any
        // registered field re-evaluates the submit button.
        updateSubmitButton()
    }

    // -------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------

    override fun onStart() {
        view?.apply {
            // Card-number, expiry and holder-name changes go to the handlers below. The
            // validateExpirationDate callback opens the date picker instead of checking the date
            // directly.
            setupInputListeners(
                onTextChanged = { cardNumber -> onCreditCardTextChanged(cardNumber) },
                onExpirationDate = { date -> updateExpirationDate(date) },
                updateHolderName = { name -> updateHolderName(name) },
                validateCardNumber = { validateCardNumber() },
                validateExpirationDate = { showDatePicker() },
                onInputTextChanged = this@AddCardPresenter
            )
            // The CVV is checked when its focus changes, not on every keystroke.
            setCvvFocusValidation {
                validateCvv()
            }
            refreshView()

            // Load card brands and bank entities
            addCardUseCase.getCardBrandAndIssuer { lists, error ->
                handleCardInfoResult(lists as CardFilterLists?, error)
            }

            // This runs right after the asynchronous list load is requested, so it does not wait
            // for the brand and issuer lists.
            showMinimumAmount()
        }
    }

    // -------------------------------------------------------------------
    // Click handler
    // -------------------------------------------------------------------

    override fun onViewClicked(viewId: Int) {
        // Both submit buttons go through the same validation and save path.
        when (viewId) {
            R.id.btn_add_card, R.id.btn_add_and_pay -> {
                onAddCardClicked()
            }
            R.id.editTextCardIssuerEdit -> {
                view?.apply {
                    // The picker opens only after a card search has supplied an issuer list. The
                    // issuer error is cleared in either case.
                    if (issuers.isNotEmpty()) {
                        showIssuerPicker()
                    }
                    clearIssuerError()
                }
            }
            R.id.editTextDocument -> {
                view?.setDocumentFocusable(true)
            }
            R.id.edittext_card_valid_thru -> {
                // The expiry is checked only after the user picks a date.
                view?.showExpirationDatePicker {
                    validateCardExpirationDate()
                }
            }
        }
    }

    // -------------------------------------------------------------------
    // Activity result
    // -------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, args: Arguments?) {
        // 213 is the request code that showIssuerPicker passes, so its branch receives the chosen
        // DataBankDM. The 214 branch reads a CardBrandDM and the 323 branch reads a scanned
        // CreditCard. A null args bundle or a missing parcelable is ignored.
        when (requestCode) {
            213 -> {
                args?.let {
                    val selectedIssuer = it.getParcelable("cITYSelected54") as DataBankDM?
                    selectedIssuer?.let { issuer -> setBankFromResult(issuer) }
                }
            }
            214 -> {
                args?.let {
                    val selectedBrand = it.getParcelable("cITYSelected54") as CardBrandDM?
                    selectedBrand?.let { brand -> setBrand(brand) }
                }
            }
            323 -> {
                args?.let {
                    val scanResult = it.getParcelable("io.card.payment.scanResult") as CreditCard?
                    scanResult?.let { card -> onCardScanned(card) }
                }
            }
        }
    }

    // -------------------------------------------------------------------
    // Card data handling
    // -------------------------------------------------------------------

    /**
     * Handles card number input: detects bank entity from first 6-8 digits.
     */
    private fun onCreditCardTextChanged(cardNumber: String) {
        // Spaces are stripped for the length and BIN checks. The raw text goes to setCardNumber,
        // which strips spaces itself.
        val sanitized = cardNumber.replace(" ", "")
        setCardNumber(cardNumber)
        updateSubmitButton()

        // A search starts only with at least six digits and while no issuer is shown. Once an
        // issuer is filled in, further typing triggers no lookup until the issuer is cleared.
        if (!Validator.isNullOrEmpty(cardNumber.trim()) && sanitized.length >= 6) {
            if (Validator.isNullOrEmpty(view?.getIssuer())) {
                val cardBin = extractBin(sanitized)
                // lastBinPrefix prevents repeat searches. From eight digits on the BIN stays the
                // same, so "12345678" and "123456789" both give BIN "12345678" and the second
                // keystroke sends no request.
                if (lastBinPrefix != cardBin) {
                    lastBinPrefix = cardBin
                    // The number is sent together with the loaded banks list, and the reply is
                    // handled in onCardSearchResult.
                    addCardUseCase.fetchBankEntities(sanitized, banks) { searchResult, error ->
                        onCardSearchResult(searchResult as SearchInfoWrapper?, error)
                    }
                }
            }
        }

        // Clearing the number resets the shown issuer and brand and empties the issuer picker
        // list.
        if (Validator.isNullOrEmpty(cardNumber)) {
            view?.apply {
                showIssuer("")
                showBrand("")
                issuers.clear()
                brandSelected = false
            }
        }
    }

    /**
     * Passes the trimmed card number without spaces to the use case.
     */
    private fun setCardNumber(cardNumber: String) {
        // For example, " 1234 5678 " becomes "12345678".
        addCardUseCase.setCardNumber(cardNumber.trim().replace(" ", ""))
    }

    /**
     * Handles result from bank entity search.
     */
    private fun onCardSearchResult(searchResult: SearchInfoWrapper?, error: Throwable?) {
        // Errors are only logged. A non-null searchResult that arrives with an error is still
        // applied below.
        if (error != null) {
            if (error is MTelemetryException) {
                // MTelemetryException carries request and response bodies, which logTelemetry
                // forwards to the use case's error log.
                logTelemetry(error, "create_card_search_card_info_error", 162)
            }
            LogUtils2.logException(error)
        }

        searchResult?.let { result ->
            if (!result.haveMatch) {
                // A result without a match still gets applied. It also sends an analytics event
                // with the issuer id, name and BIN the search reported.
                sendEvent(
                    "mp_installment_issuer_not_match_error",
                    ArgumentsBuilder()
                        .putSerializable("issuer_id", result.idIssuerForEvent)
                        .putString("issuer_name", result.nameIssuerForEvent)
                        .putString("issuer_bin", result.binForEvent)
                )
            }

            view?.apply {
                // The single issuer goes to setIssuer, which may also store it as selectedBank.
                // The list feeds the issuer picker.
                result.issuer?.let { issuer -> setIssuer(issuer) }
                result.listIssuer?.let { issuersList -> setIssuerList(issuersList) }

                val infoCardType = result.infoCardType
                // The card type info sets the CVV and number lengths and cardType. Later checks
                // treat 0 as credit and any other value as debit.
                if (infoCardType != null && infoCardType is InfoCardType) {
                    setCvvMaxLength(infoCardType.maxLength)
                    cardType = infoCardType.cardType
                    setCardNumberMaxLength(infoCardType.length)

                    // Match brand from available brands
                    for (brand in cardBrands) {
                        // Brand codes are compared case-insensitively. The loop does not stop at a
                        // match, so if several brands share the code, the last one decides the
                        // shown name, both codes and the logo.
                        if (brand.codMercadoPago.equals(infoCardType.brand, ignoreCase = true)) {
                            showBrand(brand.name)
                            mpBrandCode = brand.codMercadoPago
                            brandCode = brand.code
                            loadBrandLogo(brand.image)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles result from card brand and issuer lookup.
     */
    private fun handleCardInfoResult(lists: CardFilterLists?, error: Throwable?) {
        // Dialogs are dismissed whether the load succeeded or failed.
        view?.dismissDialogs()

        lists?.let { filterList ->
            view?.let { v ->
                if (filterList.isIncomplete) {
                    // An incomplete list set closes the screen instead of storing partial data.
                    // Without a view, nothing is stored at all.
                    v.finishPaymentScreen()
                } else {
                    cardBrands = filterList.cardBrands
                    banks = filterList.cardIssuers
                }
            }
        }

        error?.let { LogUtils2.logException(it) }
    }

    // -------------------------------------------------------------------
    // Card number methods
    // -------------------------------------------------------------------

    /**
     * Handles a scanned card.
     */
    private fun onCardScanned(scannedCard: CreditCard) {
        // The formatted number may contain spaces, which are stripped before searching.
        val cardNumber = scannedCard.getFormattedCardNumber()
        cardNumber?.let { number ->
            view?.setCardNumber(number)
            val sanitized = number.replace(" ", "")
            // Unlike typed input, a scan searches at once, without the BIN cache or the
            // empty-issuer check, and it does not update lastBinPrefix.
            addCardUseCase.fetchBankEntities(sanitized, banks) { searchResult, error ->
                onCardSearchResult(searchResult as SearchInfoWrapper?, error)
            }
        }
    }

    // -------------------------------------------------------------------
    // Form validation and submission
    // -------------------------------------------------------------------

    /**
     * Handles click on the "Add Card" button.
     * Validates all fields and initiates the card addition flow.
     */
    private fun onAddCardClicked() {
        val v = view ?: return
        var isValid = true

        // No check returns early, so every invalid field shows its error in one pass. Here the
        // document is only checked for emptiness; its match with the user's DNI is handled by
        // validateDocument.
        if (v.getDocument().isEmpty()) {
            v.showDocumentError()
            isValid = false
        }

        if (!addCardUseCase.isCardNumberValid()) {
            v.showFieldError(R.string.err_card_number)
            logValidationError("create_card_internal_validation", 268)
            isValid = false
        }

        if (addCardUseCase.isExpirationDateInvalid()) {
            v.showFieldError(R.string.err_card_date)
            logValidationError("create_card_internal_validation", 275)
            isValid = false
        }

        if (Validator.isNullOrEmpty(v.getBrand())) {
            v.showFieldError(R.string.incorrect_card_brand)
            logValidationError("create_card_internal_validation", 281)
            isValid = false
        }

        if (Validator.isNullOrEmpty(v.getIssuer())) {
            v.showFieldError(R.string.incorrect_issuer)
            logValidationError("create_card_internal_validation", 287)
            isValid = false
        }

        // The current CVV is pushed into the use case first, so isCvvValid reflects the text now
        // in the field.
        addCardUseCase.validateCardCvv(v.getCvv())
        if (!addCardUseCase.isCvvValid()) {
            v.showFieldError(R.string.error_card_cvv_length)
            logValidationError("create_card_internal_validation", 285)
            isValid = false
        }

        // The save chain starts only when the form is fully valid: fraud data first, then
        // tokenization through addCard, which continues in handleTokenResult.
        if (isValid) {
            v.finishView()
            v.refreshView()

            // Validate document
            addCardUseCase.validateUserDocument(v.getDocument())

            // Parse expiration date
            val dateParts = v.getExpirationDate().split("/")

            // Send fraud detection data
            addCardUseCase.sendFraudDetectionData(
                serverDate = DateUtils.formatNowWithPattern("yyyy:MM:dd-HH:mm:ss"),
                cardNumber = v.getCardNumber(),
                cvv = v.getCvv(),
                expirationMonth = dateParts[0],
                expirationYear = dateParts[1],
                cardType = cardType,
                brandName = v.getBrand()
            )

            // Add card with gateways
            val cardInfo = InfoCardForEnrollmentCS(
                v.getCardNumber(),
                addCardUseCase.processCardInput(v.getCardNumber()),
                dateParts[0],
                dateParts[1]
            )

            // The flag is passed to addCard and read again in buildSaveTokensRequest before the
            // tokenCS value is attached.
            val useCybersource = hasPreference(FeatureFlag.IS_CYBERSOURCE_VALIDATION_ACTIVE)
            addCardUseCase.addCard(cardInfo, useCybersource) { tokens, error ->
                handleTokenResult(tokens as AuthTokens?, error)
            }
        }
    }

    /**
     * Handles the token generation result.
     * If successful, saves tokens to backend.
     */
    private fun handleTokenResult(tokens: AuthTokens?, throwable: Throwable?) {
        // Tokens and error are handled independently. Non-blank tokens go to
        // buildSaveTokensRequest, and saveTokens runs only when a request comes back; its reply
        // goes to onSaveTokensSuccess.
        tokens?.let { authTokens ->
            if (!authTokens.isBlank()) {
                val request = buildSaveTokensRequest(authTokens)
                if (request != null) {
                    addCardUseCase.saveTokens(request) { savedCard, error ->
                        onSaveTokensSuccess(savedCard as String?, error)
                    }
                }
            } else {
                // With blank tokens, nothing is saved and the dialogs are dismissed.
                view?.apply {
                    dismissDialogs()
                    dismissDialogs()
                }
            }
        }

        throwable?.let { error ->
            view?.dismissDialogs()
            // A CompositeException is unwrapped by handleRxError to pick one cause. Other errors
            // go straight to handleError.
            when (error) {
                is CompositeException -> handleRxError(error)
                else -> handleError(error)
            }
        }
    }

    /**
     * Handles the result of saving the tokens.
     */
    private fun onSaveTokensSuccess(savedCard: String?, error: Throwable?) {
        // Success needs both a saved card and a view. The event, the delayed sound and the
        // tracking all run before any navigation.
        savedCard?.let {
            view?.let { v ->
                v.dismissDialogs()

                val mpSearch = addCardUseCase.getMercadoPagoSearch()
                val paymentTypeId = mpSearch?.paymentTypeId ?: ""

                // Track success events
                sendEvent("payment_method_added", ArgumentsBuilder().putString("payment_method_type", paymentTypeId))

                // Play success sound
                RxUtils.scheduleMillis(1500) {
                    // The sound plays 1500 ms after the success is handled, through
                    // RxUtils.scheduleMillis.
                    playTransactionSound()
                }

                // cardType 0 is reported as CREDIT. Every other value, including the initial -1
                // when no search set it, is reported as DEBIT.
                trackEvent("agrega_tarjeta_ok", mapOf(
                    "issuer" to v.getIssuer(),
                    "brand" to v.getBrand(),
                    "type" to if (cardType == 0) "CREDIT" else "DEBIT"
                ))

                // Check navigation flags
                val navEvents = v.getNavigationEvents()
                // The success animation, and with it goBackNavGraph, runs only when the view has
                // navigation events. The three flags are passed on to shape the exit.
                if (navEvents != null) {
                    val fromResult = navEvents.getBoolean("ADD_CARD_FOR_RESULT123")
                    val fromNavGraph = navEvents.getBoolean("FROM_NAV_GRAPH")
                    val fromNavGraphPayment = navEvents.getBoolean("FROM_NAV_GRAPH_PAYMENT")

                    v.playSuccessAnimation(
                        addCardRsData = true,
                        fromActivity = fromResult,
                        fromNavGraph = fromNavGraph,
                        fromNavGraphPayment = fromNavGraphPayment
                    ) {
                        // goBackNavGraph reads the navigation events again once the animation
                        // finishes.
                        goBackNavGraph()
                    }
                }
            }
        }

        error?.let {
            when (it) {
                is CompositeException -> handleRxError(it)
                else -> handleError(it)
            }
        }
    }

    /**
     * Handles RxJava composite errors.
     */
    private fun handleRxError(compositeException: CompositeException) {
        val errors = compositeException.exceptions
        // One cause is picked by priority: the first ServiceException, else the first
        // YpfException, else the first MTelemetryException, else the first exception. For example,
        // [IOException, YpfException] yields the YpfException.
        val targetError = errors.firstOrNull { it is ServiceException }
            ?: errors.firstOrNull { it is YpfException }
            ?: errors.firstOrNull { it is MTelemetryException }
            ?: errors.first()

        handleError(targetError)
    }

    /**
     * Handles generic errors.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is ServiceException -> {
                // The ServiceException's request and response are wrapped in an
                // MTelemetryException so logTelemetry can send them. The user then sees the
                // CardRejectedError modal.
                logTelemetry(
                    MTelemetryException(error.request, error.response),
                    "create_cards_save_tokens",
                    387
                )
                showErrorModal(CardRejectedError())
            }
            is YpfException -> {
                handleYpfError(error)
            }
            is MTelemetryException -> {
                logTelemetry(error, "create_cards_save_tokens", 387)
                view?.dismissDialogs()
            }
            else -> {
                view?.dismissDialogs()
            }
        }
    }

    /**
     * Handles YPF-specific errors with error code mapping.
     */
    private fun handleYpfError(ypfException: YpfException) {
        view?.dismissDialogs()
        logTelemetry(ypfException, "create_cards_save_tokens", 406)

        // Only the first error in the list is inspected. A null or empty list produces no message
        // and no event.
        ypfException.errors?.let { errorList ->
            errorList.firstOrNull()?.let { error ->
                val errorCode = error.errorCode
                // Codes 1712 and 1711 get a dialog; every other code gets the inline error
                // message.
                when (errorCode) {
                    1712, 1711 -> {
                        view?.apply {
                            dismissDialogs()
                            showErrorDialog("")
                        }
                    }
                    else -> {
                        showErrorMessage("")
                    }
                }

                // Track payment error
                val args = ArgumentsBuilder()
                // The event is sent for every code. It records the error description, brandCode
                // (set only by search matches) and the credit/debit type.
                args.putString("gateway_error_type", error.errorDescription)
                args.putString("brand", brandCode)
                args.putString("type", if (cardType == 0) "CREDIT" else "DEBIT")
                sendEvent("payment_method_added_error", args)
            }
        }
    }

    /**
     * Validates that all form fields are filled.
     */
    private fun isFormComplete(): Boolean {
        val v = view ?: return false

        // This checks only that all seven fields are non-empty. Format and validity checks run on
        // submit.
        return v.getCardNumber().isNotEmpty()
                && v.getExpirationDate().isNotEmpty()
                && v.getCvv().isNotEmpty()
                && v.getHolderName().isNotEmpty()
                && v.getDocument().isNotEmpty()
                && v.getBrand().isNotEmpty()
                && v.getIssuer().isNotEmpty()
    }

    // -------------------------------------------------------------------
    // Individual field validation
    // -------------------------------------------------------------------

    private fun updateExpirationDate(date: String) {
        // The date is expected as MM/YY, so "07/27" gives month 7 and year 2027. Partial input
        // such as "07/" makes toInt throw; the exception is logged as info and setExpirationDate
        // is not called.
        try {
            // The button is updated before parsing, so it reflects the new text even when parsing
            // fails.
            updateSubmitButton()
            val dateParts = date.split("/")
            val month = dateParts[0].toInt()
            val year = dateParts[1].toInt() + 2000
            addCardUseCase.setExpirationDate(month, year)
        } catch (e: Exception) {
            LogUtils2.logInfo(e.message, e)
        }
    }

    private fun updateHolderName(name: String) {
        addCardUseCase.validateText(name)
        updateSubmitButton()
    }

    private fun validateCardNumber() {
        view?.let {
            // This only shows the error. The use case already received the number through
            // setCardNumber.
            if (!addCardUseCase.isCardNumberValid()) {
                it.showFieldError(R.string.err_card_number)
            }
        }
    }

    private fun validateCardExpirationDate() {
        if (addCardUseCase.isExpirationDateInvalid()) {
            view?.showFieldError(R.string.err_card_date)
        }
    }

    private fun validateCvv() {
        val v = view ?: return
        addCardUseCase.validateCardCvv(v.getCvv())
        // An empty CVV shows no error here, so a blank field is reported only on submit.
        if (!addCardUseCase.isCvvValid() && v.getCvv().isNotEmpty()) {
            v.showFieldError(R.string.err_card_cvv)
        }
    }

    private fun updateSubmitButton() {
        // The button is enabled only when the document equals the user's DNI and every field is
        // non-empty. validateDocument runs first and may show its own message.
        view?.setSubmitEnabled(validateDocument(view?.getDocument() ?: "") && isFormComplete())
    }

    private fun validateDocument(document: String): Boolean {
        val v = view ?: return false
        val interactor = getInteractor()
        val userDni = interactor?.getUserData()?.dni
        // The comparison ignores case. With no interactor or no user data, userDni is null and the
        // match is false.
        val dniMatch = document.equals(userDni, ignoreCase = true)

        if (!dniMatch && v.isDocumentFocused() && userDni != null) {
            // The mismatch message appears only while the document field has focus and the typed
            // length equals the DNI length. With DNI "12345678", typing "1234567" shows nothing
            // and "12345679" shows the error.
            if (document.length == userDni.length) {
                v.showErrorMessage(getStringResource(R.string.err_dni_not_match))
            }
        }
        return dniMatch
    }

    // -------------------------------------------------------------------
    // Date picker
    // -------------------------------------------------------------------

    private fun showDatePicker() {
        view?.showExpirationDatePicker {
            validateCardExpirationDate()
        }
    }

    // -------------------------------------------------------------------
    // Gateway interaction (tokenization)
    // -------------------------------------------------------------------

    /**
     * Builds the SaveTokensRequest from the auth tokens.
     */
    private fun buildSaveTokensRequest(tokens: AuthTokens): SaveTokensRequest? {
        // The request is created only after the card is filled in. An exception while reading view
        // fields or building the card is logged, and null is returned, so handleTokenResult skips
        // saving.
        var request: SaveTokensRequest? = null
        try {
            val rawCardNumber = view!!.getCardNumber().replace(" ", "")
            val card = Card()

            // Match issuer
            for (bank in banks) {
                val bankName = bank.name.lowercase(Locale.getDefault())
                val issuerName = view!!.getIssuer().lowercase(Locale.getDefault())

                // Names match when either lowercased name contains the other. The loop does not
                // break, so the last matching bank's code is kept. For example, the issuer "Banco
                // Norte" matches a bank named "norte".
                if (bankName.contains(issuerName) || issuerName.contains(bankName)) {
                    card.setIssuerCode(bank.code)
                }
            }

            val issuerCode = card.getIssuerCode()
            // When no bank matches, the label_other string is used as the issuer code.
            if (issuerCode == null || issuerCode.isEmpty()) {
                card.setIssuerCode(getStringResource(R.string.label_other))
            }

            // Find matching brand
            var matchedBrand: CardBrandDM? = null
            for (brand in cardBrands) {
                // The brand lookup uses exact equality on mpBrandCode, unlike the case-insensitive
                // match in onCardSearchResult. With no match, matchedBrand stays null and both
                // gateways get a null providerPaymentMethodId.
                if (brand.codMercadoPago == mpBrandCode) {
                    card.setBrandCode(brand.code)
                    matchedBrand = brand
                }
            }

            // Add First Data gateway if available
            if (!Validator.isNullOrEmpty(tokens.fdToken)) {
                // Each gateway is added only when its token is non-empty, so the card can carry
                // one gateway, both or none.
                val fdGateway = CardGateway().apply {
                    this.gatewayCode = "FIRST_DATA"
                    this.token = tokens.fdToken
                    this.providerPaymentMethodId = matchedBrand?.codFirstData
                    this.operationId = tokens.fdSuffix
                }
                card.addCardGateway(fdGateway)
            }

            // Add MercadoPago gateway if available
            if (!Validator.isNullOrEmpty(tokens.mpToken)) {
                val mpGateway = CardGateway().apply {
                    this.gatewayCode = "MERCADO_PAGO"
                    this.token = tokens.mpToken
                    this.providerPaymentMethodId = matchedBrand?.codMercadoPago
                    // providerIssuerId is derived from selectedBank, which is set by the picker or
                    // by a search issuer not named "Otros".
                    this.providerIssuerId = addCardUseCase.getBankEntityInfo(selectedBank)
                }
                card.addCardGateway(mpGateway)
            }

            // Set card metadata
            card.setMask(maskCardNumber(rawCardNumber))
            // The date is expected as MM/YY and the year is prefixed with "20", so "07/27" gives
            // month "07" and year "2027".
            val expParts = view!!.getExpirationDate().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            card.setExpirationMonth(expParts[0])
            card.setExpirationYear("20${expParts[1]}")
            card.setOwner(view!!.getHolderName())
            card.setType(if (cardType == 0) "CREDIT" else "DEBIT")
            card.setDocumentNumber(view!!.getDocument())

            // Build request
            request = SaveTokensRequest()
            // The token is attached only when it is non-empty and the flag is still active at save
            // time.
            if (tokens.tokenCS.tokenCyberSource.isNotEmpty()
                && hasPreference(FeatureFlag.IS_CYBERSOURCE_VALIDATION_ACTIVE)
            ) {
                request.setCardValidationCybersourceToken(tokens.tokenCS.tokenCyberSource)
            }
            request.setCard(card)
            request.setPaymentMethodCode("CREDIT_CARD")
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
        return request
    }

    /**
     * Extracts the BIN (Bank Identification Number) from the card number.
     * Uses the first 6, 7 or 8 digits depending on the input length.
     */
    private fun extractBin(cardNumber: String): String {
        // This is called only with six or more digits, so the else branch sees at least eight.
        // "1234567" gives "1234567", and "123456789" gives "12345678".
        return when (cardNumber.length) {
            6 -> cardNumber.substring(0, 6)
            7 -> cardNumber.substring(0, 7)
            else -> cardNumber.substring(0, 8)
        }
    }

    /**
     * Masks the card number showing only first 6 and last 4 digits.
     * Format: "123456******7890"
     */
    private fun maskCardNumber(cardNumber: String): String {
        // The middle is always six asterisks, whatever the length. A 15-digit "123456789012345"
        // becomes "123456******2345".
        val mask = "******"
        val lastFour = cardNumber.substring(cardNumber.length - 4)
        val firstSix = cardNumber.substring(0, 6)
        return "$firstSix$mask$lastFour"
    }

    private fun sendTelemetry(event: String, request: String, response: String, line: Int) {
        // The class's simple name is sent as the source tag. The reply goes to logResult, which
        // only logs it.
        addCardUseCase.logErrorEventWithBody(
            event, request, response, line,
            AddCardPresenter::class.java.simpleName
        ) { b0, throwable ->
            logResult(b0 as Response?, throwable)
        }
    }

    // -------------------------------------------------------------------
    // Navigation
    // -------------------------------------------------------------------

    /**
     * Navigates back depending on the navigation flags the screen was opened with.
     */
    private fun goBackNavGraph() {
        val v = view ?: return
        val fromNavEvents = v.getNavigationEvents()

        // FROM_NAV_GRAPH takes precedence: it sets the same flag on the item from
        // getPlayerItem(-1) and presses back. Otherwise FROM_NAV_GRAPH_PAYMENT leads to
        // showResult(-1). With neither flag, nothing happens.
        if (fromNavEvents != null && fromNavEvents.getBoolean("FROM_NAV_GRAPH")) {
            val playerItem = getPlayerItem(-1)
            playerItem?.set("FROM_NAV_GRAPH", true)
            v.pressBack()
        } else {
            val navigationEvents = v.getNavigationEvents()
            if (navigationEvents != null && navigationEvents.getBoolean("FROM_NAV_GRAPH_PAYMENT")) {
                v.showResult(-1)
            }
        }
    }

    // -------------------------------------------------------------------
    // Dialogs / modals
    // -------------------------------------------------------------------

    private fun showIssuerPicker() {
        // Request code 213 is the one onActivityResult handles to apply the chosen issuer. The
        // list shown is the one last set by setIssuerList.
        getHelper()?.openProvincesPickerWithTitle(
            issuers,
            R.string.entidad,
            213,
            R.string.add_card_title,
            true
        )
    }

    private fun showErrorModal(dialogData: ErrorDialogData) {
        // The modal opens with the toolbar hidden and the dialog data under INFO_ERROR.
        val args = ArgumentsBuilder().apply {
            putBoolean("WITH_TOOLBAR_HIDDEN", true)
            putParcelable("INFO_ERROR", dialogData)
        }
        openScreen(this, R.id.action_addCard_to_genericNewModal, args)
    }

    private fun showMinimumAmount() {
        // The minimum-amount alert value is read from the config store through encryptValue and
        // passed to the view. getInteractor must be non-null here.
        view?.setMinAmount(
            getInteractor()!!
                .getConfigStore()
                .encryptValue(ResourceConfigKey.DEC_MINIMUM_AMOUNT_ALERT_VALUE.key)
        )
    }

    private fun showErrorMessage(message: String): AddCardView? {
        val v = view
        v?.let {
            // Dialogs are dismissed before the message is shown. The view is returned so callers
            // can chain on it.
            it.dismissDialogs()
            it.showErrorMessage(message)
        }
        return v
    }

    // -------------------------------------------------------------------
    // Setter methods for picker selections
    // -------------------------------------------------------------------

    /**
     * Sets the issuer/bank entity.
     */
    private fun setIssuer(bank: DataBankDM) {
        view?.let {
            // A bank named exactly "Otros" is shown but not stored, so selectedBank keeps its
            // earlier value, possibly null.
            if (bank.name != "Otros") {
                selectedBank = bank
            }
            it.showIssuer(bank.name)
        }
    }

    /**
     * Sets the card issuer list for picker.
     */
    private fun setIssuerList(issuerList: List<DataBankDM>) {
        view?.let {
            // This replaces the whole picker list rather than merging, and clears any issuer
            // error.
            issuers = issuerList as ArrayList<DataBankDM>
            it.clearIssuerError()
        }
    }

    /**
     * Sets the card brand.
     */
    private fun setBrand(brand: CardBrandDM) {
        // A manual pick changes only mpBrandCode, which buildSaveTokensRequest uses. brandCode
        // keeps whatever the last search match set.
        mpBrandCode = brand.codMercadoPago
        view?.apply {
            loadBrandLogo(brand.image)
            showBrand(brand.name)
        }
        brandSelected = true
    }

    /**
     * Sets the selected issuer.
     */
    private fun setBankFromResult(bank: DataBankDM) {
        // Unlike setIssuer, a bank picked here is always stored, whatever its name.
        selectedBank = bank
        view?.showIssuer(bank.name)
    }

    // -------------------------------------------------------------------
    // Sound
    // -------------------------------------------------------------------

    /**
     * Plays the transaction sound and then releases the sound manager.
     */
    private fun playTransactionSound() {
        // The sound is loaded right before each play.
        soundManager.load(R.raw.transaction_sound)
        soundManager.play()
    }

    // -------------------------------------------------------------------
    // Callback methods (for AddCardUseCase interaction)
    // -------------------------------------------------------------------

    private fun logResult(result: Response?, error: Throwable?) {
        // A response is logged as a warning and an error as an exception; both can be logged from
        // one call.
        result?.let { LogUtils2.logWarning(it.toString()) }
        error?.let { LogUtils2.logException(it) }
    }

    // -------------------------------------------------------------------
    // Telemetry helpers
    // -------------------------------------------------------------------

    private fun logTelemetry(telemetryException: MTelemetryException, event: String, line: Int) {
        // Null request or response bodies are sent as empty strings.
        sendTelemetry(
            event,
            telemetryException.request ?: "",
            telemetryException.response ?: "",
            line
        )
    }

    private fun logValidationError(event: String, line: Int) {
        // KClass.simpleName is nullable, hence the fallback. The result only reaches logResult.
        addCardUseCase.logErrorEvent(event, line, AddCardPresenter::class.simpleName ?: "") {
            result, error -> logResult(result as Response?, error)
        }
    }
}
