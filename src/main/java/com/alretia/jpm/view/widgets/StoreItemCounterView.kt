/*
 * A plus/minus counter whose displayed text is the count itself: every click parses the number
 * from the TextView, changes it by one and writes it back. Bounds and the starting value come from
 * attributes, where -1 as the maximum means no upper limit. Optional callbacks get the new count
 * after each change.
 */
package com.alretia.jpm.view.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.Styleables
import com.alretia.jpm.R

class StoreItemCounterView : LinearLayout {

    private var countView: TextView? = null
    private var maxValue = -1
    private var minValue = 0
    private var initialValue = 0

    private var incrementCallback: ((Int) -> Unit)? = null
    private var decrementCallback: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = View.inflate(context, R.layout.view_store_item_counter, this)

        val a: TypedArray = context.obtainStyledAttributes(attrs, Styleables.attrIds183)
        // Attribute index 2 is the minimum, 1 the maximum and 0 the initial value.
        minValue = a.getInteger(2, 0)
        maxValue = a.getInteger(1, -1)
        initialValue = a.getInteger(0, 0)

        a.recycle()

        countView = view.findViewById<TextView>(R.id.itemCount).apply {
            this.text = initialValue.toString()
        }
        val plusButton = view.findViewById<TextView>(R.id.plusButton)
        val minusButton = view.findViewById<TextView>(R.id.minusButton)

        plusButton.setOnClickListener {
            onPlusClick(it)
        }
        minusButton.setOnClickListener {
            onMinusClick(it)
        }
    }

    private fun onPlusClick(view: View) {
        countView?.apply {
            // With maxValue 5 and a count of 5 nothing happens; with maxValue -1 the count always
            // grows.
            if (maxValue == -1 || (maxValue > -1 && this.text.toString().toInt() < maxValue)) {
                this.text = (this.text.toString().toInt() + 1).toString()
                incrementCallback?.invoke(this.text.toString().toInt())
            }
        }

    }

    private fun onMinusClick(view: View) {
        countView?.apply {
            // The count only drops while it is above minValue, so with minValue 0 a count of 0
            // stays 0 and no callback runs.
            if (this.text.toString().toInt() > minValue) {
                this.text = (this.text.toString().toInt() - 1).toString()
                decrementCallback?.invoke(this.text.toString().toInt())
            }
        }
    }

    fun setOnDecrementListener(callback: ((Int) -> Unit)?) {
        decrementCallback = callback
    }

    fun setOnIncrementListener(callback: ((Int) -> Unit)?) {
        incrementCallback = callback
    }

    fun getItemCount(): Int {
        return countView?.text.toString().toInt()
    }

    /**
     * Writes the count directly, without checking bounds or calling either callback.
     */
    fun setInitialValue(value: Int) {
        initialValue = value
        countView?.text = value.toString()
    }

    /**
     * Changing a bound does not adjust the count already shown.
     */
    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setMinimalValue(value: Int) {
        minValue = value
    }
}
