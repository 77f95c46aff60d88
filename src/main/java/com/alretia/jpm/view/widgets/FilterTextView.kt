/*
 * A text view that works as an on/off filter chip: each tap flips its state, swaps background and
 * text colour, and reports the view id and new state to a listener. The starting state comes from
 * a boolean attribute and is false when that attribute is absent.
 */
package com.alretia.jpm.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources.Styleables
import com.alretia.jpm.R

class FilterTextView : AppCompatTextView, View.OnClickListener {
    private var active = false
    private var listener: FilterChangeListener? = null

    /** Called after the filter state changes. */
    interface FilterChangeListener {
        fun onFilterChanged(filterId: Int, newState: Boolean)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readStyleAttributes(attrs, 0)
    }

    /**
     * Returns the background drawable and the text colour int for a state: white text on the
     * active drawable, blue_grey text on the inactive one.
     */
    private fun resources(isActive: Boolean): Pair<Drawable?, Int> {
        val background = ContextCompat.getDrawable(
            this.context,
            if (isActive) R.drawable.filter_text_active else R.drawable.filter_text_not_active
        )
        val textColor = ContextCompat.getColor(this.context, if (isActive) R.color.white else R.color.blue_grey)
        return Pair(background, textColor)
    }

    private fun readStyleAttributes(attrs: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, Styleables.attrIds75, defStyle, 0)
        active = a.getBoolean(0, false)
        a.recycle()

        resetColors()

        setOnClickListener(this)
    }

    private fun resetColors() {
        val (background, typeFaceStyle) = this.resources(this.active)
        this.background = background
        setTextColor(typeFaceStyle)
    }

    /**
     * Updates the look without notifying the listener, unlike a tap.
     */
    fun setActive(active: Boolean) {
        this.active = active
        resetColors()
    }

    fun isActive() = active

    /**
     * The state is flipped and redrawn before the listener runs, so isActive inside the callback
     * already returns the new state.
     */
    override fun onClick(v: View?) {
        this.active = !this.active
        resetColors()

        listener?.onFilterChanged(id, this.active)
    }

    /** You may receive a notification when the filter state changes. */
    fun setListener(listener: FilterChangeListener?) {
        this.listener = listener
    }
}
