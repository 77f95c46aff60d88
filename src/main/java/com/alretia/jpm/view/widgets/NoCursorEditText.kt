package com.alretia.jpm.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that shows no cursor (the vehicle forms' licence field); it edits as any other.
 */
class NoCursorEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        isCursorVisible = false
    }
}
