/*
 * Renders a tip-selection sheet entirely from a TipScreenData object. A top column holds a close
 * icon, a title and subtitle, a row of tip option buttons, and then either an amount input or a
 * single button in its place. A second column, pinned to the bottom, lists the purchase, tip and
 * total lines and a confirm button. The composables keep no state of their own apart from a focus
 * requester. Every click, text change, clear and keyboard-done event goes back through callbacks
 * on the data, so the screen changes only when the caller supplies new data.
 */
package com.alretia.jpm.view.composable.paymenttip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import app.theme2.AppTypography

import app.tip.model.StyledItem as TipItemComponent
import app.tip.model.TipScreenData
import app.tip.model.TipTextFieldData

import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.GreenButton as greenButton

@Composable
fun PaymentTipScreen(
    data: TipScreenData
) {
    // Both columns live in one full-size Box, one aligned to the top and one to the bottom, so
    // they are placed independently and can overlap if the top content grows taller than the space
    // above the summary.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 1.dp)
                .fillMaxWidth()
                .align(Alignment.TopStart),
        ) {
            // End alignment pushes the 16dp close icon to the right edge of the padded column, and
            // a tap on it calls data.closeAction directly.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .height(16.dp)
                    .width(16.dp)
                    .clickable { data.closeAction() },
                tint = AppColors.gull,
            )


            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = data.sheetTitle,
                style = AppTextStyles.body,
                fontSize = 16.sp,
                color = AppColors.denim,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = data.sheetSubTitle,
                style = AppTextStyles.caption,
                fontSize = 14.sp,
                color = AppColors.stone,
            )

            Spacer(modifier = Modifier.size(16.dp))

            MiddleBar()

            Spacer(modifier = Modifier.size(24.dp))

            getButtonsSheet(
                list = data.tipButtons
            )

            Spacer(modifier = Modifier.size(16.dp))

            // showTextField chooses between two things: the amount input, with its inline error
            // and info line, or data.inputBtn drawn at full width. The input therefore replaces
            // the button rather than appearing under it.
            if (data.showTextField) {
                NumberInputField(
                    data = data.textFieldData
                )
                // The error text and its 12dp gap appear only while errorInLine.show is true. This
                // flag is read separately from textFieldData.isError, which only changes the
                // field's border colour.
                if (data.textFieldData.errorInLine.show) {
                    Spacer(modifier = Modifier.size(12.dp))
                    Text(
                        text = data.textFieldData.errorInLine.text,
                        style = AppTextStyles.caption,
                        fontSize = 12.sp,
                        color = AppColors.darkRed,
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_new),
                        contentDescription = "",
                        modifier = Modifier
                            .height(16.dp)
                            .width(16.dp),
                        tint = AppColors.blue,
                    )
                    // CenterVertically lines the text up against the 16dp info icon, and the 8dp
                    // horizontal padding sets the gap after the icon.
                    Text(
                        text = data.infoText,
                        style = AppTextStyles.footnote,
                        fontSize = 12.sp,
                        color = AppColors.stone,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .align(Alignment.CenterVertically),
                    )
                }
            } else {
                TipButton(
                    data = data.inputBtn,
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 24.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart)

        ) {

            // Amounts arrive as ready-made strings, and no arithmetic happens here, so the total
            // shown is whatever the data holds rather than purchase plus tip computed on screen.
            getQuantityDetail(
                text = data.purchaseText,
                quantity = data.purchase,
                color = AppColors.stone,
            )
            Spacer(modifier = Modifier.size(12.dp))
            getQuantityDetail(
                text = data.tipText,
                quantity = data.tip,
                color = AppColors.blue,
            )
            Spacer(modifier = Modifier.size(16.dp))
            getFullGrayBar()
            Spacer(modifier = Modifier.size(16.dp))
            getQuantityDetail(
                text = data.totalText,
                quantity = data.total,
                color = AppColors.denim,
                bold = true
            )
            Spacer(modifier = Modifier.size(24.dp))

            // The confirm button's enabled state always follows textFieldData.isCorrectAmount,
            // whether or not the text field is currently shown.
            greenButton(
                text = data.buttonText,
                enabled = data.textFieldData.isCorrectAmount,
                onButtonClick = data.confirmPayment
            )
        }
    }
}


/**
 * Splits a row into two halves of equal weight, with the label on the left and the amount
 * right-aligned on the right. bold switches both texts to bodyBold, which in this screen only the
 * total line uses.
 */
@Composable
fun getQuantityDetail(
    text: String,
    quantity: String,
    color: Color,
    bold: Boolean = false
) {
    val textStyle = if (bold) AppTextStyles.bodyBold else AppTextStyles.body
    Row (
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = text,
            style = textStyle,
            fontSize = 14.sp,
            color = color,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = quantity,
            style = textStyle,
            fontSize = 14.sp,
            color = color,
            textAlign = TextAlign.Right,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The box is 1dp high but its border is 2dp wide, so the stroke covers the whole height and the
 * box reads as a solid light grey divider across the full width.
 */
@Composable
fun getFullGrayBar() {
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .border(2.dp, AppColors.lightGrey)
    )

}

/**
 * Each button's share of the row width is item.elevation used as a layout weight. For example,
 * three items with 1f each split the width left after the spacers evenly. Compose rejects weights
 * that are not greater than zero, so each elevation must be positive.
 */
@Composable
fun getButtonsSheet(list: List<TipItemComponent>) {
    Row(modifier = Modifier.fillMaxWidth()) {

        /**
         * Opciones de propina
         */
        list.forEach { item ->
            TipButton(
                data = item,
                modifier = Modifier
                    .height(48.dp)
                    .weight(item.elevation)
            )
            // The 8dp gap after a button is added only when that item's visible flag is true, so
            // the caller decides the spacing per item, including after the last one.
            if (item.visible)
                Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

/**
 * Colours come from the item's fields wrapped in Color(): backgroundColor fills the button,
 * pressedColor draws the 1dp border, and disabledColor colours the label. On click the item is
 * passed to its own action, so one shared handler can tell which option was chosen.
 */
@Composable
fun TipButton(
    data: TipItemComponent,
    modifier: Modifier
) {
    val backgroundColor = Color(data.backgroundColor)
    val borderColor = Color(data.pressedColor)
    val textColor = Color(data.disabledColor)

    Button(
        onClick = { data.action(data) },
        modifier = modifier,
        colors = ButtonColors(
            containerColor = backgroundColor,
            contentColor = backgroundColor,
            disabledContainerColor = Color.Gray,
            disabledContentColor = Color.Gray,
        ),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(6.dp)
    ) {
        Text(
            text = data.text,
            style = AppTextStyles.body,
            fontSize = 14.sp,
            color = textColor,
            textAlign = TextAlign.Left,
        )
    }
}

@Composable
fun MiddleBar() {
    // A 2dp border on a 4dp-high box covers its whole height, drawing a filled 48x4dp turquoise bar.
    Box(
        modifier = Modifier
            .height(4.dp)
            .width(48.dp)
            .border(2.dp, AppColors.turquoise, RoundedCornerShape(2.dp))
    )
}

@Composable
fun NumberInputField(
    data: TipTextFieldData
) {
    // remember keeps a single FocusRequester across recompositions, so the LaunchedEffect below
    // focuses the same requester that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The field is controlled: it always shows data.value, so typing only takes effect if
    // onValueChanged leads to new data.
    OutlinedTextField(
        value = data.value,
        onValueChange = { data.onValueChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Showing the keyboard when focus is gained means the initial focus request also
                // opens it. If no keyboard controller is available, the call is skipped.
                if (it.isFocused)
                    keyboardController?.show()
            },
        singleLine = true,
        textStyle = TextStyle(
            fontSize = 14.sp,
            fontFamily = AppTypography.getFontFamily(),
            fontWeight = FontWeight.Normal,
            color = AppColors.stone,
            textAlign = TextAlign.Left
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { data.onKeyBoardDone() },
        ),
        isError = data.isError,
        visualTransformation = getVisualTransformation(),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            unfocusedBorderColor = AppColors.stone,
            focusedBorderColor = AppColors.blue,
            errorBorderColor = AppColors.darkRed,
            cursorColor = AppColors.stone,
        ),
        trailingIcon = {
            IconButton(
                onClick = { data.onClearAction() },
            ) {
                // The trailing close icon only calls data.onClearAction. Any clearing of the text
                // depends on the caller passing an emptied value back in.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_dialog),
                    contentDescription = null
                )
            }
        },
        shape = RoundedCornerShape(12.dp),
    )
    // This runs on every recomposition, so the keyboard is hidden again each time while
    // data.showKeyBoard is false, even if the field still has focus.
    if (!data.showKeyBoard) {
        keyboardController?.hide()
    }
    // Keyed on Unit, this effect runs once when the field enters composition, for example when
    // showTextField turns true. It focuses the field, which through onFocusChanged opens the
    // keyboard, and it does not run again on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

// Shows the entered amount with a leading "$"
fun getVisualTransformation(): VisualTransformation {
    // For example, the original text "12" is displayed as "$12". A cursor after "1" (offset 1)
    // maps to transformed offset 2. An empty value displays a lone "$", and no other characters
    // are inserted.
    return VisualTransformation { text ->
        val transformedText = "$${text.text}"

        val offsetMapping = object : OffsetMapping {
            // Every original offset shifts by one to make room for the prefix. The end of "12"
            // (offset 2) maps to 3, which is the end of "$12", so mapped offsets stay within the
            // transformed length.
            override fun originalToTransformed(offset: Int): Int {
                return offset + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Transformed offset 0 sits before the "$", which has no original character, so it
                // maps to 0 instead of -1. Offset 1 also maps to 0.
                return if (offset == 0) 0 else offset - 1
            }
        }

        TransformedText(AnnotatedString(transformedText), offsetMapping)
    }
}
