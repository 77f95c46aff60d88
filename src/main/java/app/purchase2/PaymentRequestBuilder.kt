/*
 * Builds the request objects sent to pay for a purchase and writes analytics labels into the given
 * ArgumentsBuilder as it goes. Two builders produce a single-method request, one with a security
 * code and one without. A third builds a "MIXED" request that covers several payment methods. All
 * three read the same optional payment intention, whose redemption rewards become request
 * redemptions, and the same analytics keys. The class keeps no state: each call creates a new
 * request and fills only the fields that apply to the given inputs.
 */
package app.purchase2

import com.mercadolibre.android.device.sdk.DeviceSDK
import com.alretia.data.model.payment.PaymentsRq
import com.alretia.data.model.payment.PaymentsWithOutCvvRq
import com.alretia.data.model.payment.benefits.domain.RedemptionRqDM
import com.alretia.data.model.payment.payments.domain.PaymentMethodRqDM
import com.alretia.data.model.payment.payments.domain.PaymentRqDM
import com.alretia.data.model.payment.tips.TipInfoDM
import com.alretia.data.model.payment.tips.TipInfoEntity
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM
import com.alretia.data.model.wallet.domain.PaymentMethodDM
import com.alretia.data.model.wallet.domain.PmBankCardDM
import com.alretia.data.model.wallet.domain.PmYpfDecDM
import app.arguments.ArgumentsBuilder
import dialogs.PurchasePaymentInfo

class PaymentRequestBuilder {

    /**
     * The security code reaches the request only when pm is a PmBankCardDM; for any other method
     * it is ignored.
     */
    fun buildPaymentRequest(
        intentionPayment: PurchasePaymentInfo?,
        analytics: ArgumentsBuilder,
        pm: PaymentMethodDM,
        bakCardInstallmentDM: BakCardInstallmentDM?,
        securityCode: String,
        tipRq: TipInfoDM?
    ): PaymentsRq {
        val paymentsRq = PaymentsRq()

        // Installment fields are set only when a plan was chosen; otherwise they keep whatever
        // PaymentsRq starts with.
        if (bakCardInstallmentDM != null) {
            paymentsRq.setInstallmentsPlanId(bakCardInstallmentDM.installmentsPlanId)
            paymentsRq.setInstallments(bakCardInstallmentDM.quantity)
        }

        paymentsRq.setPaymentType(pm.paymentMethodCode)
        paymentsRq.setWalletPaymentMethodId(pm.id)
        paymentsRq.setDeviceInfo(DeviceSDK.c().b())

        analytics.putString("payment_method_name", pm.describePaymentMethod())

        // Without an intention, no intention id, redemptions or benefit analytics are written.
        if (intentionPayment != null) {
            paymentsRq.setPaymentIntentionId(intentionPayment.pIId)
            // selected_benefit_name is written whenever a redemption exists, even when it has no
            // rewards. selected_benefit_id needs a rewards list and comes from its first reward,
            // so an empty list writes a null id.
            intentionPayment.redemption?.let { redemptionDM ->
                redemptionDM.rewards?.let { rewards ->
                    val pricePlan = rewards.firstOrNull()?.pricePlan
                    // The product code passed to the reward mapper is the redemption's full
                    // product code only when isMatch is true, and an empty string otherwise.
                    val productCode = if (redemptionDM.isMatch) redemptionDM.productFullCode else ""
                    redemptionDM.rewards?.let {
                        paymentsRq.setRedemptions(RewardMapper().mapToRewards(it, productCode))
                    }
                    analytics.putString("selected_benefit_id", pricePlan)
                }
                analytics.putString("selected_benefit_name", redemptionDM.title)
            }
        }

        // This has a single branch, so non-card methods get neither CVV nor fingerprint session
        // id.
        when (pm) {
            is PmBankCardDM -> {
                paymentsRq.setCvv(securityCode)
                paymentsRq.setFingerPrintSessionId(pm.fingerPrintCs)
            }
        }

        // The tip is copied into a TipInfoEntity with its gateway channel and amount; a null tipRq
        // leaves the tip unset.
        if (tipRq != null) {
            paymentsRq.setTip(TipInfoEntity(tipRq.gatewayChannel,tipRq.tipAmount));
        }

        return paymentsRq
    }

    /**
     * Fills the same fields as buildPaymentRequest, except that no CVV is set; bank cards still
     * send their fingerprint session id.
     */
    fun buildPaymentRequestWithoutCvv(
        intentionPayment: PurchasePaymentInfo?,
        analytics: ArgumentsBuilder,
        pm: PaymentMethodDM,
        bakCardInstallmentDM: BakCardInstallmentDM?,
        tipRq: TipInfoDM?
    ): PaymentsWithOutCvvRq {
        val paymentsRq = PaymentsWithOutCvvRq()

        if (bakCardInstallmentDM != null) {
            paymentsRq.setInstallmentsPlanId(bakCardInstallmentDM.installmentsPlanId)
            paymentsRq.setInstallments(bakCardInstallmentDM.quantity)
        }

        paymentsRq.setPaymentType(pm.paymentMethodCode)
        paymentsRq.setWalletPaymentMethodId(pm.id)
        paymentsRq.setDeviceInfo(DeviceSDK.c().b())

        analytics.putString("payment_method_name", pm.describePaymentMethod())

        if (intentionPayment != null) {
            paymentsRq.setPaymentIntentionId(intentionPayment.pIId)
            intentionPayment.redemption?.let { redemptionDM ->
                redemptionDM.rewards?.let { rewards ->
                    val pricePlan = rewards.firstOrNull()?.pricePlan
                    val productCode = if (redemptionDM.isMatch) redemptionDM.productFullCode else ""
                    redemptionDM.rewards?.let {
                        paymentsRq.setRedemptions(RewardMapper().mapToRewards(it, productCode))
                    }
                    analytics.putString("selected_benefit_id", pricePlan)
                }
                analytics.putString("selected_benefit_name", redemptionDM.title)
            }
        }

        when (pm) {
            is PmBankCardDM -> {
                paymentsRq.setFingerPrintSessionId(pm.fingerPrintCs)
            }
        }

        if (tipRq != null) {
            paymentsRq.setTip(TipInfoEntity(tipRq.gatewayChannel,tipRq.tipAmount));
        }

        return paymentsRq
    }

    /**
     * Adds one PaymentMethodRqDM per entry of pms, in list order. The same securityCode goes to
     * every bank-card entry and null to the rest. No installments or tip are set.
     */
    fun buildSollaRenRequest(
        intentionPayment: PurchasePaymentInfo?,
        analytics: ArgumentsBuilder,
        pms: List<PaymentMethodDM>,
        securityCode: String

    ): PaymentRqDM {

        val listPaymentMethodRqDM = arrayListOf<PaymentMethodRqDM>()
        val redemptions = arrayListOf<RedemptionRqDM>()

        pms.forEach { pm ->
            listPaymentMethodRqDM.add(
                PaymentMethodRqDM(
                    pm.id,
                    pm.paymentMethodCode,
                    null,
                    null,
                    if(pm is PmBankCardDM) securityCode else null
                )
            )

            // This runs once per method with the same key, so the analytics builder receives one
            // label per entry.
            analytics.putString("payment_method_name", pm.describePaymentMethod())
        }

        // The intention id stays 0 when no intention is given.
        var idIntentionPayment = 0L
        if (intentionPayment != null) {
            idIntentionPayment = intentionPayment.pIId
            intentionPayment.redemption?.let { redemptionDM ->
                redemptionDM.rewards?.let { rewards ->
                    val pricePlan = rewards.firstOrNull()?.pricePlan
                    val productCode = if (redemptionDM.isMatch) redemptionDM.productFullCode else ""
                    // Each reward becomes its own RedemptionRqDM with its pricePlan. A null
                    // product code is sent as an empty string.
                    rewards.forEach { item ->
                        redemptions.add(RedemptionRqDM(1, item.pricePlan, productCode ?: ""))
                    }
                    analytics.putString("selected_benefit_id", pricePlan)
                }
                analytics.putString("selected_benefit_name", redemptionDM.title)
            }
        }

        // A mixed request always uses the fixed type "MIXED" and an empty fingerprint session id,
        // whatever methods are included.
        return PaymentRqDM(
            piId = idIntentionPayment,
            paymentType = "MIXED",
            fingerprintSessionId = "",
            paymentMethods = listPaymentMethodRqDM,
            redemptions = redemptions
        )
    }

    /**
     * Analytics label: a bank card whose type is exactly "DEBIT" gets the debit label, and any
     * other card type gets the credit label. Methods that are neither cards nor PmYpfDecDM get
     * "Otro".
     */
    private fun PaymentMethodDM.describePaymentMethod(): String = when (this) {
        is PmBankCardDM -> if (this.card.type == "DEBIT") "Tarjeta de débito" else "Tarjeta de crédito"
        is PmYpfDecDM -> "YPF Dinero en cuenta"
        else -> "Otro"
    }
}
