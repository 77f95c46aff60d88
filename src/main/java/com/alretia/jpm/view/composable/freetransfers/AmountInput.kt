/*
 * Shows the amount-entry step of a transfer: the receiver's name, a balance line, a large amount
 * display, an optional error line and a continue button. Keystrokes go to an invisible TextField
 * whose value is always `data.infoReceiver.amountToSend.completeValue`. Each new text is handed,
 * with its last character, to `data.amountInputAction`, so the screen shows a new amount only once
 * the caller supplies an updated `amountToSend`. A row overlaid on the field draws the amount from
 * `intPart` and `decimalPart`, with the integer part shrunk by `calculateFontSize` to fit the
 * screen width.
 */
package com.alretia.jpm.view.composable.freetransfers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import app.theme2.AppTypography

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton

import kotlinx.coroutines.delay

/**
 * Every visible value comes from `data.infoReceiver`: amount, validity, balance and button state.
 * Any change has to arrive as new `data` from the caller.
 */
@Composable
fun AmountInput(
    data: GaldeLorScreenData
) {
    // Remembered so the same requester survives recomposition; it is attached to the TextField's
    // modifier and used by the first launched effect.
    val focusRequester = remember { FocusRequester() }
    var fieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = data.infoReceiver.amountToSend.completeValue
            )
        )
    }

    // Keyed on `Unit`, so it runs once when the screen enters composition. It waits 200 ms and
    // then focuses the field, which with `showKeyboardOnFocus` brings up the numeric keyboard.
    LaunchedEffect(Unit) {
        delay(200)
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .background(AppColors.pureWhite)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Espacio arriba
        Spacer(modifier = Modifier.defaultMinSize(minHeight = 24.dp))

        // The receiver's name is inserted as the single format argument of the string resource.
        Text(
            text = getStringFormatYPF(
                R.string.free_transfers_name_reciever,
                arrayOf(data.infoReceiver.receiverName)
            ),
            style = AppTextStyles.primaryStyle(),
            color = AppColors.denim,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            modifier = Modifier
                .padding(horizontal = 32.dp),
        )

        // Subtítulo "Saldo"
        Spacer(modifier = Modifier.defaultMinSize(minHeight = 16.dp))

        Row {
            Text(
                text = getStringYPF(R.string.free_transfers_balance_dec),
                style = AppTextStyles.secondaryStyle(),
                fontSize = 12.sp,
                color = AppColors.graphite,
                modifier = Modifier.padding(end = 4.dp)
            )

            // The balance text is shown exactly as `decBalance` holds it; no formatting happens
            // here.
            Text(
                text = data.infoReceiver.decBalance,
                style = AppTextStyles.primaryStyle(),
                fontSize = 12.sp,
                color = AppColors.graphite
            )
        }

        // `weight(1f)` gives this column all the height left between the balance row and the
        // button, so the amount sits vertically centred and the button stays at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Campo de numérico en ARS
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                // Campo transparente que recibe la entrada; el monto se dibuja en la fila superpuesta
                TextField(
                    value = data.infoReceiver.amountToSend.completeValue,
                    onValueChange = { newText ->
                        val actionStringAmount = data.amountInputAction
                        actionStringAmount?.let {
                            // For a cleared field `lastChar` is an empty string; for "125" it is
                            // "5".
                            val lastChar = if (newText.isNotEmpty()) {
                                newText.last().toString()
                            } else {
                                ""
                            }
                            // Runs only when the action is set. With a null action, typing changes
                            // nothing, because the field's value stays pinned to `completeValue`.
                            actionStringAmount.invoke(newText, lastChar)
                        }
                    },
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        showKeyboardOnFocus = true
                    ),
                    textStyle = TextStyle(
                        color = Color.Transparent,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.getFontFamily(),
                        fontSize = 52.sp,
                        textAlign = TextAlign.Center
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(AppColors.pureWhite, MaterialTheme.shapes.small)
                        .focusRequester(focusRequester)
                )
                // Centred on top of the transparent TextField inside the Box, so the user sees
                // this formatted amount while the field underneath keeps receiving input.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Signo ARS
                    Text(
                        text = "$ ",
                        style = AppTextStyles.amountStyle(),
                        fontSize = 21.sp,
                        color = AppColors.denim,
                        modifier = Modifier
                            .wrapContentHeight()
                            .align(Alignment.CenterVertically)
                            .padding(start = 16.dp)
                    )
                    // An empty integer part is shown as "0". The same fallback string is passed to
                    // `calculateFontSize`, so the size is computed for the text actually drawn.
                    Text(
                        text = data.infoReceiver.amountToSend.intPart
                            .ifEmpty {
                                "0"
                            }, // Parte superior (entero)
                        style = AppTextStyles.amountStyle().copy(
                            fontSize = calculateFontSize(
                                data.infoReceiver.amountToSend.intPart
                                    .ifEmpty { "0" })
                        ),
                        color = AppColors.denim,
                        modifier = Modifier.wrapContentWidth(),
                        maxLines = 1
                    )
                    // Parte inferior (decimal)
                    Text(
                        text = data.infoReceiver.amountToSend.decimalPart
                            .ifEmpty { "00" },
                        style = AppTextStyles.amountStyle(),
                        fontSize = 20.sp,
                        color = AppColors.denim,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = 4.dp, top = 8.dp)
                    )
                }
            }

            // The error line sits inside the weighted column, under the amount, so showing it does
            // not move the button.
            if (data.infoReceiver.amountToSend.invalidAmount){
                Text(
                    text = getStringYPF(R.string.free_transfers_error_amount),
                    style = AppTextStyles.amountStyle(),
                    color = AppColors.darkRed,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 1.dp)
                )
            }
        }

        // Botón "Continuar"
        greenBackgroundButton(
            modifier =  Modifier.padding(32.dp,  0.dp, 32.dp, 32.dp),
            text = getStringYPF(R.string.free_transfers_btn_continue),
            onButtonClick = {
                data.showSummaryScreen?.invoke()
            },
            enabled = data.infoReceiver.amountToSend.btnEnabled,
            colors = ButtonColors(
                containerColor = AppColors.turquoise,
                contentColor = Color.White,
                disabledContainerColor = AppColors.lightGreyBlue,
                disabledContentColor = Color.White,
            ),
            textModifier = Modifier.padding(vertical = 8.dp)

        )
    }

    LaunchedEffect(fieldValue.text) {
        fieldValue = fieldValue.copy(selection = TextRange(fieldValue.text.length))
    }
}

/**
 * Returns a font size between 22 and 52 sp for the integer part. It estimates each character as
 * half the font size wide and reserves a fixed 104 for the symbol area.
 */
@Composable
private fun calculateFontSize(valueAmount: String): TextUnit {
    val maxFontSize = 52.sp
    val minFontSize = 22.sp
    val configuration = LocalConfiguration.current
    // Uses the full screen width from the configuration, not the Box's measured width, minus 2 dp
    // for two 1 dp borders.
    val screenWidth = configuration.screenWidthDp.dp
    val borderWidth = 1.dp
    val reservedSpace = (borderWidth * 2)
    val availableWidth = screenWidth - reservedSpace
    // Both reserved widths equal `maxFontSize.value` (52 × 2 / 2 = 52), so `reservedWidth` is 104
    // whatever the current font size is.
    val currencySymbolWidth = (maxFontSize.value * 2 / 2)
    val verticalLineWidth = (maxFontSize.value * 2 / 2)
    val reservedWidth = currencySymbolWidth + verticalLineWidth

    // Remembered per call site and starting at 52 sp, so the first frame for a new amount uses the
    // largest size until the effect below adjusts it.
    var fontSize by remember { mutableStateOf(maxFontSize) }

    // Reduce la fuente de a 2 sp hasta que el monto entre en el ancho disponible
    LaunchedEffect(valueAmount) {
        // Reset to the maximum on each new amount, so the text can grow again after digits are
        // deleted, not only shrink.
        fontSize = maxFontSize
        // Example: on a 360 dp screen, available is 358. A 12-character amount needs 12 × 52 / 2 +
        // 104 = 416 at 52. It steps down to 42, where 12 × 42 / 2 + 104 = 356 ≤ 358, and stops
        // there.
        while (fontSize.value > minFontSize.value &&
            (valueAmount.length * fontSize.value) / 2 + reservedWidth > availableWidth.value
        ) {
            // `coerceIn` keeps the size within 22..52. Stepping by 2 from 52 lands exactly on 22,
            // where the first condition fails and the loop ends even if the text still does not
            // fit.
            fontSize = (fontSize.value - 2).coerceIn(minFontSize.value, maxFontSize.value).sp
        }
    }
    // Returns the current state value; when the effect changes it, the caller recomposes with the
    // new size.
    return fontSize
}
