package sections

import items.ListItem

/**
 * A ListItem but not a Section; type is private, so only this class reads it.
 */
class Benefit2(private val type: YearSummaryType,
               val order: Int,
               val title: String,
               val benefitId : String,
               val analytic: String) : ListItem
