/*
 * A row that pairs a check icon with bullet text, inflated into this layout and reached through
 * binding. The text comes from the first attribute of its styleable and is null when unset;
 * setValid picks the checked or unchecked icon.
 */
package com.alretia.jpm.view.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.Styleables
import app.ui.binding.BulletItemBinding

class PasswordBulletTextView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var binding: BulletItemBinding

    init {
        binding = BulletItemBinding.bind(
            View.inflate(context, com.alretia.jpm.R.layout.password_bullet_textview, this)
        )

        val a: TypedArray = context.obtainStyledAttributes(attrs, Styleables.attrIds152)

        binding.bulletText.apply {
            text = a.getString(0)
        }
        a.recycle()
    }

    /**
     * Each call sets the icon outright, so toggling back and forth is allowed.
     */
    fun setValid(match: Boolean) {
        binding.checkIcon.apply {
            if (match == true) {
                setImageResource(com.alretia.jpm.R.drawable.ic_icon_check)
            } else {
                setImageResource(com.alretia.jpm.R.drawable.ic_icon_check_unchecked)
            }
        }
    }

    fun setBulletText(text: String) {
        binding.bulletText.text = text
    }
}
