/*
 * Gives views helpers for a gradient image, top system-bar insets, margins, bulk visibility and
 * enabled state, swipe reporting on a RecyclerView, and a typeface span on text. The helpers keep
 * no state of their own; the inset and swipe helpers install listeners that stay active until they
 * are replaced or removed.
 */
package app.util.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import spans.ClickSpan
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.Validator

/**
 * Draws nothing unless both colours are non-empty; a string that Color.parseColor rejects is
 * caught and logged, and the current image stays. The gradient runs bottom-left to top-right and
 * is rendered into a fixed 220 by 220 bitmap.
 */
fun ImageView.setGradientBackground(
    colorFrom: String?,
    colorTo : String?
) {
    var state1Gradient: GradientDrawable? = null
    val bitmap: Bitmap?
    val isColorFromValid = !Validator.isNullOrEmpty(colorFrom)
    val isColorToValid = !Validator.isNullOrEmpty(colorTo)
    val drawables: MutableList<Drawable> = ArrayList()

    if (isColorFromValid && isColorToValid) {
        try {
            val iColorFrom = Color.parseColor(colorFrom)
            val iColorTo = Color.parseColor(colorTo)

            state1Gradient = GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(iColorFrom, iColorTo)
            ).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            drawables.add(state1Gradient as Drawable)
            bitmap = LayerDrawable(drawables.toTypedArray()).toBitmap(220, 220)
            try {
                setImageBitmap(bitmap)
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }

        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }
}

/**
 * On each inset dispatch the top margin becomes the system-bar top inset, for example 63 px under
 * a 63 px status bar. Returning CONSUMED stops the insets from reaching child views. The layout
 * params must be MarginLayoutParams, or the cast throws.
 */
fun View.applyTopInsetMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        params.topMargin = topInset
        LogUtils2.logDebug("setOnApplyWindowInsetsListener topMargin: $topInset")
        WindowInsetsCompat.CONSUMED
    }
}

fun View.removeInsetListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this@removeInsetListener, null)
}

@JvmName("removeInsetListenerOn")
fun removeInsetListener(view: View) = view.removeInsetListener()

/**
 * Any value other than VISIBLE, INVISIBLE or GONE leaves every view unchanged.
 */
fun setVisibilityAll(visibility: Int, vararg views: View ) {
    views.forEach { view ->
        when(visibility){
            View.VISIBLE -> {
                view.makeVisible()
            }
            View.INVISIBLE -> {
                view.makeInvisible()
            }
            View.GONE ->{

                view.makeGone()
            }
        }
    }
}

/**
 * A null argument keeps that side's current margin, and start and end write the left and right
 * margins. A view whose params are not MarginLayoutParams returns untouched; reassigning
 * layoutParams makes the change take effect.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end:Int? = null, bottom:Int? = null) {
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    params?.setMargins(start ?: params.leftMargin,
        top ?: params.topMargin,
        end ?: params.rightMargin,
        bottom ?: params.bottomMargin) ?: return
    layoutParams = params
}

fun setEnabledAll(views: Array<View>, value: Boolean = true) {
    views.forEach { v ->
        v.isEnabled = value
    }
}

@JvmName("setEnabledAllViews")
fun setEnabledAll(vararg views: View, enabled: Boolean = true) = setEnabledAll(arrayOf(*views), enabled)

/**
 * The callback runs on each fling with the snap target that PagerSnapHelper picks, before the snap
 * scroll starts. It can receive RecyclerView.NO_POSITION when no target is found.
 */
fun RecyclerView.attachSwipeCallback(onSwipePosition: (Int) -> Unit) {
    val callback = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
        ): Int {
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            onSwipePosition(position)
            return position
        }
    }
    callback.attachToRecyclerView(this)
}

fun TextView.setTextValue(text: String){
    this.text = text
}

/**
 * Copies the current text with its spans and covers start to end with a ClickSpan built from the
 * typeface. INCLUSIVE_INCLUSIVE means text inserted at either edge joins the span; start and end
 * must lie within the text length.
 */
fun TextView.applyTypefaceSpan(typeface: Typeface, start: Int, end: Int){
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(this.text)
    val typeFaceSpan = ClickSpan(typeface)
    spannableStringBuilder.setSpan(typeFaceSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    this.text = spannableStringBuilder
}
