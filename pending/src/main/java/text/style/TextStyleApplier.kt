package text.style

import text.style.a_2
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color as w1_2
import androidx.compose.ui.text.SpanStyle as f0_2
import androidx.compose.ui.text.font.FontWeight as b0_2
import androidx.compose.ui.text.font.FontStyle as w_2
import androidx.compose.ui.text.platform.g_2
import androidx.compose.ui.text.style.TextMotion as s_2
import androidx.compose.ui.geometry.Size as m_2
import androidx.compose.ui.unit.TextUnit as v_2
import androidx.compose.ui.unit.TextUnitType as x_2
import fz.o_2
import androidx.compose.ui.text.intl.LocaleList as e_2

internal fun g_2.applyTextStyle(
    style: f0_2,
    fontFamilyResolver: o_2,
    density: androidx.compose.ui.unit.Density,
    trimFirstLine: Boolean
): f0_2? {
    // Absolute sizes go through density to pixels, while relative sizes scale the paint's current
    // textSize. This must run before the letter-spacing step, which reads textSize.
    val styleWithFont = if (x_2.g(v_2.g(style.k()), x_2.b.b())) {
        setTextSize(density.x0(style.k()))
        style
    } else if (x_2.g(v_2.g(style.k()), x_2.b.a())) {
        // Read before scaling, so a 14px paint with a value of 1.5 ends at 21px.
        val textSize = textSize
        setTextSize(textSize * v_2.h(style.k()))
        style
    } else {
        style
    }
    // The typeface is replaced only when the style sets one of the three fields checked in
    // hasFontInfo. Otherwise the paint keeps its typeface.
    val hasFontInfo = hasFontInfo(styleWithFont)
    if (hasFontInfo) {
        // Fields the style leaves null fall back to the defaults given here.
        setTypeface(
            fontFamilyResolver.d(
                styleWithFont.i(),
                styleWithFont.n() ?: b0_2.e.f(),
                w_2.c(styleWithFont.l()?.i() ?: w_2.b.b()),
                androidx.compose.ui.text.font.FontSynthesis.e(
                    styleWithFont.m()?.m() ?: androidx.compose.ui.text.font.FontSynthesis.b.a()
                )
            ) as Typeface
        )
    }
    // Skipped when equal to e_2.f.a(), so the paint's current value stays.
    if (styleWithFont.p() != null && styleWithFont.p() != e_2.f.a()) {
        a_2.b(this, styleWithFont.p())
    }
    // An empty string is skipped rather than written, so existing settings survive.
    if (styleWithFont.j() != null && styleWithFont.j() != "") {
        fontFeatureSettings = styleWithFont.j()
    }
    // Scale multiplies and skew adds, so both stack on what the paint already has. For example,
    // textScaleX 1.0 with 0.8 gives 0.8.
    if (styleWithFont.u() != null && styleWithFont.u() != androidx.compose.ui.text.style.TextGeometricTransform.c.a()) {
        textScaleX *= styleWithFont.u().b()
        textSkewX += styleWithFont.u().c()
    }
    f(styleWithFont.g())
    e(styleWithFont.f(), m_2.b.a(), styleWithFont.c())
    h(styleWithFont.r())
    i(styleWithFont.s())
    g(styleWithFont.h())
    // Absolute spacing becomes a fraction of the em width. For example, 2px at textSize 20 and
    // scale 1 gives 0.1. A zero value leaves letterSpacing untouched.
    if (x_2.g(v_2.g(styleWithFont.o()), x_2.b.b())) {
        if (v_2.h(styleWithFont.o()) != 0f) {
            // Uses textSize and textScaleX after the size and scale steps above.
            val emWidth = textSize * textScaleX
            val letterSpacingPx = density.x0(styleWithFont.o())
            // letter spacing is relative to the em width, which must not be zero
            if (emWidth != 0f) {
                letterSpacing = letterSpacingPx / emWidth
            }
        }
    } else if (x_2.g(v_2.g(styleWithFont.o()), x_2.b.a())) {
        // A relative value is already a fraction of the em, so it is stored as is.
        letterSpacing = v_2.h(styleWithFont.o())
    }
    return resolveSpanStyle(styleWithFont.o(), trimFirstLine, styleWithFont.d(), styleWithFont.e())
}

/**
 * Zero becomes Float.MIN_VALUE, the smallest positive Float. Every other value, negative included,
 * passes through.
 */
internal fun ensureNonZero(
    fontSize: Float
) = if (fontSize == 0f) {
    Float.MIN_VALUE
} else {
    fontSize
}

/**
 * Returns null when none of the three adjustments applies.
 */
private fun resolveSpanStyle(
    letterSpacing: Long,
    trimFirstLine: Boolean,
    lineHeight: Long,
    textIndent: androidx.compose.ui.text.style.BaselineShift?
): f0_2? {
    // Kept only for a non-zero absolute value, and only when trimFirstLine is set.
    val shouldTrimFirstLine = trimFirstLine
            && x_2.g(v_2.g(letterSpacing), x_2.b.b())
            && v_2.h(letterSpacing) != 0f
    val setLineHeight = !w1_2.n(lineHeight, w1_2.b.f())
            && !w1_2.n(lineHeight, w1_2.b.e())
    val setTextIndent = textIndent != null
            && !androidx.compose.ui.text.style.BaselineShift.g(textIndent.j(), androidx.compose.ui.text.style.BaselineShift.b.a())
    return if (shouldTrimFirstLine || setLineHeight || setTextIndent) {
        f0_2(
            letterSpacing = if (shouldTrimFirstLine) letterSpacing else v_2.b.a(),
            baselineShift = if (setTextIndent) textIndent else null,
            background = if (setLineHeight) lineHeight else w1_2.b.f()
        )
    } else null
}

/**
 * True if any one of the three font fields is non-null.
 */
internal fun hasFontInfo(
    style: f0_2
) = style.i() != null
        || style.l() != null
        || style.n() != null

internal fun g_2.applyPlatformTextStyle(platformStyle: s_2?) {
    // A null platform style falls back to s_2.c.a().
    val innerPlatformStyle = platformStyle ?: s_2.c.a()
    // The subpixel flag is always either set or cleared, never left as it was.
    flags = if (innerPlatformStyle.c()) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }
    // LINEAR_TEXT_FLAG is only ever added in this block, never removed.
    when (innerPlatformStyle.b()) {
        s_2.b_2.a.b() -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        s_2.b_2.a.a() -> {
            hinting = Paint.HINTING_ON
        }
        s_2.b_2.a.c() -> {
            hinting = Paint.HINTING_OFF
        }
    }
}
