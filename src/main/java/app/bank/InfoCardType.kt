/*
 * Holds a card type's length limits, brand, type code and a private thumbnail string, and gives it
 * value equality by hand: equals, hashCode and toString all cover the same five fields, so two
 * instances with matching fields compare equal and print alike.
 */
package app.bank

class InfoCardType (
    val maxLength: Int,
    private val thumbnailval: String,
    val length: Int,
    val brand: String,
    val cardType: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InfoCardType) return false

        if (maxLength != other.maxLength)
            return false

        if (thumbnailval != other.thumbnailval)
            return false

        if (length != other.length)
            return false

        if (brand != other.brand)
            return false

        if (cardType != other.cardType)
            return false

        return true
    }

    /**
     * Folds the five fields in constructor order with multiplier 31, using exactly the fields
     * equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = maxLength.hashCode()
        result = 31 * result + thumbnailval.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + cardType.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoCardType(" +
                "maxLength=$maxLength, " +
                "thumbnailval=$thumbnailval, " +
                "length=$length, " +
                "brand=$brand, " +
                "cardType=$cardType" +
                ")"
    }
}
