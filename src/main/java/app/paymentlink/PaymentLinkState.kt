/*
 * Holds the data a payment-link payment accumulates: purchase info read once from the screen
 * arguments, then the request sent, the response received and an optional coupon. Getters derive
 * the order total banner, the DEC flag, the payment id, the feedback screen payload and analytics
 * labels from that data. mapErrorToState turns payment failures into error dialog data. Without
 * purchase info, most getters fall back to null, false or 0.
 */
package app.paymentlink

import app.android.resources.ResourceAccess
import app.apierror.ServiceException
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.model2.PaymentFeedBackData as PaymentFeedbackData
import app.model5.OrderTotal
import app.purchase2.PaymentLinkDetailMapper
import app.redirect.PromoBannerData
import app.ui.error.CardNotFoundError
import app.ui.error.CardPaymentError
import app.ui.error.ErrorDialogData
import app.ui.error.MessageError
import app.ui.error.NoPaymentMethodError
import app.ui.error.NoWalletError
import app.ui.error.PaymentsError
import app.ui.error.PaymentsError2
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.msfeedbacks.domain.CouponPelrinexDM
import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq
import com.alretia.data.model.orders.paymentlink.entity.RedemptionsEntity
import com.alretia.data.model.orders.paymentlink.model.PaymentPLDM
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.CodeLists
import dialogs.PurchasePaymentInfo

class PaymentLinkState(arguments: Arguments?, private val appResources: ResourceAccess) {

    private var paymentInfo: PurchasePaymentInfo? = null
    private var paymentRs: PaymentPLDM? = null
    /**
     * The presenter can read this for retries, but it is only replaced through setPaymentRequest.
     */
    var paymentRequest: PaymentPLRq? = null
        private set
    private var isFeedbackEnabled = false
    private var couponInfo: CouponPelrinexDM? = null

    init {
        // A null bundle or a missing "PAYMENT_INFO" entry leaves paymentInfo null.
        arguments?.getParcelable<PurchasePaymentInfo>("PAYMENT_INFO")?.also {
            paymentInfo = it
        }
    }

    fun buildTrackingParams(pm: PaymentMethodDM): ArgumentsBuilder = ArgumentsBuilder().apply {
        putString("payment_method_name", pm.describe())
    }

    /**
     * Only a card type exactly equal to "DEBIT" gets the debit label; any other card type value is
     * labelled as credit. Non-card methods other than PmYpfDecDM fall to the generic label.
     */
    private fun PaymentMethodDM.describe(): String = when (this) {
        is PmBankCardDM -> {
            if (this.card.type == "DEBIT") {
                "Tarjeta de d\u00e9bito"
            } else {
                "Tarjeta de cr\u00e9dito"
            }
        }
        is PmYpfDecDM -> "YPF Dinero en cuenta"
        else -> "Otro"
    }

    private fun getString(resId: Int, vararg args: Any?): String =
        appResources.getFormattedString(resId, *args)

    /**
     * The banner total carries only totalAmount, and is null when no purchase info was passed.
     */
    fun getBannerInfo(): OrderTotal? = paymentInfo?.run {
        OrderTotal.Builder()
            .setTotalAmount(totalAmount)
            .build()
    }

    fun isDecEnabled(): Boolean = paymentInfo?.commerceIsEnableDec ?: false

    /**
     * Returns null until both a response and purchase info exist. A stored coupon adds a visible
     * promo banner built from its hash and infoBannerFB.
     */
    fun onBannerClick(): PaymentFeedbackData? = paymentRs?.let {
        paymentInfo?.let { info ->
            val payment = PaymentLinkDetailMapper().mapPaymentLinkDetail(it, info)
            couponInfo?.run {
                payment.pelrinexGraphActions = (
                    PromoBannerData(
                        isVisible = true,
                        hash = hash,
                        params = this.infoBannerFB
                    )
                )
            }
            payment
        }
    }

    fun getRedemption(): RedemptionDM? = paymentInfo?.redemption

    /**
     * Falls back to 0 when no purchase info exists.
     */
    fun getPaymentId(): Long =
        paymentInfo?.pIId ?: 0L

    fun setCouponInfo(info: CouponPelrinexDM) {
        couponInfo = info
    }

    fun setPaymentRequest(paymentMethodId: Int, securityCode: String, redemptionList: List<RedemptionsEntity>) {
        // Each call replaces any earlier request, so a retry always resends the latest one.
        paymentRequest = PaymentPLRq(paymentMethodId, securityCode, redemptionList)
    }

    fun setPaymentRs(paymentRs: PaymentPLDM) {
        this.paymentRs = paymentRs
    }

    /**
     * Only the first error's code is read, defaulting to 0. The checks run in order, so a
     * retryable exception becomes CardPaymentError even if its code is listed below. For example,
     * a non-retryable YpfException whose first code is 3334 and is in neither code list gives
     * NoPaymentMethodError when payment methods were loaded, and NoWalletError otherwise. Any
     * throwable that is not a YpfException gives PaymentsError2.
     */
    fun mapErrorToState(throwable: Throwable, infoCard: String, paymentMethodsLoaded: Boolean): ErrorDialogData {
        return when (throwable) {
            is YpfException -> {
                val errorCode = throwable.errors?.firstOrNull()?.errorCode ?: 0
                when {
                    ServiceException.isRetryable(throwable) -> CardPaymentError()
                    CodeLists.secondCodes.contains(errorCode) -> CardNotFoundError(infoCard)
                    CodeLists.firstCodes.contains(errorCode) -> CardNotFoundError(infoCard)
                    errorCode == 1031 -> MessageError(getString(R.string.dec_timeout_error))
                    errorCode == 3334 -> if (paymentMethodsLoaded) NoPaymentMethodError else NoWalletError
                    errorCode == 1593 -> PaymentsError.instance
                    else -> PaymentsError2
                }
            }
            else -> PaymentsError2
        }
    }
}
