/*
 * Shows a full-width, read-only text field styled as a dropdown, with a down-arrow icon and a
 * drawn underline instead of the default indicator. It sits inside an exposed dropdown box that
 * never opens, so a tap only reaches the caller's onClick. The text shown is kept in local state,
 * copied from the value parameter and shared with the label, so the label shrinks once a value
 * appears.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography


@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun YPFDropdownMenuBox(
    label: String,
    onClick: () -> Unit = EmptyCallback,
    modifier: Modifier = Modifier,
    value: String = "",
) {
    // The state is seeded from value only once, because remember does not pick up later changes to
    // value.
    val labelState = remember { mutableStateOf(value) }
    // This copies every new value into the state, so a caller switching value from empty to a
    // chosen item updates the text and shrinks the label.
    LaunchedEffect(value) { labelState.value = value }
    // Because expanded is fixed to false, no menu items ever show, and each expand request from a
    // tap becomes one call to onClick.
    ExposedDropdownMenuBox(
        expanded = false,
        onExpandedChange = { onClick() },
        modifier = (
            modifier.fillMaxWidth()
                .background(Color.White)
                .focusable(enabled = false)
        ).imePadding()
    ) {
        // The field is disabled and read-only, and its change handler drops all input, so the text
        // changes only through value; menuAnchor marks it as the anchor of the dropdown box.
        TextField(
            value = labelState.value,
            onValueChange = EmptyTextChangeHandler,
            readOnly = true,
            singleLine = true,
            trailingIcon = {
            Icon(
                painter = painterResource(id = com.alretia.jpm.R.drawable.ic_arrow_down),
                tint = AppColors.slateGrey,
                contentDescription = ""
            )
        },
            textStyle = TextStyle(
                color = AppColors.shadow,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTypography.getFontFamily()
            ),
            label = { SelectedValueText(label, labelState) },
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppColors.slateGrey,
                unfocusedTextColor = AppColors.slateGrey,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                unfocusedLabelColor = AppColors.slateGrey
            ),
            modifier = (
                Modifier.fillMaxWidth()
                    .drawBehind(UnderlineDrawer)
            ).imePadding()
                .menuAnchor(),
            enabled = false
        )
    }
}
