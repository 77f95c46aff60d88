package app.paymentintent

import com.alretia.data.model.discounts.domain.DiscountsDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM
import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.data.model.redemption.domain.RedemptionDM

/**
 * What the purchase summary holds of a payment intention: the intention, its discounts, the
 * redemptions on offer and the products a blocking redemption matches (LorveVoUseCase builds it,
 * PaymentIntentionViewModel reads it). discountsMatch holds the discounts of an applied redemption.
 */
data class PaymentIntentionData(
    val piRs: PaymentIntentionRsDM,
    val discounts: List<DiscountsDM> = emptyList(),
    val redemptions: List<RedemptionDM> = emptyList(),
    val productMatchBlockers: List<PiProductDM>? = null,
    val minAmount: Float = 0f,
    val totalPointBalance: Int = 0,
    var consumeReward: Boolean = false,
    val discountsMatch: MutableList<DiscountsDM> = mutableListOf(),
)
