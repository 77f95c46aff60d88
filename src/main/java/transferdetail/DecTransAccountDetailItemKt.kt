/*
 * Renders the destination-account summary for a loaded transfer. A full-size blue backdrop holds a
 * white rounded card, and white identifier lines sit below that card. The card has a centred
 * title, a short bar, and three label/value rows filled from info.data. Fixed labels come from
 * getStringYPF, and the identifier lines come from getStringFormatYPF with a one-element argument
 * array. The function keeps no state, so every recomposition redraws entirely from the
 * DecBalanceLoaded it receives.
 */
package transferdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import dec.event.DecBalanceLoaded
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * Only info.data is read from the event, and its fields are shown as given, with no formatting or
 * null handling here.
 */
@Composable
fun DecTransAccountDetailItem(info: DecBalanceLoaded) {
    // Padding comes after background, so the blue fill also covers the 24dp side and bottom
    // insets. The top inset is 0 so the card starts right at the top edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .background(AppColors.brightBlue)
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp,
                top = 0.dp
            )
    ) {
        // This column has no size modifier, so it wraps its children: the card first, then the
        // identifier block, starting at the top of the padded blue area.
        Column {
            // The shadow and background use the same 20dp rounded shape, so the shadow outline
            // matches the white fill. The card has no width of its own and takes its width from
            // the inner column's fillMaxWidth, which is the screen width minus the 48dp side
            // padding.
            Box(
                modifier = Modifier
                    .shadow(4.dp, RoundedCornerShape(20.dp))
                    .background(color = Color.White, shape = RoundedCornerShape(20.dp))
            ) {
                // The padding comes after fillMaxWidth, so the 16dp inset is inside the card's
                // width. Horizontal centring only visibly moves the title and the bar, because
                // each row fills the full width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        getStringYPF(R.string.transfer_detail_destiny_label),
                        color = AppColors.denim,
                        fontSize = 14.sp,
                        style = AppTextStyles.valueText()
                    )
                    // Short bordered bar under the title
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp, bottom = 32.dp)
                            .height(4.dp)
                            .width(48.dp)
                            .border(2.dp, AppColors.turquoise, RoundedCornerShape(2.dp))
                    )

                    // Row measures its children in order. The label takes 30% of the row, and the
                    // value's fillMaxWidth then gets whatever is left. On a 300dp row that is 90dp
                    // for the label and 210dp for the right-aligned value.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            getStringYPF(R.string.dec_transfer_bank_label),
                            modifier = Modifier.fillMaxWidth(0.3f),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            style = AppTextStyles.labelText()
                        )
                        // Two lines let a long entity name wrap once before the default overflow
                        // clips it.
                        Text(
                            info.data.entity,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                            maxLines = 2,
                            style = AppTextStyles.valueText()
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // Here the label is itself a data field, schemaCbu, not a string resource, and
                    // it gets only 20% of the width. On a 300dp row that gives 60dp to the label
                    // and 240dp to the number, which is kept to one line.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            info.data.schemaCbu,
                            modifier = Modifier.fillMaxWidth(0.2f),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            style = AppTextStyles.labelText()
                        )
                        Text(
                            info.data.numberCBU,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = AppTextStyles.valueText()
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Unlike the bank label, this label is held to one line, so a long
                        // translation is clipped rather than pushing the row taller.
                        Text(
                            getStringYPF(R.string.dec_transfer_cuitl_label),
                            modifier = Modifier.fillMaxWidth(0.3f),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            maxLines = 1,
                            style = AppTextStyles.labelText()
                        )
                        Text(
                            info.data.cuitCuil,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.graphite,
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = AppTextStyles.valueText()
                        )
                    }
                }
            }

            // The 24dp top padding separates this white text from the card, on top of the blue
            // backdrop.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The resource string is formatted with idOperation as its only argument.
                Text(
                    getStringFormatYPF(
                        R.string.transfer_detail_operation_label,
                        arrayOf(info.data.idOperation)
                    ),
                    color = Color.White,
                    fontSize = 12.sp,
                    style = AppTextStyles.labelText()
                )
                // This spacer is always emitted, so a 16dp gap stays at the bottom even when the
                // Coelsa line is hidden.
                Spacer(modifier = Modifier.height(16.dp))

                // Only an empty idCoelsa hides the line. A string made only of spaces still shows
                // it with the blank value.
                if(info.data.idCoelsa.isNotEmpty()) {
                    Text(
                        getStringFormatYPF(
                            R.string.transfer_detail_coelsa_label,
                            arrayOf(info.data.idCoelsa)
                        ),
                        color = Color.White,
                        fontSize = 12.sp,
                        style = AppTextStyles.labelText()
                    )
                }
            }
        }
    }
}
