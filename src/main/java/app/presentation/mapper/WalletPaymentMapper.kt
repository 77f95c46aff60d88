/*
 * Builds the wallet screen model from a wallet snapshot. One item is made for each bank card, plus
 * a YPF account item when that feature is on. The items are then reordered and a disclaimer text
 * is chosen. map2 resets the mapper's mutable fields and refills the shared item list, and while
 * it builds the items it records the expiry and validation flags and the list of expired cards.
 * findBankCard reads that last list, so it reflects only the most recent map2 call. Feature flags
 * are read once per mapper instance from the session's config store.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.build.FeatureFlag
import app.environment.SessionManager
import app.parcel.AccountItem
import app.parcel.CardDetails
import app.parcel.CardDetails.Companion.CardStatus
import app.parcel.ParcelableState
import app.parcel.PaymentSelection
import app.parcel.WalletViewModel
import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.payment.method.Issuer
import com.alretia.data.model.payment.method.MpCard
import com.alretia.data.model.payment.method.MpCardInfo
import com.alretia.data.model.wallet.domain.BankCardDataDM
import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.WalletSnapshot
import dec.DecManager
import mapping.NestedListMapper

class WalletPaymentMapper(private val sessionManger: SessionManager,
                          private val appResources: ResourceAccess,
                          private val decManager: DecManager
) : NestedListMapper<WalletSnapshot, WalletViewModel>() {
    /**
     * The two lazy flags are read on first use. The card-verification flag is read when the mapper
     * is built. After that, all three keep their values for the mapper's lifetime.
     */
    private val isYpfAmActive by lazy { isFeatureEnabled(FeatureFlag.IS_YPF_AM_ACTIVE) }
    private val isDecCreateAccountActive by lazy { isFeatureEnabled(FeatureFlag.IS_DEC_CREATE_ACCOUNT_ACTIVE) }
    private val isCardVerificationActive = isFeatureEnabled(FeatureFlag.IS_CARD_VERIFICATION_ACTIVE)

    /**
     * Both flags are ORed across all cards during one map2 call and then drive buildDisclaimer and
     * the card labels.
     */
    private var isPaymentMethodExpired = false
    private var validateCardsDisclaimer = false
    var ypfAccountAdded = false
        private set

    /**
     * The list is cleared and refilled on each map2 call, and this same list is passed into the
     * WalletViewModel.
     */
    private val paymentWalletList = arrayListOf<ParcelableState>()
    /**
     * Holds only the cards found expired by the gateway check during the last map2 call.
     */
    private val pmBankCards = arrayListOf<PmBankCardDM>()

    private var hasBalances = false

    override fun map2(wsData: WalletSnapshot): WalletViewModel {
        // These resets must come before the loop, because the item builders only ever set the
        // flags to true.
        isPaymentMethodExpired = false
        validateCardsDisclaimer = false
        ypfAccountAdded = false

        val idSelected = wsData.walletDM.walletPaymentMethodFav
        val cardsBrands = wsData.cardBrandList.toList()
        val bankCards = wsData.cardIssuersList.filterIsInstance<DataBankDM>()
        paymentWalletList.clear()
        pmBankCards.clear()

        hasBalances = !wsData.decBalance?.balances.isNullOrEmpty()

        // Payment methods of any other subtype are skipped without producing an item.
        for (method: PaymentMethodDM in wsData.walletDM.walletPaymentMethods) {
            when (method) {
                is PmYpfDecDM -> {
                    addYpfAccountItem(wsData.decBalance, method)
                }

                is PmBankCardDM -> {
                    paymentWalletList.add(buildBankCardItem(method, cardsBrands, bankCards,idSelected))
                }
            }
        }

        // Reordering must run after every item has been added, since it searches the filled list.
        orderWalletItems(idSelected)

        return WalletViewModel(paymentWalletList, buildDisclaimer())
    }

    // Moves the preferred item and then the YPF account item (or its creation entry) to the front
    private fun orderWalletItems(idSelected:Int?):Boolean{
        val items = paymentWalletList
        val reordered = arrayListOf<ParcelableState>()

        val preferredWalletItem = idSelected?.let {
            // An item is preferred when its count equals the favourite payment-method id. If
            // nothing matches, the order is left unchanged.
            items.find { it.count == idSelected }
        }

        if (preferredWalletItem != null) {
            reordered.add(preferredWalletItem)
            items.remove(preferredWalletItem)
        }

        // Worked example: items [A(1), B(2), Acc(3)] with favourite 2 and an account added become
        // reordered [Acc, B], and the final list is [Acc, B, A]. When no account was added and
        // account creation is enabled, a PaymentSelection entry is put at the front instead.
        if (isYpfAmActive) {
            if (ypfAccountAdded) {
                // Only the first AccountItem is moved, even if several were added.
                val accountItem = items.firstOrNull { it is AccountItem }
                accountItem?.let {
                    reordered.add(0, accountItem)
                    items.remove(accountItem)
                }
            } else if(isDecCreateAccountActive){
                reordered.add(0, PaymentSelection())
            }
        }

        return items.addAll(0, reordered)
    }

    private fun addYpfAccountItem(decBalance: DecBalanceRsDM?,method: PmYpfDecDM) {
        if (isYpfAmActive) {
            // The flag is set before the item is built. orderWalletItems relies on it to decide
            // between moving the account item and adding the creation entry.
            ypfAccountAdded = true

            // The DEC state must be updated from this snapshot's balance first, so that hasError
            // and the texts read below describe the current response.
            decManager.updateFromResponse(decBalance)

            val isDecStateNone = decManager.hasError()

            // When DEC reports an error, no visibility-icon position is passed to the item.
            val position: Int? = if (isDecStateNone) null else decManager.getVisibilityIcon()

            with(decManager) {
                val accountItem = AccountItem(
                    method.id,
                    false,
                    getString(R.string.label_ypf_account_money),
                    getBalanceText(),
                    getRoutingCvu().orEmpty(),
                    routingAlias,
                    hasError(),
                    position
                )
                paymentWalletList.add(accountItem)
            }
        }
    }

    override fun map1(o2: WalletViewModel): Nothing {
        TODO("Not yet implemented")
    }

    private fun buildBankCardItem(
        pmBankCard: PmBankCardDM,
        cardsBrands: List<CardBrandDM>,
        bankCards: List<DataBankDM>,
        idSelected: Int?
    ): ParcelableState {
        var colorStart = ""
        var colorEnd = ""
        var imageIssuer = ""
        var cardBrand = ""

        // The MpCard is built first because its info, issuer, digits and expiry feed several
        // builder steps below.
        val mpCard = buildMpCard(pmBankCard.card, cardsBrands, bankCards)

        val cardDetails = CardDetails.CardDetailsBuilder()
            .setPosition(pmBankCard.id)
            .setSelected(idSelected != null && pmBankCard.id == idSelected)
            .apply {
                // If several banks share the issuer code, the last match wins. With no match the
                // colors and logo stay empty strings.
                for (bank in bankCards) {
                    if (pmBankCard.card.issuerCode == bank.code) {
                        colorStart = bank.startColor ?: ""
                        colorEnd =  bank.endColor ?: ""
                        imageIssuer = bank.image ?: ""
                    }
                }
            }
            .apply {
                mpCard.mpCardsInfo?.let { info ->
                    setIconUrl(info.thumbnailUrl.orEmpty())
                    // Both lower-case payment-type ids and upper-case ones are accepted. Any
                    // unknown value, including the empty string that mapPaymentTypeId returns,
                    // gets the credit label.
                    val cardType = when (info.paymentTypeId) {
                        "credit_card" -> getString(R.string.label_credit)
                        "prepaid_card" -> getString(R.string.label_prepaid)
                        "debit_card" -> getString(R.string.label_debit)

                        "CREDIT" -> getString(R.string.label_credit)
                        "PREPAID" -> getString(R.string.label_prepaid)
                        "DEBIT" -> getString(R.string.label_debit)

                        else -> getString(R.string.label_credit)
                    }
                    setCardType(cardType)
                }

                mpCard.issuer?.name?.let { setBankName(it) }

                setMaskedCardNumber(mpCard.lastFourDigits)
                // The month is zero-padded, so 3 becomes "03" and 11 stays "11", and both parts go
                // into the resource format string.
                val expirationDate = String.format(
                    appResources.getString(R.string.wallet_date_exp_format_v2),
                    if (mpCard.expirationMonth<10) "0${mpCard.expirationMonth}" else mpCard.expirationMonth.toString(),
                    mpCard.expirationYear.toString()
                )

                setExpirationDate(expirationDate)
            }
            .apply {
                for (brand in cardsBrands) {
                    if (pmBankCard.card.brandCode.equals(brand.code, true)) {
                        // Issuer colors take precedence, and brand colors only fill values still
                        // empty. The brand code is compared case-insensitively.
                        if (colorStart.isEmpty()) colorStart = brand.startColor ?: ""
                        if (colorEnd.isEmpty()) colorEnd = brand.endColor ?: ""
                        cardBrand = brand.code
                        setFlags(brand.cvvLength)
                    }

                    // The expiry check runs for any brand whose image equals the icon URL already
                    // set on the builder, whether or not its code matched.
                    if (brand.image == iconUrl){
                        val isExpired = hasNewGateway(mpCard, brand)
                        setExpired(isExpired)
                        isPaymentMethodExpired = isPaymentMethodExpired || isExpired

                        if (isExpired) pmBankCards.add(pmBankCard)
                    }
                }
            }
            .setColors(colorStart, colorEnd)
            .setLogoUrl(imageIssuer)
            .setPaymentMethod(cardBrand)
            .apply {
                val verification = pmBankCard.card.bankCardVerification
                verification?.status?.let {
                    // A card that needs validation is also marked expired on the builder, so the
                    // label and status steps below treat it as flagged.
                    val shouldValidate = isValidationRequired(it)
                    validateCardsDisclaimer = validateCardsDisclaimer || shouldValidate
                    setExpired(isExpired || shouldValidate)
                }
            }
            .apply {
                val verification = pmBankCard.card.bankCardVerification
                // The label depends on isPaymentMethodExpired as accumulated so far across cards,
                // not only on this card.
                setLabel(if (isExpired) buildCardLabel(verification?.status) else "")
                setDefault(verification?.isVerificationStarted ?: false)
                setStatus(resolveCardAction(verification?.status, isExpired))
            }
            .build()

        return cardDetails
    }

    /**
     * A validation disclaimer takes precedence over the update disclaimer. With neither flag set
     * there is no disclaimer.
     */
    private fun buildDisclaimer(): String? =
        if (validateCardsDisclaimer) getString(R.string.validate_cards_disclaimer)
        else if (isPaymentMethodExpired) getString(R.string.update_cards_disclaimer) else null

    private fun buildCardLabel(state:Int?): String =
        if (state != null && isValidationRequired(state)) getString(R.string.lbl_validate)
        else if (isPaymentMethodExpired) getString(R.string.lbl_update) else ""

    /**
     * A required validation outranks an update, so a card that is both pending validation and
     * expired gets NEEDS_VALIDATION.
     */
    private fun resolveCardAction(verificationStatus: Int?, shouldUpdate: Boolean): CardStatus =
        if (verificationStatus != null && isValidationRequired(verificationStatus)) {
            CardStatus.NEEDS_VALIDATION
        } else if (shouldUpdate) {
            CardStatus.NEEDS_UPDATE
        } else {
            CardStatus.NONE
        }

    /**
     * Converts upper-case type codes to the lower-case ids matched in buildBankCardItem. Anything
     * else becomes "".
     */
    private fun mapPaymentTypeId(paymentTypeId:String): String {
        return when (paymentTypeId) {
            "CREDIT" -> "credit_card"
            "PREPAID" -> "prepaid_card"
            "DEBIT" -> "debit_card"
            else -> ""
        }
    }

    private fun getString(resId: Int, vararg formatArgs: Any): String {
        return appResources.getFormattedString(resId, *formatArgs)
    }

    private fun isFeatureEnabled(featureName: FeatureFlag): Boolean =
        sessionManger.getConfigStore().isAvailable(featureName)

    private fun hasNewGateway(mpCard: MpCard, brand: CardBrandDM): Boolean {
        // The integer preference is keyed by the card id and defaults to 3. A stored value of 0 or
        // less turns the gateway check off for that card.
        if (sessionManger.getIntPref(mpCard.id, 3) <= 0) return false

        val cardGateways = mpCard.gateways
        // Returns true when the brand lists a gateway the card lacks. For example, brand [A, B]
        // with card [A] gives true, and a brand with no gateways gives false.
        return !brand.gateways.all { cardGateways.contains(it) }
    }

    /**
     * Both pending and mandatory validation count, but only while the card-verification feature
     * flag is on.
     */
    private fun isValidationRequired(status: Int) =
        (status == CardVerificationDM.Companion.Status.VALIDATION_PENDING.value ||
                status == CardVerificationDM.Companion.Status.MANDATORY_VALIDATION.value) &&
                isCardVerificationActive

    /**
     * Returns the first card with this id among the expired cards recorded by the last map2 call,
     * or null.
     */
    fun findBankCard(paymentId:Int):PmBankCardDM?{
        var bankCard: PmBankCardDM? = null
        for(card in pmBankCards){
            if(paymentId == card.id){
                bankCard = card
                break
            }
        }
        return bankCard
    }

    private fun buildMpCard(
        data: BankCardDataDM,
        cardBrands: List<CardBrandDM>,
        bankCards: List<DataBankDM>
    ): MpCard {
        var card = MpCard()
        // Any exception is logged and the partly filled card is returned. For example, a mask
        // shorter than four characters makes substring throw, which leaves the digits, payment
        // type and gateways unset.
        try {
            card.id = data.id.toString()

            // As with the colors, the last bank with a matching issuer code supplies the issuer.
            for (bankCard in bankCards) {
                if(data.issuerCode == bankCard.code ){
                    card.issuer = Issuer(bankCard.id,bankCard.name)
                }
            }

            var selectedBrand: CardBrandDM? = null
            for (brand in cardBrands) {
                // This comparison is case-sensitive, unlike the brand match in buildBankCardItem.
                // Without a match, mpCardsInfo stays unset and no icon or card type is set later.
                if(data.brandCode == brand.code){
                    selectedBrand = brand
                }
            }

            if(selectedBrand != null){
                card.mpCardsInfo  = MpCardInfo("","",
                    mapPaymentTypeId(data.type) , selectedBrand.image)
            }

            // A non-numeric month or year string throws here and is caught below, so the later
            // fields are skipped.
            card.expirationMonth = data.expirationMonth.toInt()
            card.expirationYear = data.expirationYear.toInt()
            val lastFourDigits = data.mask.substring(data.mask.length - 4)
            card.lastFourDigits = lastFourDigits
            card.paymentTypeId = data.type

            data.bakCardGateway?.let {
                for(gateway in  it){
                    card.addGateway(gateway.gatewayCode)
                }
            }
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
        }

        return card
    }
}
