/*
 * Builds the list items for the air or water usage instructions: a divider, a styled title, then
 * three icon-and-text rows for the given category. The title's color and typeface spans cover its
 * whole text. Each string comes from the formatted-string lookup of the resource accessor.
 */
package app.briritia

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import app.android.resources.ResourceAccess
import app.beginners.home.Category
import app.ui.item.DividerItem
import app.ui.item.SpannableLabelItem
import app.ui.item.UiItem
import app.ui.item.ValueTextItem
import spans.ClickSpan
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider

class BririTiaSectionBuilder(
    private val appResources: ResourceAccess,
    private val context: Context
) {

    /**
     * Spreads the varargs into the resource accessor's formatted lookup.
     */
    private fun getString(@StringRes res: Int, vararg args: Any?) =
        appResources.getFormattedString(res, *args)

    fun buildSections(typeService: Category): MutableList<UiItem> {
        val items = mutableListOf<UiItem>()
        items.add(DividerItem.instance)
        val spans = SpannableStringBuilder(getString(R.string.title_air_water))
            .apply {
                // Both spans run from 0 to length, so the color and typeface cover the whole
                // title; the color is read through getInteger2 from a color resource.
                setSpan(
                    ForegroundColorSpan(appResources.getInteger2(R.color.text_iar_water)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Inclusive-inclusive flags mean text inserted at either end of the title would
                // also take the typeface span, unlike the exclusive color span.
                setSpan(
                    ClickSpan(
                        TypefaceProvider.getTypeface(context)
                    ),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

        items.add(SpannableLabelItem(spans, 16, 16, 30, 8))
        // Any other category gives only the divider and the title.
        when (typeService) {
            Category.WATER -> {
                items.add(ValueTextItem(R.drawable.ic_thermos, getString(R.string.use_water_info_one)))
                items.add(ValueTextItem(R.drawable.ic_temperature, getString(R.string.use_water_info_two)))
                items.add(ValueTextItem(R.drawable.ic_press, getString(R.string.use_water_info_three)))
            }

            Category.AIR -> {
                items.add(ValueTextItem(R.drawable.ic_minutes, getString(R.string.use_air_info_one)))
                items.add(ValueTextItem(R.drawable.ic_presure, getString(R.string.use_air_info_two)))
                items.add(ValueTextItem(R.drawable.ic_measure_air, getString(R.string.use_air_info_three)))
            }
            else -> {
                // Do nothing
            }
        }
        return items
    }
}
