package app.filter

/** The period the account's activity list covers, counted back from today. */
enum class DateRange { LAST_7_DAYS, LAST_15_DAYS, LAST_MONTH, LAST_YEAR }
