package selection

import app.android.resources.ResourceAccess
import app.build.FeatureFlag
import app.environment.SessionConfigStore
import app.model5.OrderTotal
import app.payment.vm.AddCardItemVM
import app.payment.vm.BankCardDataVM
import app.payment.vm.BankCardPaymentVM
import app.payment.vm.BasePaymentVM
import app.payment.vm.InstallmentDataVM
import app.payment.vm.VerificationDataVM
import app.payment.vm.YpfDecDataVM
import app.payment.vm.YpfDecPaymentVM
import app.security2.SecurityDialogWrapper
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.CardVerificationDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.data.model.wallet.domain.WalletStatusDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.WalletSnapshot
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator.BiometricStatus

/**
 * The payments screen's selection: the wallet's methods as carousel items, the chosen method and
 * installment plan, the tip, and the totals and texts that follow from them.
 */
class PaymentSelectionHelper(
    private val envManager: SessionConfigStore,
    private val resources: ResourceAccess,
    private val accountMoneyEnabled: Boolean,
    private val decEnabled: Boolean,
    private val installmentsEnabled: Boolean,
    private val summary: OrderTotal?,
) {
    private var wallet: WalletSnapshot? = null
    private var items: List<BasePaymentVM> = emptyList()
    private var tipAmount = 0f

    var selectedPaymentMethod: BasePaymentVM? = null
        private set
    var selectedInstallment: BakCardInstallmentDM? = null
        private set

    val walletStatus: WalletStatusDM? get() = wallet?.walletDM?.status

    /** What is paid: the purchase plus the tip. */
    val paymentTotal: Float get() = (summary?.totalAmount ?: 0f) + tipAmount
    val totalAmount: String get() = FormatUtils.formatCurrency(paymentTotal)

    val installmentsTotal: String
        get() = selectedInstallment?.let { FormatUtils.formatCurrency(it.totalInstallments + tipAmount) } ?: totalAmount
    val installmentsLabel: String?
        get() = selectedInstallment?.let { resources.getFormattedString(R.string.slctpymtmtd_installments_numbers, it.quantity) }

    val tipInfo: TipInfoDM?
        get() = if (tipAmount > 0f) TipInfoDM(channelOf(selectedPaymentMethod), tipAmount) else null

    /** A mixed payment (wallet enabled for it) was already secured on the summary. */
    val isSecurityRequired: Boolean get() = wallet?.enabled == true

    val isPaymentReady: Boolean get() = selectedPaymentMethod != null

    private val decBalance: Double get() = wallet?.decBalance?.balances?.firstOrNull()?.availableAmount ?: 0.0

    val hasDecDiscount: Boolean get() = selectedPaymentMethod is YpfDecPaymentVM && wallet?.decDiscounts.orEmpty().isNotEmpty()

    val ypfDecData: YpfDecDataVM
        get() {
            val enough = decBalance >= paymentTotal
            return YpfDecDataVM(
                resources.getString(if (enough) R.string.slctpymtmtd_confirm else R.string.slctpymtmtd_ypf_ecash_insufficient_balance),
                if (enough) "" else resources.getString(R.string.slctpymtmtd_ypf_ecash_error_balance),
                totalAmount,
                enough,
            )
        }

    fun setWallet(wallet: WalletSnapshot) {
        this.wallet = wallet
    }

    fun setTipAmount(amount: Float) {
        tipAmount = amount
    }

    fun setInstallment(installment: BakCardInstallmentDM) {
        selectedInstallment = installment
    }

    /** Picks the carousel item at [position]; a change of method drops the plan chosen for the last one. */
    fun selectPaymentMethod(position: Int): BasePaymentVM? {
        val item = items.getOrNull(position)
        if (item !== selectedPaymentMethod) selectedInstallment = null
        selectedPaymentMethod = item
        return item
    }

    /** The carousel: the DEC account first when it pays here, the cards, then "add a card". */
    fun paymentMethodItems(wallet: WalletSnapshot): List<BasePaymentVM> {
        val methods = wallet.walletDM.walletPaymentMethods
        // A mixed payment (wallet enabled) takes the account's part by itself: the account is not listed to pick.
        val dec = methods.filterIsInstance<PmYpfDecDM>().takeIf { decEnabled && !wallet.enabled }.orEmpty().map {
            YpfDecPaymentVM(true, false, it, FormatUtils.formatCurrency(decBalance))
        }
        val cards = methods.filterIsInstance<PmBankCardDM>().map { card ->
            val brand = wallet.cardBrandList.firstOrNull { it.code == card.card.brandCode }
            BankCardPaymentVM(
                true, card.id == wallet.walletDM.walletPaymentMethodFav, card, card.card.mask, card.card.owner,
                card.card.brandCode, card.brandShortName, null, card.card.type, null, card.card.mask.takeLast(4),
                if (card.card.brandCode.equals("AMEX", true)) 4 else 3, brand?.image.orEmpty(),
                "${card.card.expirationMonth}/${card.card.expirationYear}", null,
            )
        }
        items = dec + cards + AddCardItemVM()
        return items
    }

    fun bankCardData(card: BankCardPaymentVM): BankCardDataVM {
        // A card that offers plans starts on its first one, until the user picks another.
        val plan = selectedInstallment ?: card.getPmBankCard().installments.orEmpty().firstOrNull()?.takeIf { installmentsEnabled }?.also { selectedInstallment = it }
        val installment = if (installmentsEnabled && plan != null) InstallmentDataVM(
            card.getBankName().orEmpty(), card.getLast4().orEmpty(), plan.description,
            FormatUtils.formatCurrency(plan.totalInstallments + tipAmount), Pair(installmentsLabel.orEmpty(), true)
        ) else null
        return BankCardDataVM(
            resources.getString(R.string.slctpymtmtd_confirm), resources.getString(R.string.cvv_length_error),
            R.drawable.ic_warning, card.getCvvLength(), false, installment
        )
    }

    /** A card that still has to be verified before it pays: confirm stays off and its notice shows. */
    fun verificationData(card: BankCardPaymentVM): VerificationDataVM? {
        val verification = card.getPmBankCard().card.bankCardVerification ?: return null
        if (verification.status == CardVerificationDM.Companion.Status.VALIDATED.value) return null
        return VerificationDataVM(false, false, resources.getString(R.string.tooltip_text_validate_cards_payment_subtitle))
    }

    fun isCvvLengthValid(length: Int?): Boolean =
        length != null && length == (selectedPaymentMethod as? BankCardPaymentVM)?.getCvvLength()

    fun hasYpfDec(wallet: WalletSnapshot): Boolean = wallet.walletDM.walletPaymentMethods.any { it is PmYpfDecDM }

    fun hasOnlyAccountMoney(wallet: WalletSnapshot): Boolean {
        val methods = wallet.walletDM.walletPaymentMethods
        return methods.isNotEmpty() && methods.all { it is PmYpfDecDM }
    }

    fun isSecurityPending(wallet: WalletSnapshot): Boolean =
        hasYpfDec(wallet) && !envManager.isAvailable(FeatureFlag.IS_DEC_SECURITY_ACTIVE)

    fun needsBiometricEnrollment(status: BiometricStatus): Boolean = status == BiometricStatus.NONE_ENROLLED

    fun isDecBlocked(wallet: WalletSnapshot): Boolean = wallet.decBalance?.hasError == true

    fun activeSecurityDialog(message: Int, onAction: () -> Unit) = SecurityDialogWrapper(
        resources.getString(R.string.security_dialog_active_title), resources.getString(message),
        resources.getString(R.string.understood), true, onAction
    )

    fun generateSecurityDialog(onAction: () -> Unit) = SecurityDialogWrapper(
        resources.getString(R.string.security_dialog_inactive_title), resources.getString(R.string.security_dialog_inactive_message),
        resources.getString(R.string.understood), true, onAction
    )

    private fun channelOf(item: BasePaymentVM?): String = when (item) {
        is BankCardPaymentVM -> "CARD"
        is YpfDecPaymentVM -> "YPF_ACCOUNT_MONEY"
        else -> ""
    }
}
