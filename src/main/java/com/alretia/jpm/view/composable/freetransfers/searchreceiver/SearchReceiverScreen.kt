/*
 * Renders a receiver search form: a label, a single-line text field, an error message and a
 * continue button, stacked in a white column. The composable keeps its own TextFieldValue so the
 * caret and selection survive recomposition. It forwards each accepted edit to data.onInputChanged
 * and lets the caller's state set the error colors and whether searching is allowed. Both the
 * button and the keyboard's Done action call data.searchReceiver with data.inputText. A trailing
 * effect copies any external change of data.inputText back into the local field value.
 */
package com.alretia.jpm.view.composable.freetransfers.searchreceiver

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.R
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import app.theme2.AppTypography
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import com.alretia.jpm.utils.models.galdelor.SearchReceiverTransferDecState
import com.alretia.jpm.view.composable.charginstation.createPathShape

import kotlinx.coroutines.delay

/**
 * Holds no business logic of its own: the text, error, enabled flag and both callbacks all come
 * from data, so the screen's behaviour changes only through that state object.
 */
@Composable
fun GaldeLorReceiverInput(
    data: SearchReceiverTransferDecState
) {
    // Estado interno del campo de texto (texto y selección)
    val tfv = remember { mutableStateOf(TextFieldValue(data.inputText)) }
    // Remembered so the same requester instance is attached to the field and used by the startup
    // effect across recompositions.
    val focus = remember { FocusRequester() }

    // Pequeño retardo antes de pedir el foco
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the composable enters composition, not on every
        // recomposition.
        delay(200)
        focus.requestFocus()
    }

    // imePadding on the column lifts its content, including the bottom button, above the on-screen
    // keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 32.dp, top = 50.dp, end = 32.dp)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Label
        Text(
            text =  getStringYPF(R.string.transfers_input_label),
            modifier = Modifier.fillMaxWidth(),
            color = if (data.errorText.isNotBlank()) AppColors.blue else AppColors.darkRed,
            fontSize = 12.sp,
            style = AppTextStyles.body()
        )

        // Campo de entrada
        BasicTextField(
            value = tfv.value,
            onValueChange = {
                if (!it.text.contains("\n")) {
                    // Any value containing a newline is dropped whole, so neither the field nor
                    // the caller changes. For example, pasting "ab\ncd" leaves the previous text
                    // in place.
                    tfv.value = it
                    // The local value is set first so the caret moves at once; the caller receives
                    // only the text, never the selection.
                    data.onInputChanged(it.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.pureWhite, MaterialTheme.shapes.small)
                .padding(top = 5.dp)
                .focusRequester(focus)
                .drawBehind {
                    // Línea decorativa 5dp por debajo del campo
                    val y = size.height + 5f.dp.toPx()
                    // Drawn 5dp below the content, outside the field's bounds; drawBehind does not
                    // clip it. Turns blue when errorText is not blank, matching the label.
                    drawLine(
                        color = if (data.errorText.isNotBlank()) AppColors.blue else AppColors.darkRed,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 2f.dp.toPx()
                    )
                },
            textStyle = TextStyle(
                color = AppColors.darkGrey,
                fontSize = 16.sp,
                fontWeight = FontWeight.Light,
                fontFamily = AppTypography.getFontFamily(),
                textAlign = TextAlign.Start,
                lineHeight = 1.sp
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (data.btnEnable) {
                        // The Done action checks the same btnEnable flag as the button's enabled
                        // parameter, so the keyboard cannot start a search while the button is
                        // disabled. It sends the caller's copy of the text, which onInputChanged
                        // keeps up to date.
                        data.searchReceiver(data.inputText)
                    }
                }
            ),
            singleLine = true
        )
        // Texto de error
        Text(
            text = data.errorText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = AppColors.blue,
            fontSize = 12.sp,
            style = AppTextStyles.body()
        )
        // Weight 1f takes all remaining height in the column, which pushes the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        // When data.btnEnable is false, the button uses its light grey-blue disabled colors and
        // ignores clicks.
        Button(
            onClick = {
                data.searchReceiver(data.inputText)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp),
            enabled = data.btnEnable,
            shape = createPathShape(),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = AppColors.turquoise,
                    contentColor = AppColors.pureWhite,
                    disabledContainerColor = AppColors.lightGreyBlue,
                    disabledContentColor = AppColors.pureWhite
                )
            ,
            content = {
                Text(
                    text =  getStringYPF(R.string._continue),
                    modifier = Modifier.padding(
                        vertical = 8.dp
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTypography.getFontFamily(),
                    lineHeight = 19.5.sp,
                )
            }
        )
    }

    // Sincroniza los cambios externos del texto
    LaunchedEffect(data.inputText) {
        // When the user types, data.inputText comes back equal to the local text, so the guard
        // skips the reset and the caret stays where it was. For example, inserting X into "abcd"
        // at index 2 gives "abXcd", and the caret stays after X. Only text that differs, such as
        // text the caller normalized or cleared, replaces the field.
        if (tfv.value.text != data.inputText) {
            // The cursor is placed at the end of the new text.
            tfv.value = TextFieldValue(
                text = data.inputText,
                selection = TextRange(data.inputText.length)
            )
        }
    }
}
