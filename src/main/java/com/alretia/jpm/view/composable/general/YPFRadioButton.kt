/*
 * Draws a label above a horizontal row of options, each shown as a text followed by a radio
 * button, and keeps the chosen option in local saveable state. A click sends the option to the
 * caller through setSelected and also updates the local state, so the highlight moves even if the
 * caller never passes a new selectedOption.
 */
package com.alretia.jpm.view.composable.general

import android.util.Log

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

@Composable
fun YPFSimpleRadioButton(
    label: String,
    radioOptions: List<String>,
    selectedOption: String,
    setSelected: (String) -> Unit,
    modifier: Modifier? = null,
    activeColor: Color = AppColors.azure,
    inactiveColor: Color = AppColors.denim,
) {
    // This is set from selectedOption only on first composition, so later changes to that
    // parameter do not reset it. The saved value survives configuration changes.
    var optionSelected by rememberSaveable { mutableStateOf(selectedOption) }
    Column {
        // A non-null modifier replaces this default top padding and also the Row's 130.dp height,
        // because the same modifier goes to both.
        Text(
            text = label,
            modifier = modifier ?: Modifier.padding(top = 16.dp),
            style = TextStyle(
                fontFamily = AppTypography.getFontFamily(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.63.sp,
                color = AppColors.denim
            )
        )
        Row(
            modifier = modifier ?: Modifier.height(130.dp)
        ) {
            // With an empty list, only the label and an empty Row are drawn.
            radioOptions.forEachIndexed { index, option ->
                if (index != 0) {
                    Spacer(modifier = Modifier.height(37.dp))
                }
                Text(
                    text = option,
                    modifier = Modifier.padding(top = 16.dp),
                    style = TextStyle(
                        fontFamily = AppTypography.getFontFamily(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.63.sp,
                        color = AppColors.slateGrey
                    )
                )
                // Selection uses plain string equality, so duplicate option strings are all marked
                // together. For example, with options A and B and B stored, only the second button
                // shows as selected. Clicking A calls setSelected("A") and then marks A.
                RadioButton(
                    selected = (option == optionSelected),
                    onClick = {
                        setSelected(option)
                        optionSelected = option
                        Log.d("YPFSimpleRadioButton", "YPFSimpleRadioButton: $option")
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = activeColor,
                        unselectedColor = inactiveColor
                    )
                )
            }
        }
    }
}
