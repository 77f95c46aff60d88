package com.alretia.jpm.view.composable.general

import kotlin.Unit

import androidx.compose.ui.unit.Dp as h_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

import app.theme2.ComposeColors as AppColors

// Draws a centered underline 10dp above the bottom edge, spanning 92% of the width.
internal val UnderlineDrawer: f_2.() -> Unit = {
    val stroke = h_2(1f).toPx()
    val lineWidth = size.width * 0.92f
    val leftOffset = (size.width - lineWidth) / 2
    val underlineBottomPadding = h_2(10f).toPx()

    drawLine(
        color = AppColors.rose,
        strokeWidth = stroke,
        start = androidx.compose.ui.geometry.Offset(x = leftOffset, y = size.height - underlineBottomPadding),
        end = androidx.compose.ui.geometry.Offset(
            x = leftOffset + lineWidth,
            y = size.height - underlineBottomPadding
        )
    )
}
