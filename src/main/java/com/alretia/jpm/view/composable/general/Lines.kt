/*
 * Draws a horizontal dashed line: DottedLine provides a full-width, 1 dp high canvas, and
 * drawDottedLine repeats short segments across its width at mid-height.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme2.ComposeColors as AppColors

@Composable
fun DottedLine(modifierCustom: Modifier) {
    Canvas(
        modifier = modifierCustom
            .fillMaxWidth()
            .height(1.dp)
    ) {
        // The arguments are stroke 2, gap 10 and dash 5, all in pixels, not dp.
        drawDottedLine(AppColors.lightGreyBlue, 2f, 10f, 5f)
    }
}

fun DrawScope.drawDottedLine(
    color: Color,
    lineWidth: Float,
    gapLength: Float,
    dashLength: Float
) {
    // Dashes of dashLength separated by gapLength, centered vertically
    var startX = 0f
    // Each step advances by dash plus gap. On a 100 px width, dashes start at 0, 15 and so on up
    // to 90, so seven are drawn.
    while (startX < size.width) {
        drawLine(
            color,
            start = Offset(startX, size.height / 2),
            end = Offset(startX + dashLength, size.height / 2),
            strokeWidth = lineWidth
        )
        startX += dashLength + gapLength
    }
}
