/*
 * Section for an expiry notice: count defaults to 0, title and subtitle may be null, and
 * textExpired defaults to empty.
 */
package app.cp.sections

class ExpiryNoticeSection(var count: Int = 0,
                               var title: String? = null,
                               var subtitle: String? = null,
                               var textExpired: String = "") : BaseSection()
