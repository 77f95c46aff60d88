package app.purchase2

import com.alretia.data.model.bankentity.domain.DataBankDM
import com.alretia.data.model.cardbrands.domain.CardBrandDM
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.data.model.wallet.domain.WalletStatusDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.TextFormatter
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import app.environment.SessionConfigStore
import app.build.FeatureFlag
import app.model5.OrderTotal
import app.payment.vm.AddCardItemVM
import app.payment.vm.BankCardDataVM
import app.payment.vm.BankCardPaymentVM
import app.payment.vm.BasePaymentVM
import app.payment.vm.InstallmentDataVM
import app.payment.vm.VerificationDataVM
import app.payment.vm.YpfDecDataVM
import app.payment.vm.YpfDecPaymentVM
import app.android.resources.ResourceAccess
import app.security2.SecurityDialogWrapper
import kotlin.math.abs

/**
 * Builds the payment-method list items and the related view data from a [WalletSnapshot].
 *
 * Context-dependent inputs (snapshot, account money, selected item) are pushed through
 * the dedicated setters and read back from instance state.
 *
 * @param pendingValidationAllowed  When true, cards with pending validation are also flagged
 *                                  as requiring validation, and card confirmations allow validating.
 * @property balanceProvider        Supplies the order total amount and its composition;
 *                                  used by balance-checking methods.
 */
class PaymentMethodListBuilder(
    private val envManager: SessionConfigStore,
    private val appResources: ResourceAccess,
    private val ecashAtEnd: Boolean,
    private val decEnabled: Boolean,
    private val pendingValidationAllowed: Boolean,
    private val balanceProvider: OrderTotal?
) {

    enum class BalanceStatus { ERROR, INSUFFICIENT, OK }

    // ── Instance state ─────────────────────────────────────────────────────────

    private var data: WalletSnapshot? = null
    private var accountMoneyAmount: Float = 0f
    private var selectedItem: BasePaymentVM? = null
    private var selectedInstallment: BakCardInstallmentDM? = null
    /**
     * buildItems does not clear this map, so chosen plans survive rebuilds.
     */
    private val installmentsByCard = hashMapOf<Int, BakCardInstallmentDM>()
    private var walletStatus: WalletStatusDM? = null
    /**
     * Written only by addDecBalanceItem, and read by hasDecSelection and buildConfirmButton.
     */
    private var balanceStatus = BalanceStatus.OK
    private val items = arrayListOf<BasePaymentVM>()

    private var onlyDecMethod: Boolean = false
    // Value stored by buildCardConfirm from the confirmed card.
    private var favoriteCardId = 3
    private var cardVerificationStatus: Int? = null

    // Feature flags are read once, on first access.
    private val installmentsActive by lazy { envManager.isAvailable(FeatureFlag.INSTALLMENTS_ACTIVE) }
    private val decSecurityActive by lazy { envManager.isAvailable(FeatureFlag.IS_DEC_SECURITY_ACTIVE) }

    // ── Configuration setters ──────────────────────────────────────────────────

    /**
     * Sets the [WalletSnapshot] read by [getAvailableBalance] and [hasDecSelection].
     */
    fun setData(snapshot: WalletSnapshot?) {
        data = snapshot
    }

    /** Updates the YPF Account Money amount applied to totals. Default is 0. */
    fun setAccountMoney(amount: Float) {
        // Negative amounts still enter getAvailableBalance, while hasAccountMoney and buildTipInfo
        // treat them as absent.
        accountMoneyAmount = amount
    }

    // ── Item selection ────────────────────────────────────────────────────────

    /** Records the item at [i] as the active selection and returns it. */
    fun selectItem(i: Int): BasePaymentVM {
        // Indices follow the order from the last buildItems call. Out of range throws
        // IndexOutOfBoundsException.
        val item = items[i]
        selectedItem = item
        return item
    }

    // ── List construction ─────────────────────────────────────────────────────

    /**
     * Rebuilds and returns the full ordered list of payment-method view models from [data].
     *
     * Insertion order:
     * 1. Favourite card goes first (index 0).
     * 2. Other cards are inserted at index 1 when the first item is visible, else at index 0.
     * 3. The "Add card" action is appended when [ecashAtEnd] is true.
     * 4. YPF ECash goes first when its balance covers the total; otherwise before the
     *    "Add card" action when [ecashAtEnd] is true, or at the end.
     */
    fun buildItems(data: WalletSnapshot): List<BasePaymentVM> {
        // Keep the wallet status for getWalletStatus().
        walletStatus = data.walletDM.status
        // The returned list is this same instance, so a rebuild also changes a list returned
        // earlier.
        items.clear()

        val response = data.walletDM
        val paymentMethods = response.walletPaymentMethods

        if (paymentMethods.isNotEmpty()) {
            val favId = response.walletPaymentMethodFav
            var decMethod: PmYpfDecDM? = null
            for (method in paymentMethods) {
                // Method types other than bank cards and DEC are ignored.
                when (method) {
                    is PmBankCardDM ->
                        addBankCardItem(method, data.cardBrandList, data.cardIssuersList.filterIsInstance<DataBankDM>(), favId == method.id)
                    is PmYpfDecDM ->
                        decMethod = method
                }
            }
            // Appended after all cards and before the DEC item, so it is last when a disabled DEC
            // item is placed.
            if (ecashAtEnd) addItem(AddCardItemVM)
            // The DEC item is only listed when the snapshot is not enabled and DEC is enabled.
            if (!data.enabled && decEnabled) {
                // Only the last PmYpfDecDM in the list is kept.
                decMethod?.let { addDecBalanceItem(it, data.decBalance) }
            }
        } else {
            // With no methods at all, no DEC item is built and balanceStatus is left unchanged.
            if (ecashAtEnd) addItem(AddCardItemVM)
        }
        return items
    }

    // ── Private Vm builders ───────────────────────────────────────────────────

    /**
     * Appends [item] to the internal list when it is not null.
     */
    private fun addItem(item: BasePaymentVM?) {
        item?.let { items.add(it) }
    }

    /**
     * Builds a [BankCardPaymentVM] from [method] and inserts it into [items].
     *
     * Cards whose brand is not found in [brands] are skipped.
     * Favourite cards are inserted at index 0; other cards at index 1 when the first item is visible.
     */
    private fun addBankCardItem(
        method: PmBankCardDM,
        brands: List<CardBrandDM>,
        issuers: List<DataBankDM>?,
        favorite: Boolean
    ) {
        val typeLabel = cardTypeLabel(method.card.type)

        var bankName = ""
        var cardNumberBrand = ""
        var colorStart = ""
        var colorEnd = ""
        var expirationDate = ""
        var cardNumber = ""
        var issuerImage = ""

        // Kept in a field because requiresValidation() reads it, so it must be set before the VM
        // below is built. It keeps this card's status even when the card is skipped for a missing
        // brand.
        cardVerificationStatus = method.card.bankCardVerification?.status

        val bankInfo = issuers?.find { it.code == method.card.issuerCode }
        if (bankInfo != null) {
            // The truncated name, at most 20 characters, is also what goes into cardNumberBrand.
            bankName = TextFormatter.truncate(bankInfo.name, 20)
            cardNumberBrand = "${TextFormatter.toTitleCase(method.card.brandCode)}, ${TextFormatter.toTitleCase(bankName)}"

            colorStart = bankInfo.startColor ?: ""
            colorEnd = bankInfo.endColor ?: ""
            issuerImage = bankInfo.image ?: ""
        }

        val brand = brands.find { it.code == method.card.brandCode }
        if (brand != null) {
            expirationDate =
                "${method.card.expirationMonth}/${method.card.expirationYear}"
            cardNumber =
                method.card.mask.substring((method.card.mask.length) - 4)

            // Issuer colours win. Brand colours only fill the ones the issuer left null or empty.
            if (colorStart.isEmpty()) colorStart = brand.startColor ?: ""
            if (colorEnd.isEmpty()) colorEnd = brand.endColor ?: ""
        }

        if (brand == null) {
            return
        }

        val card = BankCardPaymentVM(
            enInit = requiresValidation(),
            viInit = favorite,
            pmBankCard = method,
            bankName = bankName,
            cardNumber = cardNumberBrand,
            cardBrand = brand.image,
            cardType = colorStart,
            cvv = colorEnd,
            last4 = cardNumber,
            cardHolder = brand.cvvCardLocation,
            cardAlias = typeLabel,
            cvvLength = brand.cvvLength,
            logo = issuerImage,
            expiredDate = expirationDate,
            iconId = cardVerificationStatus,
        )

        // Favourites go to position 0; other cards go to position 1 when the first item
        // is visible, otherwise to position 0.
        if (items.isEmpty() || !items[0].isVisible() || favorite) {
            // Reached when the list is empty, the first item is hidden, or the card is the
            // favourite. The favourite can still be pushed off index 0 by a later non-favourite
            // card when the first item is hidden, or by an enabled DEC item.
            items.add(0, card)
        } else if (items[0].isVisible()) {
            // Reached only when items[0] is visible. For example, methods A (favourite), B, C give
            // [A, C, B], because each later non-favourite card is inserted at 1, ahead of earlier
            // ones.
            items.add(1, card)
        }
    }

    /**
     * Builds a [YpfDecPaymentVM] from [dec] and inserts it into [items].
     *
     * Determines [balanceStatus] from the available balance returned by the API:
     * - [BalanceStatus.OK]           → balance covers the order total; item is enabled.
     * - [BalanceStatus.INSUFFICIENT] → balance exists but is below the order total; disabled.
     * - [BalanceStatus.ERROR]        → balance could not be read; disabled with a default value text.
     */
    private fun addDecBalanceItem(dec: PmYpfDecDM, decBalanceResponse: DecBalanceRsDM?) {
        val balances = decBalanceResponse?.balances
        val enabled: Boolean

        val balance: String = when {
            decBalanceResponse != null && balances?.isNotEmpty() == true -> {
                // getAvailableBalance() reads the snapshot given to setData, not the one passed to
                // buildItems. Through hasDecSelection() it also reads the balanceStatus left by
                // the previous build. Only the first balance entry is compared, and equal amounts
                // count as OK.
                enabled = if (balances.first().availableAmount >= getAvailableBalance()) {
                    balanceStatus = BalanceStatus.OK
                    true
                } else {
                    balanceStatus = BalanceStatus.INSUFFICIENT
                    false
                }
                FormatUtils.formatCurrency(balances.first().availableAmount)
            }
            else -> {
                // balanceStatus is assigned only in this method. When no DEC item is built, it
                // keeps the value from an earlier build, which starts as OK.
                balanceStatus = BalanceStatus.ERROR
                enabled = false
                getString(R.string.dec_error_default_value)
            }
        }

        val decVm = YpfDecPaymentVM(
            enInit = enabled,
            viInit = false,
            pmYpfDecDM = dec,
            balance = balance
        )

        // Enabled: first. Disabled: before the last item when ecashAtEnd is true, at the end otherwise.
        val index = when {
            enabled -> 0
            // With ecashAtEnd the add-card item was appended just before, so size - 1 puts a
            // disabled DEC ahead of it. For example, [A, B, AddCard] becomes [A, B, DEC, AddCard].
            items.size > 0 && ecashAtEnd -> items.size - 1
            !ecashAtEnd -> items.size
            else -> 0
        }
        items.add(index, decVm)
    }

    /** Maps a backend card type identifier to its localised label string. */
    private fun cardTypeLabel(type: String): String = when (type) {
        "DEBIT" -> getString(R.string.label_debit)
        "PREPAID" -> getString(R.string.label_prepaid)
        "CREDIT" -> getString(R.string.label_credit)
        else -> ""
    }

    // ── View-builder methods ─────────────────────────────────────────────────

    private fun getString(id: Int, vararg args: Any): String =
        appResources.getFormattedString(id, *args)

    /**
     * Computes the disposable balance available for ECash redemption.
     *
     * Only when a snapshot is set and not enabled is the order composition applied;
     * otherwise the plain total amount is used. When [hasDecSelection] is true, the
     * DEC discounts from the snapshot are added to the order discount.
     *
     * Formula: subTotal + accountMoney − (discounts + rewards) (minimum 0).
     */
    fun getAvailableBalance(): Float {
        // A null balanceProvider starts the total at 0.
        var totalAmount: Float = balanceProvider?.totalAmount ?: 0f

        val snapshot = data
        if (snapshot != null && !snapshot.enabled) {
            // When totalComposition is null, the plain totalAmount is kept.
            balanceProvider?.totalComposition?.let { comp ->

                val discountValue = abs(comp.discountValue)

                // With a DEC selection, its discounts are added to the order discount.
                val combinedDiscountValue = if (hasDecSelection()) {
                    var discountSum = 0f
                    data?.decDiscounts?.filterIsInstance<DiscountsDM>()?.forEach { discountSum += abs(it.amountDiscount) }
                    discountSum + discountValue
                } else discountValue

                val rewards = abs(comp.rewardValue)

                // For example, subTotal 1000, account money 50, discountValue -100 and rewardValue
                // 30 give 1000 + 50 - (100 + 30) = 920. With DEC discounts of 20 and 30 added, the
                // result is 1000 + 50 - (150 + 30) = 870. abs() makes the sign of each discount
                // irrelevant.
                totalAmount =
                    comp.subTotal + accountMoneyAmount - (combinedDiscountValue + rewards)
            }
        }
        // Negative results, zero and NaN all return 0f.
        return if (totalAmount > 0) totalAmount else 0f
    }

    /** Returns [getAvailableBalance] as a formatted currency string. */
    fun formatBalance(): String =
        FormatUtils.formatCurrency(getAvailableBalance())

    /** Returns the stored wallet status mapped from the last build. */
    fun getWalletStatus(): WalletStatusDM? = walletStatus

    /** Returns the selected installment's total formatted as a currency string. */
    fun formatInstallmentTotal(): String =
        FormatUtils.formatCurrency(
            selectedInstallment?.totalInstallments ?: 0.0
        )

    /** Builds a human-readable installment description for the selected plan. */
    fun buildInstallmentDescription(): String? =
        selectedInstallment?.let {
            getString(
                R.string.slctpymtmtd_installments_desc,
                it.quantity,
                FormatUtils.formatCurrency(it.subtotalInstallment)
            )
        }

    /**
     * Aggregates installment data for [card] into a single [InstallmentDataVM] used
     * by the card confirmation data.
     *
     * - Card label is formatted as "{Brand}, {CardNumber}".
     * - [selectedInstallment] is seeded with the first available plan if not yet set.
     * - Installment quantity shown is the highest zero-fee plan, only when above 1.
     * - When the card has no installment plans the amount falls back to [getAvailableBalance].
     */
    private fun buildInstallmentSummary(card: BankCardPaymentVM): InstallmentDataVM {
        val cardText =
            "${TextFormatter.toTitleCase(card.getPmBankCard().card.brandCode)}, " +
                    TextFormatter.toTitleCase(card.getLast4())
        val bankLabel = card.getBankName().orEmpty()

        val availableInstallments = card.getPmBankCard().installments.orEmpty()
        val installmentsFlag: Boolean
        val installmentAmount: String
        val installmentQty: String
        val installmentDescLabel: String?

        if (availableInstallments.isNotEmpty()) {
            val defaultInstallment = availableInstallments.firstOrNull()
            // Only seeds when no stored plan was restored for this card, so a plan already chosen
            // is kept.
            if (selectedInstallment == null && defaultInstallment != null) {
                selectedInstallment = defaultInstallment
            }
            // For example, fee-free plans of 1 and 3 plus a 6-plan with a fee give 3. If only the
            // 1-plan is fee-free, no quantity text is shown.
            val bestInstallmentQty = availableInstallments
                .filter { it.fee <= 0f }
                .maxByOrNull { it.quantity }
                ?.quantity ?: 0
            installmentAmount = selectedInstallment?.let {
                FormatUtils.formatCurrency(it.totalInstallments)
            } ?: ""
            installmentQty = if (bestInstallmentQty > 1)
                getString(R.string.slctpymtmtd_installments_numbers, bestInstallmentQty)
            else ""
            // Reads selectedInstallment, so it must follow the seeding above.
            installmentDescLabel = buildInstallmentDescription()
            installmentsFlag = true
        } else {
            // Without plans, the amount shown is the full available balance.
            installmentAmount = formatBalance()
            installmentQty = ""
            installmentDescLabel = null
            installmentsFlag = false
        }

        return InstallmentDataVM(
            cardMask = cardText,
            bankName = bankLabel,
            description = installmentQty,
            amount = installmentAmount,
            pair = Pair(installmentDescLabel.orEmpty(), installmentsFlag),
        )
    }

    /**
     * Returns the instance-state [selectedItem].
     */
    fun getSelectedItem(): BasePaymentVM? = selectedItem

    /** Returns the currently selected installment plan, or null if not applicable. */
    fun getSelectedInstallment(): BakCardInstallmentDM? = selectedInstallment

    /**
     * Returns the tip info for YPF Account Money, or null if the amount is zero.
     */
    fun buildTipInfo(): TipInfoDM? =
        if (accountMoneyAmount > 0f) TipInfoDM("YPF_ACCOUNT_MONEY", accountMoneyAmount)
        else null

    /** Builds the validation tooltip VM for [card], or null when the card needs no validation. */
    fun buildValidationTooltip(card: BankCardPaymentVM): VerificationDataVM? =
        when {
            // Pending cards offer validation here regardless of pendingValidationAllowed.
            card.getIconId() == CardVerificationDM.Companion.Status.VALIDATION_PENDING.value -> VerificationDataVM(
                btnEnabled = true,
                cvvVisible = true,
                text = getString(R.string.tooltip_text_validate_cards_payment_subtitle)
            )

            card.getIconId() == CardVerificationDM.Companion.Status.MANDATORY_VALIDATION.value -> VerificationDataVM(
                btnEnabled = false,
                cvvVisible = false,
                text = getString(R.string.tooltip_text_mandatory_validate_cards_payment_subtitle)
            )

            else -> null
        }

    /** Builds the summary rendered in the card-confirmation zone. */
    fun buildCardConfirm(card: BankCardPaymentVM): BankCardDataVM {

        // Restores the plan stored for this card by setInstallment, or null if there is none, so
        // the previous card's plan is not carried over. This must run before
        // buildInstallmentSummary reads selectedInstallment.
        selectedInstallment = card.let { installmentsByCard[it.getPmBankCard().id] }

        // Any location text containing "back", in any letter case, selects the back icon and
        // label. Everything else gets the front ones.
        val isCvvBack = card.getCardHolder()?.contains("back", ignoreCase = true) == true
        val cvvIcon = if (isCvvBack) R.drawable.ic_cvv_back else R.drawable.ic_cvv_front

        val cvvLabel = getString(
            if (isCvvBack) R.string.text_tooltip_purchase_back
            else R.string.text_tooltip_purchase_front
        )

        // The returned cvvLength and isFavoriteCard both read this field, so after this call it
        // holds the confirmed card's cvvLength.
        favoriteCardId = card.getCvvLength()

        return BankCardDataVM(
            btnLabel = getString(R.string.slctpymtmtd_confirm),
            message = cvvLabel,
            idIcon = cvvIcon,
            cvvLength = favoriteCardId,
            showCardInfo = pendingValidationAllowed,
            installment = if (isInstallmentsActive()) buildInstallmentSummary(card) else null
        )
    }

    /**
     * Builds the text values rendered in the summary confirmation buttons.
     *
     * The label is always the confirm text.
     * - OK           → no message shown.
     * - INSUFFICIENT → "insufficient balance" message.
     * - ERROR        → "error reading balance" message.
     */
    fun buildConfirmButton(): YpfDecDataVM {
        val label: String
        val message: String
        when (balanceStatus) {
            BalanceStatus.OK -> {
                label = getString(R.string.slctpymtmtd_confirm)
                message = ""
            }
            BalanceStatus.INSUFFICIENT -> {
                label = getString(R.string.slctpymtmtd_confirm)
                message = getString(R.string.slctpymtmtd_ypf_ecash_insufficient_balance)
            }
            BalanceStatus.ERROR -> {
                label = getString(R.string.slctpymtmtd_confirm)
                message = getString(R.string.slctpymtmtd_ypf_ecash_error_balance)
            }
        }
        // The label is the same in every case. The amount section is shown only for OK.
        return YpfDecDataVM(
            btnLabel = label,
            footerMsg = message,
            amountToPay = formatBalance(),
            enableBtn = (balanceStatus == BalanceStatus.OK)
        )
    }

    /** Stores the active installment plan when the selected item is a bank card. */
    fun setInstallment(installment: BakCardInstallmentDM) {
        (selectedItem as? BankCardPaymentVM)?.let {
            val pmCard = it.getPmBankCard()
            // Keyed by card id so buildCardConfirm can restore the plan when this card is
            // confirmed again. The call has no effect when the selection is not a bank card.
            installmentsByCard[pmCard.id] = installment
            selectedInstallment = installment
        }
    }

    /** Builds the activation security dialog wrapper. */
    fun buildActivationDialog(i: Int, function: () -> Unit) =
        SecurityDialogWrapper(
            getString(R.string.security_dialog_active_title),
            getString(i),
            getString(R.string.activate),
            true,
            function
        )

    /** Builds the inactive security dialog wrapper. */
    fun buildInactiveDialog(function: () -> Unit) =
        SecurityDialogWrapper(
            getString(R.string.security_dialog_inactive_title),
            getString(R.string.security_dialog_inactive_message),
            getString(R.string.understood),
            false,
            function
        )

    // ── Boolean query methods ─────────────────────────────────────────────────

    /** Returns true when a DEC item with an OK balance is selected and DEC discounts are available. */
    fun hasDecSelection(): Boolean = data?.decDiscounts?.isNotEmpty() == true
            && data?.enabled == false
            && balanceStatus == BalanceStatus.OK
            && selectedItem is YpfDecPaymentVM

    /** Returns true when DEC security is active and [status] is DEVICE_UNLOCKED or NONE_ENROLLED. */
    fun isBiometricAvailable(status: BiometricAuthenticator.BiometricStatus): Boolean {
        return isDecSecurityActive() &&
            (status == BiometricAuthenticator.BiometricStatus.DEVICE_UNLOCKED ||
                    status == BiometricAuthenticator.BiometricStatus.NONE_ENROLLED)
    }

    /** Returns true when there are no payment methods, or no bank cards when DEC is disabled. */
    fun hasNoBankCards(data: WalletSnapshot): Boolean {
        val paymentMethods = data.walletDM.walletPaymentMethods
        // With DEC enabled, a DEC method alone counts as a method. Without it, only bank cards
        // count.
        return if (decEnabled) {
            paymentMethods.isEmpty()
        } else {
            paymentMethods.none { it is PmBankCardDM }
        }
    }

    /**
     * Returns true when the DEC balance response has an empty balance list.
     */
    fun hasEmptyDecBalances(data: WalletSnapshot): Boolean =
        data.decBalance?.balances?.isEmpty() == true

    /** Returns true when only the DEC method exists. */
    fun isOnlyDecMethod(data: WalletSnapshot): Boolean {
        val paymentMethods = data.walletDM.walletPaymentMethods
        // Stored for the no-argument overload, which returns false until this runs.
        onlyDecMethod = paymentMethods.size == 1 && paymentMethods.first() is PmYpfDecDM
        return onlyDecMethod
    }

    /** Gets the current value of onlyDecMethod. */
    fun isOnlyDecMethod(): Boolean = onlyDecMethod

    /** Returns true when YPF Account Money is available to use as a payment method. */
    fun hasAccountMoney(): Boolean = accountMoneyAmount > 0

    /** Returns true when the first method is DEC and its balance is below the available amount. */
    fun isDecInsufficient(it: WalletSnapshot): Boolean {
        val paymentMethods = it.walletDM.walletPaymentMethods
        // Throws NoSuchElementException when there are no payment methods. Only the first method
        // is checked, not whether it is the only one.
        val onlyDecMethod = paymentMethods.first() is PmYpfDecDM

        // Equal amounts count as sufficient here. A missing balance entry gives false.
        return onlyDecMethod &&
            (it.decBalance?.balances?.firstOrNull()?.let { balance ->
                balance.availableAmount < getAvailableBalance()
            } ?: false)
    }

    /** Returns true when [id] matches the value stored by [buildCardConfirm]. */
    fun isFavoriteCard(id: Int?) = (id == favoriteCardId)

    // ── Feature flag ──────────────────────────────────────────────────────────

    /**
     * Returns true when the [FeatureFlag.INSTALLMENTS_ACTIVE] flag is enabled.
     */
    private fun isInstallmentsActive(): Boolean = installmentsActive

    /**
     * Returns true when the [FeatureFlag.IS_DEC_SECURITY_ACTIVE] flag is enabled.
     */
    private fun isDecSecurityActive(): Boolean = decSecurityActive

    // ── Validation helpers ─────────────────────────────────────────────────────

    /**
     * Returns true when the card requires validation before payment.
     *
     * - [MANDATORY_VALIDATION]: always requires validation.
     * - [VALIDATION_PENDING]:   requires validation only when [pendingValidationAllowed] is true.
     */
    private fun requiresValidation(): Boolean {
        val isPending = cardVerificationStatus == CardVerificationDM.Companion.Status.VALIDATION_PENDING.value
        return  (isPending && pendingValidationAllowed) ||
            cardVerificationStatus == CardVerificationDM.Companion.Status.MANDATORY_VALIDATION.value
    }
}
