/*
 * Provides a base RecyclerView holder built around a ViewBinding whose root view supplies the
 * Context for inflating views and reading strings, colors and drawable arrays. The navigation view
 * passed in as itemFactory is exposed through several accessors, getItemFactoryValue, getListener
 * and itemFactoryValue, and each returns that same object. Text styling goes through
 * applyTypeface, which rebuilds a TextView's text as a new SpannableStringBuilder with a ClickSpan
 * carrying the chosen typeface over a given range.
 */
package app.adapter3

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.screen.BaseNavigationView
import spans.ClickSpan
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider

/**
 * The base class for any ViewHolder which can be used by an adapter
 */
abstract class BaseItemViewHolder(protected open val binding: ViewBinding,protected val itemFactory: BaseNavigationView?)
    : RecyclerView.ViewHolder(binding.root) {


    open fun getInflater(): LayoutInflater = LayoutInflater.from(binding.root.context)

    open fun getContextValue(): Context = binding.root.context

    @JvmName("getBindingValue") protected fun getBinding() = binding

    @JvmName("getItemFactoryValueOf") protected fun getItemFactoryValue() : BaseNavigationView? = itemFactory

    protected fun getListener() : BaseNavigationView? = itemFactory

    // Property forms of the accessors above, as the holders read them.
    protected val layoutInflater: LayoutInflater get() = getInflater()
    protected val contextValue: Context @JvmName("contextValueOf") get() = getContextValue()
    protected open val itemFactoryValue: BaseNavigationView? get() = itemFactory

    open fun getStringValue(@StringRes stringId: Int) = binding.root.context.getString(stringId)

    open fun getColorValue(@ColorRes colorRes: Int):Int = ContextCompat.getColor(getContextValue(), colorRes)

    /**
     * Walks the typed array resource and collects each entry's resource id; any entry that is not
     * a resource reference falls back to R.drawable.ic_alert, so an array of three where the
     * second is plain text gives [id0, ic_alert, id2]. recycle runs after the loop, so the array
     * must not be read afterwards.
     */
    open fun getDrawableIds(resId: Int): List<Int> {
        val ids = mutableListOf<Int>()
        getContextValue().resources.obtainTypedArray(resId).run {
            for (i in 0 until length()) {
                ids.add(getResourceId(i, R.drawable.ic_alert))
            }
            recycle()
        }
        return ids
    }

    /**
     * Wraps the parsed Spanned in a SpannableStringBuilder so callers can add more spans to it.
     */
    open fun fromHtml2(textToSpan: String): SpannableStringBuilder {
        val result: Spanned = Html.fromHtml(textToSpan, Html.FROM_HTML_MODE_COMPACT)
        return  SpannableStringBuilder(result)
    }

    /**
     * Copies the current text, keeping its existing spans, then adds the span; start and end must
     * lie within the text length, or setSpan throws. SPAN_INCLUSIVE_INCLUSIVE makes text inserted
     * at either edge take the typeface too.
     */
    private fun applyTypeface(textView: TextView, typeface: Typeface, start: Int, end: Int){

        with(SpannableStringBuilder()){
            append(textView.text)
            setSpan(ClickSpan(typeface), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            textView.text = this
        }
    }

    /**
     * Primary uses the bold typeface and secondary the extra bold one; both take the TextView's
     * own context.
     */
    open fun TextView.applyPrimaryFont(start: Int, end: Int){
        applyTypeface(this, TypefaceProvider.getBold(context), start, end)
    }

    open fun TextView.applySecondaryFont(start: Int, end: Int){
        applyTypeface(this, TypefaceProvider.getExtraBold(context), start, end)
    }
}
