package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's Compose text styles (missing from the tree; written from its callers): each style its callers name, in the
 * app's font family. Callers read some as properties, some as calls and some through their Java getter names.
 */
object AppTextStyles {
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal, color: Color = Color(AppColors.getDenim().toULong())) =
        TextStyle(fontFamily = AppTypography.getFontFamily(), fontSize = size.sp, fontWeight = weight, color = color)

    val body = style(14)
    val bodyBold = style(14, FontWeight.Bold)
    val bodyStyle = body
    val caption = style(12)
    val default = body
    val defaultTextStyle = body
    val description = style(13)
    val footnote = style(10)
    val label = style(12, FontWeight.SemiBold)
    val listItem = body
    val points = style(14, FontWeight.Bold)
    val regular = body
    val smallButton = style(12, FontWeight.Bold)
    val title = style(18, FontWeight.Bold)
    val titleStyle = title

    fun body() = body
    fun bodyStyle() = body
    fun caption() = caption
    fun label() = label
    fun title() = title
    fun titleStyle() = title
    fun actionStyle() = style(14, FontWeight.Bold)
    fun amountStyle() = style(28, FontWeight.Bold)
    fun buttonStyle() = style(14, FontWeight.Bold)
    fun emphasis() = bodyBold
    fun labelText() = caption
    fun pointsStyle() = points
    fun priceStyle() = style(20, FontWeight.Bold)
    fun primary() = style(16, FontWeight.SemiBold)
    fun primaryStyle() = primary()
    fun quantityStyle() = style(14, FontWeight.SemiBold)
    fun secondary() = style(14, color = Color(AppColors.getSlate().toULong()))
    fun secondaryStyle() = secondary()
    fun valueText() = style(14, FontWeight.SemiBold)

    @JvmName("bodyOf") fun getBody() = body
    @JvmName("labelOf") fun getLabel() = label
    @JvmName("titleOf") fun getTitle() = title
}
