/*
 * Turns app-benefit domain records into Discount list items, and converts Discounts to and from
 * ParcelableDiscount. Callers first pass records to setBenefits, which replaces the stored list,
 * then call getBenefits. Each getBenefits call maps every stored record afresh through mapBenefit,
 * which fills one Discount in a fixed order: id and campaign, gift-card code and expiry, then
 * color, description, amount label and icon. The color chosen from the allowed product types sets
 * both the background and the icon set. Expired and active lists are split by each Discount's
 * isExpired flag, and only the active list gets the optional add-code item and the empty
 * placeholder.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import com.alretia.data.model.appbenefits.domain.AppBenefitDM
import com.alretia.data.model.appbenefits.domain.Campaign
import com.alretia.data.model.appbenefits.entity.AllowedProductTypeEntity
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.LogUtils2
import discount.AddCodeItem as DefaultDiscountItem
import discount.Discount
import discount.DiscountBase
import discount.EmptyItem as EmptyDiscountItem
import discount.ParcelableDiscount
import java.util.Locale

/**
 * includeDefaultItem puts the add-code item at the head of the active list returned by
 * getBenefits; it has no effect on the expired list.
 */
class AppBenefitMapper (
        private val res: ResourceAccess,
        private val includeDefaultItem: Boolean = false
){

    companion object {
        private const val CAMPAIGN_COUPON_CODE_PREFIX = "COUPON"
        private const val CAMPAIGN_GIFT_CARD_CODE_PREFIX = "GIFTCARD"
        private const val CAMPAIGN_REFERRAL_CODE_PREFIX = "REFERRAL"
    }

    private val benefits = mutableListOf<AppBenefitDM>()

    /**
     * Each color carries the color resource written to Discount.bgColor; the same value also
     * selects the icon drawn for the discount.
     */
    private enum class BenefitColor(val colorRes: Int) {
        GREEN(R.color.app_benefit_green),
        BLUE(R.color.app_benefit_blue),
        GRAY(R.color.app_benefit_gray),
        PURPLE(R.color.app_benefit_purple)
    }

    /**
     * Each value string equals its constant name. isPercentageType compares the raw discountType
     * text against five of these, so the three Amount types count as amount-based.
     */
    enum class DiscountType(private val value: String) {
        Percentage("Percentage"),
        PercentageAcaOpessa("PercentageAcaOpessa"),
        PercentageVolume("PercentageVolume"),
        GiftCardPercentageVolume("GiftCardPercentageVolume"),
        GiftCardPercentage("GiftCardPercentage"),
        Amount("Amount"),
        AmountAca("AmountAca"),
        GiftCardAmount("GiftCardAmount");

        fun getValue(): String {
            return value
        }
    }

    /**
     * A null list, or a list of two or more product types, gives PURPLE; an empty list also ends
     * in PURPLE because firstOrNull is null. With exactly one type, "STORE", "BOXES" and "FUEL"
     * give GREEN, BLUE and GRAY, and any other value gives PURPLE. The chosen color is written to
     * discount.bgColor and also returned, so mapBenefit can pass it to the icon step.
     */
    private fun applyColorForProduct(discount: Discount, products: List<AllowedProductTypeEntity>?) : BenefitColor {
        // Bg color for more than 1 allowed product type
        val bgColor = if (products != null && products.size <= 1) {
                when (products.firstOrNull()?.value) {
                    "STORE" -> BenefitColor.GREEN
                    "BOXES" -> BenefitColor.BLUE
                    "FUEL" -> BenefitColor.GRAY
                    else -> BenefitColor.PURPLE
                }
            } else {
                BenefitColor.PURPLE
            }
        // Apply color to discount object
        discount.bgColor = bgColor.colorRes

        return bgColor
    }

    /**
     * Matching is exact and case-sensitive; null or any other text, such as "Amount", gives false.
     */
    private fun isPercentageType(discountType: String?) : Boolean {
        return  (discountType == DiscountType.PercentageAcaOpessa.getValue()) ||
                (discountType == DiscountType.PercentageVolume.getValue()) ||
                (discountType == DiscountType.GiftCardPercentageVolume.getValue()) ||
                (discountType == DiscountType.GiftCardPercentage.getValue()) ||
                (discountType == DiscountType.Percentage.getValue())
    }

    /**
     * Example: with includeDefaultItem true and no active discounts, the active call returns
     * [add-code item, empty item]; the expired call with no expired discounts returns an empty
     * list.
     */
    fun getBenefits(isExpired: Boolean = false) : List<DiscountBase> {
        val resultList : MutableList<DiscountBase> = mutableListOf()

        // Map to Discount
        val allDiscounts : List<Discount> = benefits.map { dm: AppBenefitDM ->
            mapBenefit(dm)
        }

        // Filter by status
        val notExpiredDiscounts = allDiscounts.filter {
            // notExpiredDiscounts holds whichever group matches the argument, so with isExpired
            // true it holds the expired discounts.
            it.isExpired == isExpired
        }

        // Expired ones handle no default and empty items
        if (isExpired) {
            // Expired lists return at once, so they never carry the add-code or empty item.
            return notExpiredDiscounts
        }

        // Default item (only if includeDefaultItem is true)
        if (includeDefaultItem) {
            resultList.add(DefaultDiscountItem)
        }

        // Empty item if there are no discounts
        if (notExpiredDiscounts.isEmpty()) {
            resultList.add(EmptyDiscountItem)
        } else {
            resultList.addAll(notExpiredDiscounts)
        }

        return resultList
    }

    /**
     * Comparison is case-insensitive through Locale.ROOT, so "coupon" maps to COUPON; null and any
     * unmatched text fall back to DISCOUNT. toParcelables writes Campaign.name, which this reads
     * back.
     */
    private fun parseCampaign(campaign: String?) : Campaign {
        return when (campaign?.uppercase(Locale.ROOT)) {
            CAMPAIGN_COUPON_CODE_PREFIX -> Campaign.COUPON
            CAMPAIGN_GIFT_CARD_CODE_PREFIX -> Campaign.GIFTCARD
            CAMPAIGN_REFERRAL_CODE_PREFIX -> Campaign.REFERRAL
            else -> Campaign.DISCOUNT
        }
    }

    /**
     * Order matters. The gift-card block sets discount.code before applyDescription reads it for
     * coupon subtitles, and campaign is set before applyIconForCampaign switches on it.
     */
    private fun mapBenefit(dm: AppBenefitDM) : Discount {
        // Discount object normalize discount Data
        // between multiple campaign types.
        val discount = Discount()
        
        // Set custom default data
        dm.benefitId?.run { discount.id = this }
        // A null benefitId leaves the id that Discount starts with.
        discount.campaign = dm.campaignType

        // Custom data for supports gift card type
        dm.giftCardDiscountDM?.run {
            // Only records with gift-card data get a code, an expiry flag and a formatted expiry
            // date here.
            discount.code = this.code
            discount.isExpired = this.isExpired
            discount.codeExpirationDate = res.getFormattedString(
                R.string.app_benefit_expired_date,
                DateUtils.formatIsoDateSlash(this.endDate)
            )
        }

        // Apply logic for discounts type
        val isPercentageType = isPercentageType(dm.discountType)
        val bgColor = applyColorForProduct(discount, dm.allowedProductType)
        applyDescription(discount, dm)
        applyDiscountLabel(discount, dm.discountUnit, isPercentageType)
        applyIconForCampaign(discount, bgColor, isPercentageType)

        return discount
    }

    /**
     * A null amount leaves discount.amount unchanged. The text is parsed as a float and truncated
     * toward zero, so "12.75" gives "12%" for percentage types and "$12" otherwise. Text that does
     * not parse is logged and leaves discountAmount empty, giving "%" or "$" on its own.
     */
    private fun applyDiscountLabel(discount: Discount, amount: String?, isPercentage: Boolean) {
        amount?.run {
            var discountAmount = ""
            try {
                discountAmount = this.toFloat().toInt().toString()
            } catch (e: NumberFormatException) {
                LogUtils2.logException(e)
            }
            discount.amount = if(isPercentage) {
                StringBuilder(discountAmount).append("%").toString()
            } else {
                StringBuilder().append("$").append(discountAmount).toString()
            }
        }
    }

    private fun applyDescription(discount: Discount, dm: AppBenefitDM) {
        when (dm.campaignType) {
            // The subtitle uses the coupon prefix string only when mapBenefit set a code from
            // gift-card data. Otherwise it takes the card description, or empty text.
            Campaign.COUPON -> {
                dm.subtitle?.run { discount.title = this }
                discount.code?.run {
                    discount.subtitle = res.getFormattedString(
                        R.string.my_discounts_coupon_prefix,
                        this
                    )
                } ?: run {
                    discount.subtitle = dm.cardDescription ?: ""
                }
            }

            Campaign.GIFTCARD -> {
                dm.subtitle?.run { discount.title = this }
                // When cardDescription is null the method returns here and the subtitle keeps
                // Discount's default.
                dm.cardDescription?.run { discount.subtitle = this } ?: return
            }

            else -> {
                // run yields Unit, so description is used only when subtitle is null. The subtitle
                // prefers remainingDiscountDescription, then subtitle, then empty text.
                dm.subtitle?.run { discount.title = this }
                    ?: dm.description?.run { discount.title = this }
                discount.subtitle = dm.remainingDiscountDescription
                    ?: dm.subtitle
                    ?: ""
            }
        }
    }

    /**
     * Coupon icons depend on color alone; the percentage flag plays no part.
     */
    private fun applyCouponIcon(discount: Discount, color: BenefitColor) {
        discount.icon = when (color) {
            BenefitColor.GREEN -> R.drawable.ic_app_benefits_coupon_green
            BenefitColor.BLUE -> R.drawable.ic_app_benefits_coupon_blue
            BenefitColor.GRAY -> R.drawable.ic_app_benefits_coupon_gray
            BenefitColor.PURPLE -> R.drawable.ic_app_benefits_coupon_purple
        }
    }

    /**
     * Picks one of eight icons from the color and whether the discount is percentage-based; for
     * example, BLUE with an amount type gives the blue amount icon.
     */
    private fun applyBenefitIcon(discount: Discount, color: BenefitColor, isPercentage: Boolean) {
        discount.icon = when (color) {
            BenefitColor.GREEN -> {
                if (isPercentage) {
                    R.drawable.ic_app_benefits_green_percent
                }
                else {
                    R.drawable.ic_app_benefits_green_amount
                }
            }
            BenefitColor.BLUE -> {
                if (isPercentage) {
                    R.drawable.ic_app_benefits_blue_percent
                }
                else {
                    R.drawable.ic_app_benefits_blue_amount
                }
            }
            BenefitColor.GRAY -> {
                if (isPercentage) {
                    R.drawable.ic_app_benefits_gray_percent
                }
                else {
                    R.drawable.ic_app_benefits_gray_amount
                }
            }
            BenefitColor.PURPLE -> {
                if (isPercentage) {
                    R.drawable.ic_app_benefits_purple_percent
                }
                else {
                    R.drawable.ic_app_benefits_purple_amount
                }
            }
        }
    }

    /**
     * Only COUPON uses the coupon icon set; every other campaign uses the percent/amount set.
     */
    private fun applyIconForCampaign(discount: Discount, color: BenefitColor, isPercentage: Boolean) {
        when (discount.campaign) {
            Campaign.COUPON -> {
                applyCouponIcon(discount, color)
            }
            else -> {
                applyBenefitIcon(discount, color, isPercentage)
            }
        }
    }

    /**
     * Drops earlier records, adds the given ones to the internal list, and returns this so
     * getBenefits can be chained.
     */
    fun setBenefits(list: Collection<AppBenefitDM>) : AppBenefitMapper {
        this.benefits.clear()
        this.benefits.addAll(list)
        return this
    }
    
    /**
     * Builds a new Discount per entry, copying each field and restoring campaign through
     * parseCampaign.
     */
    fun fromParcelables(parcelables: List<ParcelableDiscount>) : List<Discount> {
        val list = ArrayList<Discount>()
        parcelables.forEach { p ->
            val d = Discount()
            d.id  = p.id
            d.amount  = p.amount
            d.title  = p.title
            d.subtitle  = p.subtitle
            d.bgColor  = p.bgColor
            d.icon  = p.icon
            d.campaign  = parseCampaign(p.campaign)
            d.code  = p.code
            d.codeExpirationDate  = p.codeExpirationDate
            d.isExpired  = p.isExpired
            list.add(d)
        }
        return list
    }

    /**
     * Entries that are not Discount, such as the add-code and empty items, are skipped, so the
     * result can be shorter than the input. Arguments are positional and must follow the
     * ParcelableDiscount constructor order.
     */
    fun toParcelables(discounts: List<DiscountBase>) : ArrayList<ParcelableDiscount> {
        val list = ArrayList<ParcelableDiscount>()
        discounts.forEach { d ->
            if (d is Discount) {
                list.add(
                    ParcelableDiscount(
                        d.id,
                        d.amount,
                        d.title,
                        d.subtitle,
                        d.bgColor,
                        d.icon,
                        d.campaign.name,
                        d.code,
                        d.codeExpirationDate,
                        d.isExpired
                    )
                )
            }
        }
        return list
    }

}
