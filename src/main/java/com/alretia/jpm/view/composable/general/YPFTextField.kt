/*
 * Wraps the Material 3 text field in a composable that keeps its own saveable copy of the text,
 * filters and length-checks each edit, and reports only accepted values to the caller. A focus
 * flag, updated by the field's focus callback and by every edit, works with isActive to choose the
 * colors of the label, helper text and a hand-drawn underline. Material's container and indicator
 * colors are all set to transparent, so the drawBehind line is the only underline shown. isActive
 * is also passed as isError, so it acts as the field's error state.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

/**
 * initialValue only seeds the internal state, so changing it later does not replace text the user
 * already has; maxLength counts characters after filtering.
 */
@Composable
fun TextField(
    label: String,
    initialValue: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    isActive: Boolean = false,
    lettersAndDigitsOnly: Boolean = false,
    maxLength: Int = 160,
    alwaysShowLabel: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // rememberSaveable keeps the text across recomposition and saved-state restore, so
    // initialValue is read only when no saved value exists.
    var text by rememberSaveable { mutableStateOf(initialValue) }
    // Focus is not saved and starts as false again after recreation, until the focus callback or
    // an edit sets it.
    var isFocused by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The name is fully qualified because a plain TextField call here would resolve to this
        // same function.
        androidx.compose.material3.TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp)
                // Custom underline whose color follows the error and focus state
                .drawBehind {
                    // Example: on a field 300px wide at density 2, the line runs from x=32 to
                    // x=308 (92% of the width is 276px), 50px above the bottom edge.
                    val strokeWidth = 1.dp.toPx()
                    val lineWidth = size.width * 0.92f
                    val marginStart = 16.dp.toPx()
                    val bottomMargin = 25.dp.toPx()
                    // isActive takes precedence over focus, matching isError = isActive, so an
                    // active field stays dark red even while focused.
                    drawLine(
                        color = if (isActive) AppColors.darkRed else if (isFocused) AppColors.blue else AppColors.slateGrey,
                        start = Offset(marginStart, size.height - bottomMargin),
                        end = Offset(marginStart + lineWidth, size.height - bottomMargin),
                        strokeWidth = strokeWidth
                    )
                }
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            value = text,
            textStyle = TextStyle(
                fontFamily = AppTypography.getFontFamily(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = AppColors.denim, // Default text color
            ),
            keyboardOptions = keyboardOptions.copy(
                imeAction = ImeAction.Done
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                unfocusedLabelColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                focusedTextColor = Color.Transparent,
                unfocusedTextColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                errorTextColor = Color.Transparent,
            ),
            onValueChange = { newText ->
                val filteredText = if (lettersAndDigitsOnly) {
                    // isLetterOrDigit is Unicode-aware, so accented letters and non-Latin digits
                    // pass; "ab-1 c" becomes "ab1c".
                    newText.filter { char -> char.isLetterOrDigit() }
                } else {
                    newText
                }
                isFocused = true
                if (filteredText.length <= maxLength) {
                    // An edit whose filtered result is longer than maxLength is dropped whole, not
                    // truncated: pasting 200 characters at the default of 160 leaves the text
                    // unchanged and skips the callback.
                    text = filteredText
                    // The caller gets the filtered text, which can differ from what was typed, and
                    // is called only for accepted edits.
                    onValueChange(text) // Notify about the change
                }
            },
            label = {
                Text(
                    text = label,
                    style = TextStyle(
                        fontFamily = AppTypography.getFontFamily(),
                        fontSize = (if (!isFocused && !isActive && text.isEmpty()) 16 else 12).sp,
                        fontWeight = FontWeight.Normal,
                        color =
                            if (isActive) AppColors.darkRed else if (isFocused) AppColors.blue
                            else AppColors.slateGrey
                    ),
                    textAlign = TextAlign.Start
                )
            },
            supportingText = {
                // Shown while the field is active or when always requested
                if (isActive || alwaysShowLabel) {
                    // The placeholder is shown as single-line helper text below the field and is
                    // ellipsized when too long; it turns dark red while isActive is set.
                    Text(
                        text = placeholder,
                        color = if (isActive) AppColors.darkRed else AppColors.slateGrey,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontFamily = AppTypography.getFontFamily(),
                            fontWeight = FontWeight.Normal,
                        ),
                        softWrap = false,
                        maxLines = 1
                    )
                }
            },
            isError = isActive,
            singleLine = true
        )
    }
}
