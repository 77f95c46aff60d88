/*
 * Benefit list row carrying a plain string title with no styling spans.
 */
package benefits3

class TitleItem(val title: String): BenefitsItem()
