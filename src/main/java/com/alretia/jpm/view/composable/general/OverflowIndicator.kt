package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Shown over the bottom edge of scrolling content that does not fit: a fade from clear to white
 * telling that more lies below.
 */
@Composable
fun OverflowIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))))
}
