package com.alretia.jpm.view.composable.general

import kotlin.Unit

import d2.h_2
import f1.f_2

import app.theme2.AppColors

// Draws a centered underline 10dp above the bottom edge, spanning 92% of the width.
internal val UnderlineDrawer: f_2.() -> Unit = {
    val stroke = i1(h_2.r(1f))
    val lineWidth = d1.m_2.i(this.k()) * 0.92f
    val leftOffset = (d1.m_2.i(this.k()) - lineWidth) / 2
    val underlineBottomPadding = i1(h_2.r(10f))

    drawLine(
        color = AppColors.Rose,
        strokeWidth = stroke,
        start = d1.h_2.a(x = leftOffset, y = d1.m_2.g(this.k()) - underlineBottomPadding),
        end = d1.h_2.a(
            x = leftOffset + lineWidth,
            y = d1.m_2.g(this.k()) - underlineBottomPadding
        )
    )
}
