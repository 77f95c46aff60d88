/*
 * Renders the receiver confirmation screen for a transfer from a GaldeLorScreenData: a fixed
 * header, then, when receiver info is present, the receiver's name, four icon-labelled detail rows
 * built by receiverInfoRow, and a bottom button. All shown content comes from data.infoReceiver.
 * The button hands control back through its onContinueClick callback, and the screen keeps no
 * state of its own.
 */
package com.alretia.jpm.view.composable.freetransfers.receiverinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.view.composable.charginstation.createPathShape

/**
 * Lays out one full-size column. If data.infoReceiver is null, only the header text is drawn and
 * no continue button appears.
 */
@Composable
fun ReceiverScreen(data: GaldeLorScreenData) {
    // Padding is set on start, top and end only, so the button supplies its own bottom gap.
    // imePadding is applied after that padding, so the keyboard inset adds to it and keeps the
    // column's bottom above an open keyboard.
    Column(
        modifier = (
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 32.dp, top = 32.dp, end = 32.dp)
        ).imePadding()
    ) {
        Text(
            text = getStringYPF(R.string.dec_transfer_transfer_to),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.denim,
            fontFamily = AppTypography.getFontFamily(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
        )
        // Everything below depends on infoReceiver. The let lambda still runs inside the Column's
        // scope, which is what lets the Spacer below use weight.
        data.infoReceiver?.let { infoReceiver ->
            Text(
                text = infoReceiver.receiverName,
                modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                color = AppColors.denim,
                fontFamily = AppTypography.getFontFamily(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 19.5.sp
            )
            receiverInfoRow(
                iconRes = R.drawable.ic_dec_bank,
                label = getStringYPF(R.string.dec_transfer_bank_label),
                data = infoReceiver.bankEntityName
            )
            // Unlike the other rows, this label comes from infoReceiver.schema rather than a
            // string resource, so its text follows the receiver data.
            receiverInfoRow(
                iconRes = R.drawable.ic_dec_cbu,
                label = infoReceiver.schema,
                data = infoReceiver.cbu,
            )
            receiverInfoRow(
                iconRes = R.drawable.ic_dec_alias,
                label = getStringYPF(R.string.dec_transfer_alias_label),
                data = infoReceiver.alias
            )
            receiverInfoRow(
                iconRes = R.drawable.ic_dec_cuitl,
                label = getStringYPF(R.string.dec_transfer_cuitl_label),
                data = infoReceiver.cuitCuilFormatted
            )

            // Taking all leftover height with weight(1f) pushes the button to the bottom of the
            // full-size column. If the rows already fill the height, the spacer gets zero height.
            Spacer(modifier = Modifier
                .weight(1f)
            )

            // The button takes its shape from createPathShape and its content from
            // ReceiverDataSingletons.receiverDataContent. Its 28dp bottom padding takes the place
            // of the bottom padding the column leaves out.
            Button(
                onClick = {
                    infoReceiver.onContinueClick()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp),
                shape = createPathShape(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.turquoise
                ),
                content = ReceiverDataSingletons.receiverDataContent,
            )
        }
    }
}

/**
 * Draws one detail line: a 32x32 icon cropped to fill its square, then the label above the value
 * in a column offset 15dp to its right. Each row adds 25dp above itself, which spaces consecutive
 * rows apart and separates the first row from the name. Every icon gets the same fixed content
 * description, whatever iconRes is.
 */
@Composable
fun receiverInfoRow(
    @DrawableRes iconRes: Int,
    label: String,
    data: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 25.dp),
    ) {
        Row {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "info_icon",
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .padding(start = 15.dp)
            ) {
                Text(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(),
                    color = AppColors.slate,
                    fontFamily = AppTypography.getFontFamily(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 17.sp,
                )
                Text(
                    text = data,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    color = AppColors.denim,
                    fontFamily = AppTypography.getFontFamily(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 17.sp,
                )
            }
        }
    }
}
