@file:JvmName("Fonts")

package app.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Compose's Font(resId, weight) for Java callers, which can't call its mangled JVM name. */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
