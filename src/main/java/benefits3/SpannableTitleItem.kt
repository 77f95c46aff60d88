/*
 * Benefit list row carrying a styled title built as a SpannableStringBuilder.
 */
package benefits3

import android.text.SpannableStringBuilder

class SpannableTitleItem(val title: SpannableStringBuilder): BenefitsItem()
