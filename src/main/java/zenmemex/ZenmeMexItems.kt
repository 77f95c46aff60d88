/*
 * Builds the ordered list of UI items for a static information screen: a header image, a styled
 * title, a card, a styled description, a plain label and two title/content entries. Localized text
 * comes from appResources, fonts come from TypefaceProvider with the stored context, and the two
 * styled labels share one span-building helper.
 */
package zenmemex

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.alretia.jpm.R
import com.alretia.jpm.utils.FontWeight
import com.alretia.jpm.utils.TypefaceProvider
import app.ui.item.CardSection
import app.ui.item.HeaderImageSection
import app.ui.item.SpannableLabelItem
import app.ui.item.TitleContentItem
import app.ui.item.TypefaceTitleItem
import app.ui.item.UiItem
import app.android.resources.ResourceAccess
import spans.ClickSpan

class ZenmeMexItems(private val appResources: ResourceAccess,
                           private val context: Context) {

    /**
     * Spreads the vararg into the resource lookup. With no format arguments, an empty array is
     * passed.
     */
    private fun getString(idStringResource: Int, vararg format: Any): String {
        return appResources.getFormattedString(idStringResource, *format)
    }

    /**
     * Styles the whole resolved string, from index 0 to its length, with a color, a size and a
     * ClickSpan that carries the typeface.
     */
    private fun buildSectionTitle(idStringResource: Int, colorResource: Int, textSize: Int, typeface: Typeface): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(idStringResource))
        // The color value is read through getInteger2 on the color resource id.
        // EXCLUSIVE_EXCLUSIVE keeps the color from extending to text inserted at either end.
        stringBuilder.setSpan(ForegroundColorSpan(appResources.getInteger2(colorResource)), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan without the dip flag treats textSize as pixels. Both this span and the
        // ClickSpan are INCLUSIVE_INCLUSIVE, so text appended at either edge inherits them.
        stringBuilder.setSpan(AbsoluteSizeSpan(textSize), 0, stringBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        stringBuilder.setSpan(
            ClickSpan(typeface),
            0,
            stringBuilder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return stringBuilder
    }


    /**
     * The order of this list is the order in which the items are returned. The margins are literal
     * numbers passed unchanged, while text sizes and divider sizes come from dimension resources.
     */
    fun buildSectionItems(): List<UiItem> {
        val fontProviders = TypefaceProvider
        // The title and the description differ only in string, size resource and typeface weight
        // (bold versus regular). The "conoce mas" label is a plain builder with no spans, and the
        // second TitleContentItem is the only one with isEnabled set to false.
        return listOf(
            HeaderImageSection(R.drawable.lateral_fw),
            SpannableLabelItem(
                labelText = buildSectionTitle(
                    R.string.txt_title_section,
                    R.color.blue_grey,
                    appResources.getQuantity(R.dimen.sixteen),
                    fontProviders.getBold(context)
                ),
                marginStart = 24,
                marginTop = 16,
                marginEnd = 32,
                marginBottom = 32
            ),
            CardSection(
                dividerHeight = appResources.getQuantity(R.dimen.divider_height),
                dividerWith = appResources.getQuantity(R.dimen.divider_width)
            ),
            SpannableLabelItem(
                labelText = buildSectionTitle(
                    R.string.txt_description_section,
                    R.color.blue_grey,
                    appResources.getQuantity(R.dimen.fourteen),
                    fontProviders.getRegular(context)
                ),
                marginStart = 16,
                marginTop = 24,
                marginEnd = 32,
                marginBottom = 32
            ),
            SpannableLabelItem(
                labelText = SpannableStringBuilder(
                    getString(R.string.lbl_fw_conoce_mas_section)
                ),
                marginStart = 24,
                marginTop = 24,
                marginEnd = 24
            ),
            TitleContentItem(
                title = getString(R.string.txt_title_get_license),
                content = getString(R.string.txt_get_license)
            ),
            TitleContentItem(
                title = getString(R.string.txt_title_how_use_license),
                content = getString(R.string.txt_description_how_use_license),
                isEnabled = false
            ),
            TypefaceTitleItem(FontWeight.SEMI_BOLD),

            )
    }
}
