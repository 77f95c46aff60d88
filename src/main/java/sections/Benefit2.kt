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

/**
 * A carousel card under the names the year summary's item factory gives: its drawable is the card's
 * order, its benefit code the benefitId that opens on a tap, its tracking code the analytic event.
 */
fun Benefit(id: YearSummaryType, drawableResId: Int, title: String, severityTextId: String, trackingCode: String) =
    Benefit2(id, drawableResId, title, severityTextId, trackingCode)
