/*
 * Drives a card-update screen that re-enters a stored card's number and CVV and saves new gateway
 * tokens for it. On start it reads the stored card from the navigation arguments, loads brand and
 * issuer lists to build the card label, and wires the input listeners. As the user types, each new
 * BIN prefix starts a lookup whose result sets field lengths, cardType and selectedBrand. Pressing
 * update checks the typed number against the stored mask, tokenizes it, turns a successful token
 * into a SaveTokensRequest, and compares the saved gateway count with remainingGatewayAttempts to
 * choose between the finished dialog and a retry dialog.
 */
package ui.updatecard

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.bank.InfoCardType
import app.barcode.source.CacheEvent
import app.build.ResourceConfigKey
import app.player.getFormattedString
import app.player.getStringResource
import app.player.sendEvent
import app.wallet.mapping.CardGatewayMapper
import com.alretia.data.model.savetokens.Card
import com.alretia.data.model.savetokens.CardGateway
import com.alretia.data.model.savetokens.SaveTokensRequest
import com.alretia.data.model.wallet.domain.BankCardDataDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.updatecard.TokenizationResult
import com.alretia.jpm.utils.CardFilterLists
import com.alretia.jpm.domain.updatecard.FirstDataTokenDataWrapper
import com.alretia.jpm.domain.updatecard.UpdateCardUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.Validator
import com.alretia.jpm.utils.LogUtils2.logException
import com.alretia.jpm.utils.extensions.string.titleCase as toTitleCase
import io.card.payment.CreditCard
import javax.inject.Inject

class UpdateCardPresenter @Inject constructor(private val useCase: UpdateCardUseCase) : BasePresenter<UpdateCardView>() {

    /**
     * Stays null until onBankListLoaded gets non-empty brand and issuer lists, and onBinInfoLoaded
     * searches it, so no thumbnail or brand is chosen before that load.
     */
    private var cardBrands: List<CardBrandDM>? = null
    /**
     * Set in onBinInfoLoaded when a brand's codMercadoPago matches the lookup brand, ignoring
     * case, and the last match wins. It supplies getBrandName and the codFirstData of the saved
     * gateway.
     */
    private var selectedBrand: CardBrandDM? = null

    /**
     * Holds the last lookup's card type. It goes into the tokenization params, and
     * onSaveTokensError reports 0 as CREDIT and any other value as DEBIT.
     */
    private var cardType: Int = 0
    private var pmBankCard: PmBankCardDM? = null

    /**
     * Passed to tokenizeCard and cleared in onStart once the stored card has a FIRST_DATA gateway.
     */
    private var needsTokenization = true

    /**
     * Starts empty, so the first prefix always starts a lookup, while edits that keep the same
     * prefix do not.
     */
    private var lastBin: String = ""

    /**
     * Counts the gateway tokens still expected. It starts at 2, drops by one for each stored
     * FIRST_DATA gateway, and drops again after a partial save.
     */
    private var remainingGatewayAttempts = 2

    override fun onStart() {
        setDomainBase(useCase)

        view?.run {
            finishScreen()

            // Read before the brand load is requested, so onBankListLoaded can use the stored card
            // when the callback runs.
            pmBankCard = navigationEvents?.getParcelable<PmBankCardDM>("arg_from_payment_picker")

            useCase.loadCardBrandAndIssuer { result, error -> onBankListLoaded(result as CardFilterLists?, error) }

            // Cards that already have a FIRST_DATA gateway skip tokenization.
            pmBankCard?.card?.bakCardGateway?.forEach {
                // Each matching entry counts, so two stored FIRST_DATA gateways bring the count to
                // 0.
                if (it.gatewayCode == "FIRST_DATA") {
                    needsTokenization = false
                    remainingGatewayAttempts--
                }
            }

            setCardListeners(
                    { onCreditCardTextChanged(it) },
                    { validateCardNumber() },
                    { startCardScanner() })

            setCvvListeners(
                    { validateForm() },
                    { validateCVV() })

            interactor
                    .configStore
                    .decryptValue(ResourceConfigKey.DEC_MINIMUM_AMOUNT_ALERT_VALUE.key)
                    .run { setMinAmount(this) }
        }
    }

    override fun onViewClicked(code: Int) {
        when (code) {
            R.id.btn_update_card -> onUpdateCardPressed()
        }
    }

    private fun onBankListLoaded(result: CardFilterLists?, error: Throwable?) = view?.run {
        pressBack()

        if (result == null) {
            showError2()
        } else if (result.cardBrands.isNotEmpty() && result.cardIssuers.isNotEmpty()) {
            cardBrands = result.cardBrands

            // Falls back to an empty string when no issuer code matches, so the label is still
            // built.
            val selectedIssuer: String = result
                    .cardIssuers
                    .firstOrNull { it.code == pmBankCard?.card?.issuerCode }
                    ?.name
                    ?: ""
            val selectedBrand: String = cardBrands
                    ?.firstOrNull { it.code == pmBankCard?.card?.brandCode }
                    ?.name
                    ?: ""

            pmBankCard?.card?.let {
                // toInt throws NumberFormatException on a non-numeric month or year.
                useCase.setExpiry(it.expirationMonth.toInt(), it.expirationYear.toInt())
                setExpirationDate("${it.expirationMonth}/${it.getShortExpirationYear()}")
                setCardholderName(getUserFullName().toTitleCase())

                pressBack()
                // Needs a mask of at least four characters, or substring throws.
                setMaskedCardNumber(getFormattedString(R.string.label_card_without_four_number_mask, it.mask.substring(it.mask.length - 4)))

                val cardInfo: String = String.format(
                        getStringResource(R.string.card_info_text),
                        buildCardLabel(it, selectedBrand),
                        selectedIssuer,
                        it.mask.substring(it.mask.length - 4))
                setCardLabel(cardInfo)
            }
        }

        // Checked separately from result, so it runs after either branch above.
        error?.run {
            logException(this)
            showError2()
        }
    }

    private fun updateWallet() {
        // Every finished and retry dialog in this presenter passes this callback, which marks the
        // storage reader RefreshRequired.
        interactor.getStorage().setReader(CacheEvent.RefreshRequired)
    }

    private fun onUpdateCardPressed() = view?.run {
        // No tokenization happens unless the typed number matches the stored mask.
        if (isCardDataMatching()) {
            finishScreen()
            pmBankCard?.card?.run {
                // createUpdateCardParams reads cardType and selectedBrand, so the values from the
                // latest BIN lookup go into the token request.
                useCase.tokenizeCard(
                        createUpdateCardParams(this, getCardNumber(), getCvv()),
                        needsTokenization) { result, error ->
                    saveTokens(result as TokenizationResult?, error)
                }
            }
        } else {
            pressBack()
            showFieldError(R.string.err_card_number)
        }
    }

    private fun saveTokens(result: TokenizationResult?, error: Throwable?) {
        if (result != null) {
            view?.run {
                if (result.isSuccess) {
                    // Spaces are removed before maskCardNumber slices the digits, and
                    // isCardDataMatching has already required at least six digits.
                    val cardNumber: String = getCardNumber().replace(" ", "")
                    val request = SaveTokensRequest().apply {
                        paymentMethodCode = pmBankCard?.paymentMethodCode
                        id = pmBankCard?.id ?: 0
                        walletId = pmBankCard?.walletId ?: 0
                        card = Card().apply {
                            id = pmBankCard?.card?.id ?: 0
                            mask = maskCardNumber(cardNumber)
                            brandCode = pmBankCard?.card?.brandCode
                            documentNumber = pmBankCard?.card?.documentNumber
                            documentType = pmBankCard?.card?.documentType
                            issuerCode = pmBankCard?.card?.issuerCode
                            owner = pmBankCard?.card?.owner
                            type = pmBankCard?.card?.type
                            expirationMonth = pmBankCard?.card?.expirationMonth
                            expirationYear = pmBankCard?.card?.expirationYear
                            walletPaymentMethodId = pmBankCard?.card?.paymentMethodId ?: 0
                            // A gateway is added only for a non-empty token, so the request may
                            // carry zero gateways, and onSaveTokensSuccess counts them.
                            if (!Validator.isNullOrEmpty(result.token)) {
                                addCardGateway(CardGateway().apply {
                                    gatewayCode = "FIRST_DATA"
                                    token = result.token
                                    providerPaymentMethodId = selectedBrand?.codFirstData
                                    operationId = result.operationId
                                })
                            }
                        }
                    }

                    useCase.saveTokens(
                            request,
                            { onSaveTokensSuccess(this, request) },
                            { onSaveTokensError(this, it) })
                } else {
                    pressBack()
                    showWalletRetryDialog { updateWallet() }
                }
            }
        }

        error?.run {
            logException(this)
            view?.run {
                pressBack()
                showWalletRetryDialog { updateWallet() }
            }
        }
    }

    private fun onSaveTokensSuccess(view: UpdateCardView, request: SaveTokensRequest) = view.run {
        pressBack()
        // All remaining gateway tokens were saved: the update is finished.
        if (request.card.cardGateway.size == remainingGatewayAttempts) {
            showUpdateWalletDialog {
                updateWallet()
            }
        } else {
            // Keep the saved gateways and count down the remaining attempts.
            remainingGatewayAttempts -= request.card.cardGateway.size
            // Replaces the stored card's gateway list with the gateways just saved.
            pmBankCard?.card?.bakCardGateway = CardGatewayMapper().map2(request.card.cardGateway)
            showWalletRetryDialog { updateWallet() }
        }
    }

    private fun onSaveTokensError(view: UpdateCardView, error: Throwable?) {
        view.run {
            pressBack()
            showWalletRetryDialog { updateWallet() }
        }

        val bundle = ArgumentsBuilder().apply {
            putString("type", error?.message ?: "Error al grabar tokens")
            putString("brand", getBrandName())
            putString("type", if (cardType == 0) "CREDIT" else "DEBIT")
        }

        // The event bundle carries the brand name and a type value.
        sendEvent("payment_method_updated_error", bundle)
    }

    private fun onCreditCardTextChanged(cardNumberText: String?) {
        cardNumberText?.run {
            val cardNumber: String = cardNumberText.replace(" ", "")

            // Lookups start only once six or more digits are present, and shorter text only
            // re-validates the form.
            if (!Validator.isNullOrEmpty(cardNumber.trim()) && cardNumber.length >= 6) {
                val bin: String = extractBin(cardNumber)

                // Growing from 6 to 7 to 8 digits changes the prefix each time, so up to three
                // lookups run while typing.
                if (lastBin != bin) {
                    lastBin = bin
                    fetchBinInfo(bin)
                }

                setCardNumber(cardNumber)
            }
        }

        // Runs for null or short text too, so the button state follows every edit.
        validateForm()
    }

    private fun validateCVV() = view?.run {
        val cvv = getCvv()

        // The CVV reaches the use case before the error check runs.
        useCase.setCvv(cvv)
        if (!useCase.isMpEnabled() && cvv.length > 0) showFieldError(R.string.err_card_cvv)
    }

    private fun validateCardNumber() = view?.run {
        if (!useCase.isMpConfigured()) showFieldError(R.string.err_card_number)
    }

    // Compound validation for enabling button.
    private fun validateForm() = view?.run {
        setUpdateButtonEnabled(getCardNumber().isNotEmpty() && getCvv().isNotEmpty())
    }

    /**
     * Errors are only logged, and a null result leaves the earlier type, lengths and brand in
     * place.
     */
    private fun onBinInfoLoaded(result: InfoCardType?, error: Throwable?) {
        error?.run {
            logException(this)
            // Not showing error here.
        }

        result?.let {
            cardType = it.cardType

            view?.run {
                setCvvMaxLength(it.maxLength)
                setCardMaxLength(it.length)

                cardBrands?.forEach { brand ->
                    if (brand.codMercadoPago.equals(it.brand, true)) {
                        showCardThumbnail(brand.image)
                        selectedBrand = brand
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        data?.let {
            // Only request code 323 with a scan result extra is handled, and all other results are
            // ignored.
            if (requestCode == 323 && it.hasExtra("io.card.payment.scanResult")) {
                val creditCard = it.getParcelable<CreditCard>("io.card.payment.scanResult")
                view?.run {
                    setCardNumber(creditCard.formattedCardNumber)
                }
            }
        }
    }

    private fun createUpdateCardParams(card: BankCardDataDM,
                                       inputCardNumber: String,
                                       inputCvv: String): FirstDataTokenDataWrapper {
        val timeStamp = DateUtils.formatNowWithPattern("yyyy:MM:dd-HH:mm:ss")
        // All whitespace is removed, not just spaces.
        val cardNumber = inputCardNumber.replace("\\s+".toRegex(), "")
        val expiryMonth = card.expirationMonth
        val expiryYear = card.getShortExpirationYear()
        // cardType and brand are taken at the moment update is pressed.
        val cardType = cardType
        val brand = getBrandName()

        return FirstDataTokenDataWrapper(
                timeStamp, cardNumber, inputCvv, expiryMonth, expiryYear, cardType, brand)
    }

    /**
     * Example: for mask "411111******1111" and typed "4111 1111 1111 1111", spaces are removed,
     * and the first six "411111" and last four "1111" both match, giving true. Fewer than six
     * typed digits, a missing view or a missing card give false. The mask must have six or more
     * characters.
     */
    private fun isCardDataMatching(): Boolean = view?.run {
        return pmBankCard?.card?.let {
            val bin: String = it.mask.substring(0, 6)
            val last4: String = it.mask.substring(it.mask.length - 4)
            val cardNumber: String = getCardNumber().replace(" ".toRegex(), "")

            if (cardNumber.length >= 6) {
                return cardNumber.substring(0, 6) == bin
                        && cardNumber.substring(cardNumber.length - 4) == last4
            }

            false
        } ?: false
    } ?: false

    /**
     * Seven or fewer digits are used whole, and longer input keeps the first eight. Example:
     * "4111111" stays "4111111", while "4111111111111111" gives "41111111".
     */
    private fun extractBin(cardNumber: String): String = when (cardNumber.length) {
        6 -> cardNumber.substring(0, 6)
        7 -> cardNumber.substring(0, 7)
        else -> cardNumber.substring(0, 8)
    }

    /**
     * Empty until a BIN lookup has matched a loaded brand.
     */
    private fun getBrandName(): String = selectedBrand?.name ?: ""

    /**
     * Joins the title-cased brand with the credit label, or with the debit label for any type
     * other than "CREDIT".
     */
    private fun buildCardLabel(card: BankCardDataDM, selectedBrand: String): String {
        return "${selectedBrand.toTitleCase()}${
        getStringResource(if (card.type == "CREDIT") {
            R.string.label_credit
        } else {
            R.string.label_debit
        })}"
    }

    /**
     * Example: "4111111111111111" gives "411111******1111", always six asterisks whatever the
     * length. Input under six characters throws.
     */
    private fun maskCardNumber(cardNumber: String): String {
        val last4 = cardNumber.substring(cardNumber.length - 4)
        val bin = cardNumber.substring(0, 6)
        return "$bin******$last4"
    }

    /**
     * Takes the last two characters of the year string and throws if it is shorter than two.
     */
    private fun BankCardDataDM.getShortExpirationYear(): String {
        return expirationYear.substring(expirationYear.length - 2)
    }

    /**
     * Gives an empty string when there is no user data, otherwise first and last name joined by
     * one space.
     */
    private fun getUserFullName(): String = interactor.getUserData()?.run {
        "$firstName $lastName"
    } ?: ""

    private fun fetchBinInfo(bin: String) {
        // Whitespace is stripped before the BIN lookup, and the use case's callback returns the
        // result to onBinInfoLoaded.
        val cleanBin = bin.trim().replace("\\s+".toRegex(), "")
        useCase.createMpToken(cleanBin) { mpToken, throwable -> onBinInfoLoaded(mpToken as InfoCardType?, throwable) }
    }

    private fun setCardNumber(cardNumber: String) {
        // Trims and removes all whitespace before storing the number in the use case.
        val cleanCardNumber = cardNumber.trim().replace("\\s+".toRegex(), "")
        useCase.setCardNumber(cleanCardNumber)
    }

    companion object
}
