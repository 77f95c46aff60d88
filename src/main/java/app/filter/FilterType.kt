package app.filter

/** The kind of movement the account's activity list is filtered to: money out or money in. */
enum class FilterType { PAYMENTS, ACCREDITATIONS }
