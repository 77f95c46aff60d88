package benefits3

/**
 * The marketplace row of the benefits catalogue, added when the marketplace is active.
 */
object BankCardItem : BenefitsItem()
