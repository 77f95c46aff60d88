/*
 * Filter selection that defaults to no operation type and a last-year period.
 */
package app.filter

data class FilterData(
    val operationType: FilterType? = null,
    val period: DateRange = DateRange.LAST_YEAR
)
