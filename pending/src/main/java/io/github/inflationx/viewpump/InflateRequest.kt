/*
 * Immutable data value carrying everything one view inflation call needs, with attributes and
 * parent optional and defaulting to null.
 */
package io.github.inflationx.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: FallbackViewCreator,
){
    companion object{

    }
}
