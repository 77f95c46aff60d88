package com.alretia.jpm.view.composable.general

import kotlin.Unit

import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

import app.theme2.AppColors

// Draws a centered underline 10dp above the bottom edge, spanning 92% of the width.
internal val UnderlineDrawer: f_2.() -> Unit = {
    val stroke = i1(h_2.r(1f))
    val lineWidth = androidx.compose.ui.geometry.Size.i(this.k()) * 0.92f
    val leftOffset = (androidx.compose.ui.geometry.Size.i(this.k()) - lineWidth) / 2
    val underlineBottomPadding = i1(h_2.r(10f))

    drawLine(
        color = AppColors.Rose,
        strokeWidth = stroke,
        start = d1.h_2.a(x = leftOffset, y = androidx.compose.ui.geometry.Size.g(this.k()) - underlineBottomPadding),
        end = d1.h_2.a(
            x = leftOffset + lineWidth,
            y = androidx.compose.ui.geometry.Size.g(this.k()) - underlineBottomPadding
        )
    )
}
