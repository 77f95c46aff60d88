package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the text it covers in typeface (bold or regular parts of a label, the tappable
 * part of a text). A null typeface leaves the text as it is.
 */
class ClickSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
