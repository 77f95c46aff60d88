/*
 * Discount holds the display values for one discount card and defines value equality by hand over
 * its nine constructor fields. The id inherited from DiscountBase is left out of equals, hashCode
 * and toString, so two discounts with different ids but equal fields compare equal.
 */
package discount

import com.alretia.data.model.appbenefits.domain.Campaign

class Discount(var amount: String = "",
               var title: String = "",
               var subtitle: String = "",
               var bgColor: Int = 0,
               var icon: Int = 0,
               var campaign: Campaign = Campaign.NO_CAMPAING,
               var code: String? = null,
               var codeExpirationDate: String = "",
               var isExpired: Boolean = false) : DiscountBase() {

    /**
     * Fields are checked in declaration order and the first mismatch returns false; the nullable
     * code compares equal only when both are null or both hold equal strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false

        if (amount != other.amount) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (bgColor != other.bgColor) return false
        if (icon != other.icon) return false
        if (campaign != other.campaign) return false
        if (code != other.code) return false
        if (codeExpirationDate != other.codeExpirationDate) return false
        return isExpired == other.isExpired
    }

    /**
     * Hashes the same nine fields as equals with the usual multiply-by-31 scheme; a null code adds
     * 0 and isExpired adds 1 or 0. Every field is a var, so changing one while the object sits in
     * a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + campaign.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + codeExpirationDate.hashCode()
        result = 31 * result + (if (isExpired) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Discount(amount=$amount, title=$title, subtitle=$subtitle, bgColor=$bgColor, icon=$icon, campaign=$campaign, code=$code, codeExpirationDate=$codeExpirationDate, isExpired=$isExpired)"
    }
}
