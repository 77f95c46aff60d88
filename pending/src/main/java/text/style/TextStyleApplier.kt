/*
 * Copies a Compose span style onto an Android text paint and returns the part of the style the
 * paint cannot hold. applyTextStyle sets the size first, then typeface, locales, font features,
 * geometric transform, color, brush, shadow, decoration and draw style. Letter spacing comes last
 * because it depends on the size and horizontal scale already set. resolveSpanStyle builds the
 * leftover style, or null. applyPlatformTextStyle separately sets subpixel, linear and hinting
 * state from a TextMotion.
 */
package text.style

import androidx.compose.ui.text.platform.extensions.LocaleListHelperMethods as a_2
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color as w1_2
import androidx.compose.ui.text.SpanStyle as f0_2
import androidx.compose.ui.text.font.FontWeight as b0_2
import androidx.compose.ui.text.font.FontStyle as w_2
import androidx.compose.ui.text.platform.AndroidTextPaint as g_2
import androidx.compose.ui.text.style.TextMotion as s_2
import androidx.compose.ui.geometry.Size as m_2
import androidx.compose.ui.unit.TextUnit as v_2
import androidx.compose.ui.unit.TextUnitType as x_2
import androidx.compose.ui.text.intl.LocaleList as e_2

internal fun g_2.applyTextStyle(
    style: f0_2,
    fontFamilyResolver: (androidx.compose.ui.text.font.FontFamily?, b0_2, w_2, androidx.compose.ui.text.font.FontSynthesis) -> Typeface,
    density: androidx.compose.ui.unit.Density,
    trimFirstLine: Boolean
): f0_2? {
    // Sp sizes are converted to pixels through the density. Em sizes scale the paint's current
    // size, so 1.5em on a 20px paint gives 30px. Any other unit leaves the size alone, and every
    // branch yields the style unchanged.
    val styleWithFont = if (style.fontSize.type == x_2.Sp) {
        setTextSize(with(density) { style.fontSize.toPx() })
        style
    } else if (style.fontSize.type == x_2.Em) {
        val textSize = textSize
        setTextSize(textSize * style.fontSize.value)
        style
    } else {
        style
    }
    // The resolver runs only when family, style or weight is set. Missing parts default to Normal
    // weight, Normal style and full synthesis, so a style with only a weight still resolves a
    // typeface with a null family.
    val hasFontInfo = hasFontInfo(styleWithFont)
    if (hasFontInfo) {
        setTypeface(
            fontFamilyResolver(
                styleWithFont.fontFamily,
                styleWithFont.fontWeight ?: b0_2.Normal,
                styleWithFont.fontStyle ?: w_2.Normal,
                styleWithFont.fontSynthesis ?: androidx.compose.ui.text.font.FontSynthesis.All
            ) as Typeface
        )
    }
    // Skipped when equal to e_2.current, so the paint's current value stays.
    if (styleWithFont.localeList != null && styleWithFont.localeList != e_2.current) {
        a_2.setTextLocales(this, styleWithFont.localeList!!)
    }
    // An empty feature string is treated like null and leaves the paint's previous setting.
    if (styleWithFont.fontFeatureSettings != null && styleWithFont.fontFeatureSettings != "") {
        fontFeatureSettings = styleWithFont.fontFeatureSettings
    }
    // Scale multiplies and skew adds onto the paint's existing values, so scaleX 0.5 on a paint
    // already at 2 gives 1.
    if (styleWithFont.textGeometricTransform != null && styleWithFont.textGeometricTransform != androidx.compose.ui.text.style.TextGeometricTransform.None) {
        textScaleX *= styleWithFont.textGeometricTransform!!.scaleX
        textSkewX += styleWithFont.textGeometricTransform!!.skewX
    }
    setColor(styleWithFont.color)
    setBrush(styleWithFont.brush, m_2.Unspecified, styleWithFont.alpha)
    setShadow(styleWithFont.shadow)
    setTextDecoration(styleWithFont.textDecoration)
    setDrawStyle(styleWithFont.drawStyle)
    // Sp spacing becomes a fraction of the em width, so 2px at size 20 and scale 1 gives 0.1. It
    // reads textSize and textScaleX after the steps above. Zero sp leaves the paint's spacing
    // unchanged.
    if (styleWithFont.letterSpacing.type == x_2.Sp) {
        if (styleWithFont.letterSpacing.value != 0f) {
            val emWidth = textSize * textScaleX
            val letterSpacingPx = with(density) { styleWithFont.letterSpacing.toPx() }
            // letter spacing is relative to the em width, which must not be zero
            if (emWidth != 0f) {
                letterSpacing = letterSpacingPx / emWidth
            }
        }
    } else if (styleWithFont.letterSpacing.type == x_2.Em) {
        // Em values are already a fraction of the em, so they are set as they are. Any other unit
        // leaves spacing untouched.
        letterSpacing = styleWithFont.letterSpacing.value
    }
    // Background is passed to the parameter named lineHeight and baseline shift to textIndent.
    return resolveSpanStyle(styleWithFont.letterSpacing, trimFirstLine, styleWithFont.background, styleWithFont.baselineShift)
}

/**
 * Only exact zero becomes Float.MIN_VALUE, the smallest positive float, and every other value,
 * negatives included, passes through.
 */
internal fun ensureNonZero(
    fontSize: Float
) = if (fontSize == 0f) {
    Float.MIN_VALUE
} else {
    fontSize
}

private fun resolveSpanStyle(
    letterSpacing: v_2,
    trimFirstLine: Boolean,
    lineHeight: w1_2,
    textIndent: androidx.compose.ui.text.style.BaselineShift?
): f0_2? {
    // Letter spacing is returned only for a true flag and non-zero sp spacing, and em spacing
    // never is.
    val shouldTrimFirstLine = trimFirstLine
            && letterSpacing.type == x_2.Sp
            && letterSpacing.value != 0f
    val setLineHeight = lineHeight != w1_2.Unspecified
            && lineHeight != w1_2.Transparent
    val setTextIndent = textIndent != null
            && textIndent != androidx.compose.ui.text.style.BaselineShift.None
    // Parts that don't qualify become Unspecified or null, and if none qualifies the result is
    // null.
    return if (shouldTrimFirstLine || setLineHeight || setTextIndent) {
        f0_2(
            letterSpacing = if (shouldTrimFirstLine) letterSpacing else v_2.Unspecified,
            baselineShift = if (setTextIndent) textIndent else null,
            background = if (setLineHeight) lineHeight else w1_2.Unspecified
        )
    } else null
}

internal fun hasFontInfo(
    style: f0_2
) = style.fontFamily != null
        || style.fontStyle != null
        || style.fontWeight != null

internal fun g_2.applyPlatformTextStyle(platformStyle: s_2?) {
    // A null platform style falls back to s_2.Static.
    val innerPlatformStyle = platformStyle ?: s_2.Static
    // The subpixel flag is set or cleared explicitly, so an earlier value never lingers.
    flags = if (innerPlatformStyle.subpixelTextPositioning) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }
    // Only the Linear branch changes flags, while FontHinting and None set hinting alone.
    when (innerPlatformStyle.linearity) {
        s_2.Linearity.Linear -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        s_2.Linearity.FontHinting -> {
            hinting = Paint.HINTING_ON
        }
        s_2.Linearity.None -> {
            hinting = Paint.HINTING_OFF
        }
    }
}
