/*
 * Shows a full-width snackbar-style strip of white 12sp text on the sky color.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

@Composable
fun YpfSnackBar(text: String) {
    // Background precedes padding, so the sky color fills the 18dp inset; the explicit white and
    // 12sp override those values from the title style.
    return Text(
        text,
        Modifier
            .fillMaxWidth()
            .background(AppColors.sky)
            .padding(18.dp),
        color = Color.White,
        fontSize = 12.sp,
        style = AppTextStyles.title
    )
}
