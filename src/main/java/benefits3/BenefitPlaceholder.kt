package benefits3

/**
 * A skeleton row shown while the benefits load.
 */
object BenefitPlaceholder : BenefitsItem()
