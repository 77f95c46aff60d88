package app.styling

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import spans.ClickSpan

/** A text with some of its parts drawn in another typeface (the parts as they appear in it). */
class StyledTextBuilder {

    fun build(text: String, typeface: Typeface, styledParts: List<String>): SpannableStringBuilder =
        SpannableStringBuilder(text).apply {
            styledParts.forEach { part ->
                val start = text.indexOf(part)
                if (start >= 0) setSpan(ClickSpan(typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
}
