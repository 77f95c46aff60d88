/*
 * Shows a field label in slate grey whose font size depends on whether the shared selected-value
 * state holds any text.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

import androidx.compose.ui.unit.sp

@Composable
internal fun SelectedValueText(
    label: String,
    labelState: MutableState<String>
) {
    // An empty value gives 16sp, so the label reads as the field's placeholder; any selected text
    // shrinks it to 12sp.
    Text(
        text = label,
        style = TextStyle(
            color = AppColors.slateGrey,
            fontSize = (if (labelState.value.isEmpty()) 16 else 12).sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTypography.getFontFamily(),
            lineHeight = 179.5.sp
        )
    )
}
