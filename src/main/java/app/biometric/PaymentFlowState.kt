/*
 * Holds the state of one purchase attempt and turns it into payment requests, a mapped payment
 * result and error dialogs. restorePaymentInfo first fills paymentInfo from a bundle. One of the
 * three request builders then records the payment method and builds a request from that
 * paymentInfo. On success, setPaymentRs and getPaymentResult map the response together with
 * linkedItems and the coupon. On failure, buildErrorResult maps the first server error to a
 * DialogContent, using the stored payment method, the QR place and any server texts kept by
 * storeErrorMessages.
 */
package app.biometric

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.common.enums.PaymentFailureReason
import app.environment.SessionConfigStore
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model5.OrderTotal
import app.presentation.factory.StringProcessor
import app.purchase2.PaymentDetailMapper
import app.purchase2.PaymentRequestBuilder
import com.alretia.data.model.base.domain.MetaDataRs
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.PaymentsWithOutCvvRq
import com.alretia.data.model.payment.payments.domain.PaymentRqDM
import com.alretia.data.model.payment.payments.domain.PaymentRsDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.CodeLists
import dialogs.ActionModalState
import dialogs.DialogContent
import dialogs.ClearPaymentState
import dialogs.InfoModalState
import dialogs.MessageState
import dialogs.ModalContent
import dialogs.NoWalletState
import dialogs.PendingPaymentState
import dialogs.PurchasePaymentInfo
import dialogs.OutOfCvvState
import dialogs.GeneralErrorState
import dialogs.RedemptionState
import dialogs.TitledModalState

/**
 * Tracks mutable payment-related state (payment info, request/response)
 * and provides builders for payment requests and UI-state results.
 */
class PaymentFlowState(
    private val appResources: ResourceAccess,
    private val envManager: SessionConfigStore,
    private val encryptionRSAManager: StringProcessor,
) {

    companion object {
        /**
         * Bundle key that restorePaymentInfo reads the PurchasePaymentInfo from.
         */
        private const val PAYMENT_INFO = "PAYMENT_INFO"
    }

    var paymentsRq: PaymentsRq? = null
    private var paymentRs: PaymentRsDM? = null
    /**
     * Set only by storeErrorMessages and never cleared here, so a server text outlives the error
     * that brought it; a non-empty value replaces the default purchase error text.
     */
    private var errorMessage: String? = null
    /**
     * Same lifecycle as errorMessage; a non-empty value replaces the default retry text.
     */
    private var errorTitle: String? = null
    /**
     * Last payment method given to a request builder; buildErrorResult shows the
     * insufficient-funds dialog only when this is a PmBankCardDM.
     */
    private var paymentMethod: PaymentMethodDM? = null
    var ypfDecPaymentMethod: PmYpfDecDM? = null
    /**
     * Filled only as a side effect of getPaymentResult, so it stays null until that call maps a
     * response.
     */
    var resultList : List<Any?>? = null
        private set
    var paymentInfo: PurchasePaymentInfo? = null
        private set
    var linkedItems: List<Any?>? = null
    private var coupon : CouponPelrinexDM? = null

    // --- Payment request builders ---

    fun setPaymentRs(paymentRs: PaymentRsDM) {
        this.paymentRs = paymentRs
    }

    fun buildPaymentRq(
        analytics: ArgumentsBuilder,
        paymentMethods: List<Any?>,
        securityCode: String?,
    ): PaymentRqDM {
        // Stores the first bank card in the list, or null when there is none; with null, a known
        // error code later falls through to buildErrorWithCode.
        this.paymentMethod = paymentMethods.filterIsInstance<PmBankCardDM>().firstOrNull()

        // A null security code becomes an empty string before it goes through the StringProcessor;
        // only PaymentMethodDM entries are forwarded.
        return PaymentRequestBuilder().buildSollaRenRequest(
            paymentInfo,
            analytics,
            paymentMethods.filterIsInstance<PaymentMethodDM>(),
            securityCode = encryptionRSAManager.localize(securityCode.orEmpty()),
        )
    }

    fun buildPaymentsRq(
        analytics: ArgumentsBuilder,
        paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        securityCode: String,
        updateTipRq: TipInfoDM?,
    ): PaymentsRq {
        // Recorded before building so a later error can be matched to this method.
        this.paymentMethod = paymentMethod

        return PaymentRequestBuilder().buildPaymentRequest(
            paymentInfo,
            analytics,
            paymentMethod,
            installment,
            securityCode = encryptionRSAManager.localize(securityCode),
            tipRq = updateTipRq,
        )
    }

    /**
     * Same as buildPaymentsRq but sends no security code, so nothing passes through the
     * StringProcessor.
     */
    fun buildPaymentsWithOutCvvRq(
        analytics: ArgumentsBuilder,
        paymentMethod: PaymentMethodDM,
        installment: BakCardInstallmentDM?,
        tipInfo: TipInfoDM?,
    ): PaymentsWithOutCvvRq {
        this.paymentMethod = paymentMethod

        return PaymentRequestBuilder().buildPaymentRequestWithoutCvv(
            paymentInfo,
            analytics,
            paymentMethod,
            installment,
            tipRq = tipInfo,
        )
    }

    // --- Presenter result builders ---

    fun getPurchaseErrorMessage(): String {
        val defaultText = appResources.getString(R.string.label_purchase_error)
        val errorMessageText = errorMessage

        // Both null and empty server messages fall back to the resource text.
        if (!errorMessageText.isNullOrEmpty())
            return errorMessageText
        return defaultText
    }

    fun getRetryErrorMessage(): String {
        // Goes through the formatting helper with no format arguments, unlike
        // getPurchaseErrorMessage, which reads the string directly.
        val defaultText = getString(R.string.label_error_msg_purchase_rety)
        val errorTitleText = errorTitle

        if (!errorTitleText.isNullOrEmpty())
            return errorTitleText
        return defaultText
    }

    fun getPaymentResult(): PaymentFeedbackData? {
        val result = paymentRs
        val info = paymentInfo

        // Returns null until restorePaymentInfo has set paymentInfo and setPaymentRs has stored a
        // response.
        if (result == null || info == null) {
            return null
        }
        // Only CardBrandDM entries of linkedItems reach the mapper; other element types are
        // dropped, and a null list stays null.
        val mappedData = PaymentDetailMapper(appResources).mapPaymentDetail(result, info, linkedItems?.filterIsInstance<com.alretia.data.model.cardbrands.domain.CardBrandDM>(), coupon)
        // Side effect: exposes the physical rewards (the voucher's) to callers reading resultList.
        resultList = mappedData.physicalRewards
        return mappedData
    }

    fun getErrorType(): PaymentFailureReason {
        // A null paymentInfo or any QR place other than the two listed gives BOXES_ERROR.
        when (paymentInfo?.qrPlace) {
            "STORE" -> return PaymentFailureReason.STORE_ERROR
            "FUEL_LOT" -> return PaymentFailureReason.FUELING_ERROR
            else -> return PaymentFailureReason.BOXES_ERROR
        }
    }

    fun isPaymentInfoFlagged(): Boolean {
        // False when paymentInfo is null or its flag is null.
        return paymentInfo?.isSollaRen == true
    }

    // --- Payment info management ---

    fun restorePaymentInfo(bundle: Arguments): OrderTotal? {
        // When the key is absent, paymentInfo keeps its previous value and null is returned.
        val info : PurchasePaymentInfo ? = bundle.getParcelable(PAYMENT_INFO)
        info?.let {
            paymentInfo = info
            return OrderTotal.Builder()
                .setTotalAmount(info.totalAmount)
                .setTotalComposition(info.totalComposition)
                .build()
        }
        return null
    }

    // --- Error parsing ---

    fun buildErrorResult(throwable: YpfException): DialogContent {
        // Without any error detail, fall back to the plain titled modal
        val firstError = throwable.errors?.firstOrNull()
            ?: return TitledModalState(getErrorType(), getPurchaseErrorMessage(), getRetryErrorMessage())
        // A missing error code becomes 121, which then goes through the same checks as a real
        // code.
        val code = firstError.errorCode ?: 121
        val meta = firstError.metaData

        // The first matching branch wins. For example, 1412 with the feature flag off, or 801
        // without metadata, skips those branches and is tested against the later ones, ending in
        // ModalContent if nothing else matches.
        return when {
            isDniValidationSuspicious(code) -> ClearPaymentState
            // A missing paymentId is passed as 0.
            hasPaymentMetaData(code, meta) -> PendingPaymentState(meta?.paymentId ?: 0)
            code == 863 -> buildGenericError(throwable)
            code == 894 -> OutOfCvvState
            code == 3310 -> NoWalletState
            isSpecialStatusCode(code) -> RedemptionState
            code == 1031 -> MessageState(getString(R.string.dec_timeout_error))
            code == 3334 || code == 1025 -> GeneralErrorState
            // The explicit cast is needed because paymentMethod is a mutable property, which
            // Kotlin does not smart-cast after the is check.
            isKnownErrorCode(code) && paymentMethod is PmBankCardDM -> {
                buildInsufficientError(paymentMethod as PmBankCardDM)
            }
            else -> buildErrorWithCode(code, throwable)
        }
    }

    private fun buildInsufficientError(dm: PmBankCardDM): DialogContent {
        val brandCode = dm.card!!.brandCode
        // Drops the first six characters of the mask, so "XXXXXX1234" becomes "1234", and the
        // title gets the brand code and "1234".
        val mask = dm.card!!.mask.substring(6, dm.card!!.mask.length)

        return InfoModalState(
            getErrorType(),
            getString(R.string.txt_fullstore_insufficient_error_title, "$brandCode $mask"),
            getString(R.string.txt_generic_insufficient_error_msg),
        )
    }

    private fun buildGenericError(serviceEx: YpfException): DialogContent {
        // Must run before the getters so they return the server texts rather than the defaults.
        storeErrorMessages(serviceEx)

        return ActionModalState(getErrorType(), getPurchaseErrorMessage(), getRetryErrorMessage())
    }

    /**
     * Unlike buildGenericError, passes the error code into the modal.
     */
    private fun buildErrorWithCode(code: Int, serviceEx: YpfException): DialogContent {
        storeErrorMessages(serviceEx)

        return ModalContent(code, getErrorType(), getPurchaseErrorMessage(), getRetryErrorMessage())
    }

    // --- Private helpers ---

    private fun getString(id: Int, vararg formatArgs: Any): String {
        // Spreads the varargs through to the resource formatter.
        return appResources.getFormattedString(id, *formatArgs)
    }

    private fun isSpecialStatusCode(code: Int): Boolean {
        return code == 1033 || code == 1034
    }

    private fun isKnownErrorCode(code: Int): Boolean {
        return CodeLists.firstCodes.contains(code) || CodeLists.secondCodes.contains(code)
    }

    private fun hasPaymentMetaData(code: Int, meta: MetaDataRs?): Boolean {
        return code == 801 && meta != null
    }

    private fun isDniValidationSuspicious(code: Int): Boolean {
        return code == 1412 && envManager.isAvailable(FeatureFlag.DNI_VALIDATION_SUSPICIOUS)
    }

    /**
     * Reads only the first error's message. When a message exists, both fields are overwritten
     * with trimmed values, and a null part sets its field to null, which brings back the default
     * text.
     */
    private fun storeErrorMessages(serviceEx: YpfException) {
        // Previous texts are kept when the error carries no message
        serviceEx.errors?.firstOrNull()?.message?.let { message ->
            errorTitle = message.userTitle?.trim()
            errorMessage = message.userMessage?.trim()
        }
    }

    fun setCoupon(it: CouponPelrinexDM) {
        // Held only to be passed to the mapper in getPaymentResult.
        coupon = it
    }
}
