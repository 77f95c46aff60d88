package sections

/**
 * The app functions the year summary's carousel offers, one card each.
 */
enum class YearSummaryType { DEC, POINTS, FULL, BOXES, PAYMENTS }
