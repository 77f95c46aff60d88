/*
 * Converts benefit entities into domain models through map2, which copies each entity field in
 * order into AppBenefitDM and normalizes two of them: the campaign type string becomes a Campaign
 * value via parseCampaign, and the nested gift-card discount becomes its domain form via
 * toGiftCardDiscount.
 */
package app.benefits.mapper

import com.alretia.data.model.appbenefits.domain.AppBenefitDM
import com.alretia.data.model.appbenefits.domain.Campaign
import com.alretia.data.model.appbenefits.domain.GiftCardDiscountDM
import com.alretia.data.model.appbenefits.entity.AppBenefitEntity
import com.alretia.data.model.appbenefits.entity.GiftCardDiscountEntity
import java.util.Locale
import mapping.NestedListMapper

class AppBenefitMapper : NestedListMapper<AppBenefitEntity, AppBenefitDM>() {

    private fun toGiftCardDiscount(entity: GiftCardDiscountEntity?): GiftCardDiscountDM? {
        // A null entity yields a null discount. Only an explicit false keeps isExpired false; both
        // true and null become true, so a discount with no expiry flag is treated as expired.
        return entity?.let { it ->
            GiftCardDiscountDM(
                it.code,
                it.initialDate,
                it.endDate,
                it.isExpired != false
            )
        }
    }

    /**
     * Matching ignores case through the root locale. SENDER, SELLERSENDER and SELLERREFERRAL
     * all map to GIFTCARD, and null or unlisted types become OTHER_CAMPAIGN.
     */
    private fun parseCampaign(it: String?): Campaign {
        // Uppercasing first makes mixed-case input match, e.g. "giftCard" becomes "GIFTCARD" and
        // maps to GIFTCARD.
        return when (it?.uppercase(Locale.ROOT)) {
            "REFERRAL" -> Campaign.REFERRAL
            "SENDER" -> Campaign.GIFTCARD
            "COUPON" -> Campaign.COUPON
            "GIFTCARD" -> Campaign.GIFTCARD
            "DISCOUNT" -> Campaign.DISCOUNT
            "SELLERSENDER" -> Campaign.GIFTCARD
            "SELLERREFERRAL" -> Campaign.GIFTCARD
            else -> Campaign.OTHER_CAMPAIGN
        }
    }

    override fun map1(dataModel: AppBenefitDM?): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(entity: AppBenefitEntity): AppBenefitDM {
        // Arguments are positional, so their order must follow the AppBenefitDM constructor;
        // swapping two values of the same type would compile and pass silently.
        return AppBenefitDM(
            entity.transactionId,
            entity.creationDate,
            entity.totalAmount,
            entity.finalAmount,
            entity.amountDiscount,
            entity.description,
            entity.passMessage,
            entity.simulate,
            entity.topDiscount,
            entity.remainingDiscountAmount,
            entity.remainingDiscountDescription,
            entity.benefitId,
            entity.subtitle,
            entity.discountType,
            entity.discountUnit,
            entity.alliance,
            entity.allowedProductType,
            parseCampaign(entity.campaignType),
            entity.cardDescription,
            toGiftCardDiscount(entity.giftCardDiscount)
        )
    }
}
