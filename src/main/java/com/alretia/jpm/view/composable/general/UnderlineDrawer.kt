package com.alretia.jpm.view.composable.general

import kotlin.Unit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope

import app.theme2.ComposeColors as AppColors

// Draws a centered underline 10dp above the bottom edge, spanning 92% of the width.
internal val UnderlineDrawer: DrawScope.() -> Unit = {
    val stroke = Dp(1f).toPx()
    val lineWidth = size.width * 0.92f
    val leftOffset = (size.width - lineWidth) / 2
    val underlineBottomPadding = Dp(10f).toPx()

    drawLine(
        color = AppColors.slateGrey,
        strokeWidth = stroke,
        start = androidx.compose.ui.geometry.Offset(x = leftOffset, y = size.height - underlineBottomPadding),
        end = androidx.compose.ui.geometry.Offset(
            x = leftOffset + lineWidth,
            y = size.height - underlineBottomPadding
        )
    )
}
