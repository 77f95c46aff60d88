package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults as v1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight as b0_2

import app.theme2.AppColors
import app.theme2.AppTypography

import d2.w_2

/**
 * Read-only field drawn as a dropdown. The menu is never expanded here. Expansion requests go to
 * onClick, so the caller handles selection.
 */
@Composable
fun YPFDropdownMenuBox(
    label: String,
    onClick: () -> Unit = EmptyCallback,
    modifier: Modifier = Modifier,
    value: String = "",
) {
    // Local copy of value, seeded once by remember and kept across recompositions.
    val labelState = remember { mutableStateOf(value) }
    // Re-syncs the copy when the caller passes a new value. Without this, the field would keep
    // showing the first value.
    LaunchedEffect(value) { labelState.value = value }
    // expanded is fixed at false, so onExpandedChange only forwards to onClick.
    ExposedDropdownMenuBox(
        expanded = false,
        onExpandedChange = { onClick() },
        modifier = y1_2.a(
            m1_2.h(modifier)
                .background(Color.Companion.g())
                .focusable(enabled = false)
        )
    ) {
        // readOnly and enabled false keep typing from changing the text. Any edit reaches
        // EmptyTextChangeHandler and is dropped.
        androidx.compose.material3.y1_2.a(
            value = labelState.value,
            onValueChange = EmptyTextChangeHandler,
            readOnly = true,
            singleLine = true,
            trailingIcon = {
            Icon(
                painter = painterResource(id = YpfDropdownMenuComposables.dropdownMenuContent),
                tint = AppColors.Rose,
                contentDescription = ""
            )
        },
            textStyle = TextStyle(
                color = AppColors.shadowColor,
                fontSize = w_2.g(16),
                fontWeight = b0_2.e.h(),
                fontFamily = AppTypography.fontFamily
            ),
            label = { SelectedValueText(label, labelState) },
            colors = v1_2.a.colors(
                focusedTextColor = AppColors.Rose,
                unfocusedTextColor = AppColors.Rose,
                focusedContainerColor = Color.Companion.e(),
                unfocusedContainerColor = Color.Companion.e(),
                focusedIndicatorColor = Color.Companion.e(),
                unfocusedIndicatorColor = Color.Companion.e(),
                unfocusedLabelColor = AppColors.Rose
            ),
            modifier = y1_2.a(
                m1_2.h(Modifier)
                    .drawBehind(UnderlineDrawer)
            )
                .menuAnchor(),
            enabled = false
        )
    }
}
