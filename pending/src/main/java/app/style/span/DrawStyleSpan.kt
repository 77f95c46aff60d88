/*
 * Turns a Compose DrawStyle into android.graphics.Paint settings so a text span draws its glyphs
 * filled or outlined. The span holds one DrawStyle and applies it to the TextPaint the text layout
 * passes to updateDrawState. Two private helpers translate the stroke join and cap enums.
 */
package app.style.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(private val drawStyle: DrawStyle) :
    CharacterStyle(), UpdateAppearance {

    /**
     * Does nothing when paint is null. Fill only switches the paint style, so the stroke width,
     * miter, join and cap keep the values the paint already had.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (drawStyle) {
                Fill -> style = Paint.Style.FILL

                is Stroke -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width
                    strokeMiter = drawStyle.miter
                    strokeJoin = drawStyle.join.toJoin()
                    strokeCap = drawStyle.cap.toCap()
                    drawStyle.pathEffect.apply {
                        // A null pathEffect clears any effect already on the paint.
                        pathEffect = this?.asAndroidPathEffect()
                    }
                }
            }
        }
    }

    /**
     * Any join value other than the three listed maps to MITER, and toCap likewise maps any other
     * cap to BUTT.
     */
    private fun StrokeJoin.toJoin() = when (this) {
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        else -> Paint.Join.MITER
    }

    private fun StrokeCap.toCap() = when (this) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

}
