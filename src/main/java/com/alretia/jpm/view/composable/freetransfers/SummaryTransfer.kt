/*
 * Shows a transfer confirmation screen built entirely from a GaldeLorScreenData value, with a
 * slide-up feedback view layered over it. SummaryTransfer shows the amount, a bordered recipient
 * card, an optional dialog, an optional snackbar and a transfer button. ScreenFinal places that
 * summary in a full-size Box and slides TransferFeedback over it once data.step becomes
 * TRANSFER_FEEDBACK. The only local state is that visibility flag. User actions leave through
 * callbacks carried in the data: onTransferMoney and the dialog's confirm and cancel.
 */
package com.alretia.jpm.view.composable.freetransfers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.utils.models.galdelor.TransferStep
import com.alretia.jpm.view.composable.dialogs.DecDialog
import com.alretia.jpm.view.composable.freetransfers.feedback.TransferFeedback
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton
import com.alretia.jpm.view.composable.general.YpfSnackBar

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * Decides from data.step whether the feedback view covers the summary; the summary itself stays
 * composed underneath in every step.
 */
@Composable
fun ScreenFinal(
    data: GaldeLorScreenData
) {
    // Starts false and is remembered across recompositions, but it is reassigned from data.step
    // every time the Box content runs, so it always follows the current step.
    var feedbackShown by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        feedbackShown = data.step == TransferStep.TRANSFER_FEEDBACK
        // Box stacks later children on top, so emitting the summary first keeps it beneath the
        // feedback view.
        SummaryTransfer(data = data)

        // initialOffsetY returns the content's own full height, so the feedback starts just below
        // its final place and slides up over 500 ms. For example, an 800 px tall view starts
        // offset by 800 and moves to 0. No exit is given, so the library default exit runs when
        // the step changes away.
        AnimatedVisibility(
            visible = feedbackShown,
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight },
                animationSpec = tween(durationMillis = 500)
            )
        ) {
            TransferFeedback(data)
        }
    }
}

/**
 * Lays out top to bottom: heading, amount, arrow, recipient card, then a flexible gap that pushes
 * the optional snackbar and the button to the bottom.
 */
@Composable
fun SummaryTransfer(
    data: GaldeLorScreenData
) {
    val infoDialog = data.infoDialog
    // The dialog is composed only while infoDialog.show is true, and title and callbacks pass
    // straight through, so what confirm or cancel do is decided by whoever builds the data.
    if (infoDialog.show) DecDialog(
        title = infoDialog.title,
        onConfirm = infoDialog.confirm,
        onCancel = infoDialog.cancel
    )

    // Only top and side padding are set here; the button supplies its own 32 dp bottom margin.
    Column(
        modifier = Modifier
            .padding(
                top = 24.dp,
                start = 30.dp,
                end = 30.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getStringYPF(R.string.free_transfers_verify_data),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.denim,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The currency sign and the amount are separate wrap-width Texts centred as a pair, and
        // valueLabel is shown exactly as supplied with no formatting here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$",
                modifier = Modifier.wrapContentWidth(),
                color = AppColors.denim,
                fontSize = 40.sp,
                style = AppTextStyles.getTitle()
            )
            Text(
                text = data.infoReceiver.amountToSend.valueLabel,
                modifier = Modifier.wrapContentWidth(),
                color = AppColors.denim,
                fontSize = 40.sp,
                style = AppTextStyles.getTitle()
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // A fixed 32 by 32 dp blue arrow that visually leads from the amount down to the recipient
        // card.
        Icon(
            painter = painterResource(R.drawable.ic_circle_down),
            contentDescription = "",
            modifier = Modifier
                .height(32.dp)
                .width(32.dp),
            tint = AppColors.blue
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The border is applied before the padding, so the 1 dp rounded outline encloses the 16 dp
        // inner padding rather than sitting inside it.
        Column(
            modifier = Modifier
                .border(BorderStroke(1.dp, AppColors.mist), RoundedCornerShape(20.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getStringYPF(R.string.free_transfers_verify_data_subtitle),
                modifier = Modifier
                    .fillMaxWidth(),
                color = AppColors.graphite,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = AppTextStyles.getBody()
            )

            Text(
                text = data.infoReceiver.receiverName,
                modifier = Modifier
                    .fillMaxWidth(),
                color = AppColors.denim,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = AppTextStyles.getBody()
            )

            // A 2 dp border on a 4 dp tall box covers its full height, so this draws a solid 48 x
            // 4 dp turquoise bar rather than an outline.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(4.dp)
                    .width(48.dp)
                    .border(
                        2.dp,
                        AppColors.turquoise,
                        RoundedCornerShape(2.dp)
                    )
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label takes 30% of the row, and the value's fillMaxWidth then receives only
                // the width left over, right-aligned. On a 300 dp row that is 90 dp for the label
                // and 210 dp for the bank name, which may wrap to two lines.
                Text(
                    text = getStringYPF(R.string.dec_transfer_bank_label),
                    modifier = Modifier.fillMaxWidth(0.3f),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    style = AppTextStyles.getLabel()
                )
                Text(
                    text = data.infoReceiver.bankEntityName,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                    style = AppTextStyles.getBody(),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // This label text comes from the data rather than a string resource, and it gets
                // only 20% of the row. On a 300 dp row that leaves 240 dp for the single-line cbu
                // value.
                Text(
                    text = data.infoReceiver.schema,
                    modifier = Modifier.fillMaxWidth(0.2f),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    style = AppTextStyles.getLabel()
                )
                Text(
                    text = data.infoReceiver.cbu,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = AppTextStyles.getBody()
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Uses the same 30/70 split as the bank row, but both label and formatted value
                // are limited to one line.
                Text(
                    text = getStringYPF(R.string.dec_transfer_cuitl_label),
                    modifier = Modifier.fillMaxWidth(0.3f),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    maxLines = 1,
                    style = AppTextStyles.getLabel()
                )
                Text(
                    text = data.infoReceiver.cuitCuilFormatted,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.graphite,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = AppTextStyles.getBody()
                )
            }
        }

        // The weight claims whatever height the outer Column has left, which pushes the snackbar
        // and button down to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The pair's first value controls visibility and its second is handed to YpfSnackBar,
        // which then appears directly above the button.
        if (data.showSnackBar.first) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                YpfSnackBar(data.showSnackBar.second)
            }
        }

            // The button is shown in every step and never receives an enabled flag here, so the
            // disabled colours below only matter if the component disables itself.
            greenBackgroundButton(
                modifier = Modifier.padding(
                    start = 2.dp,
                    end = 2.dp,
                    bottom = 32.dp
                ),
                text = getStringYPF(R.string.free_transfers_btn_transfer),
                onButtonClick = {
                    val onTransferMoney = data.onTransferMoney
                    if (onTransferMoney != null) {
                        // Copying the property into a local val lets Kotlin smart-cast it to
                        // non-null before invoking it; when it is null, a click does nothing.
                        onTransferMoney()
                    }
                },
                colors = ButtonColors(
                    containerColor = AppColors.turquoise,
                    contentColor = Color.White,
                    disabledContainerColor = AppColors.lightGreyBlue,
                    disabledContentColor = Color.White
                ),
                textModifier = Modifier.padding(vertical = 8.dp)
            )

    }


}
