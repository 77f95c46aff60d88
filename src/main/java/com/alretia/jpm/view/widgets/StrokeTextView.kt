/*
 * Draws its text twice, first as a rounded outline in a configurable color and then filled in the
 * normal text color on top. The stroke color and width come from StrokeTextView styleable
 * attributes read once at construction.
 */
package com.alretia.jpm.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources.Styleables as Styleable

class StrokeTextView(context: Context, attrs: AttributeSet): AppCompatTextView(context, attrs) {
    private var strokeColor: ColorStateList? = null
    private var strokeWidth = 0f

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet, defStyle: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleable.StrokeTextView,
            defStyle, 0)

        strokeColor = typedArray.getColorStateList(1)
        // A factor of text size, not pixels, with a default of 0f when the attribute is absent.
        strokeWidth = typedArray.getFloat(0, 0.0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        val currentTextColor = textColors

        // draw text stroke
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeJoin = Paint.Join.ROUND
        // For example, a factor of 0.1 on 40px text gives a 4px stroke.
        textPaint.strokeWidth = strokeWidth * textPaint.textSize
        val color = strokeColor
        if (color != null) {
            // With no stroke color, the outline uses the current text color.
            setTextColor(color)
        }
        super.onDraw(canvas)

        // draw text fill
        textPaint.style = Paint.Style.FILL
        // Restores the color saved before the stroke pass, so the fill does not take the stroke
        // color.
        setTextColor(currentTextColor)
        super.onDraw(canvas)
    }

}
