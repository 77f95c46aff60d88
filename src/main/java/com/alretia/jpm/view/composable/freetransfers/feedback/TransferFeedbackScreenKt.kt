/*
 * Draws the feedback screen shown after a free transfer, reading every value from the single
 * GaldeLorScreenData argument's transferFeedback member. The parts are not laid out in a vertical
 * flow. They are siblings in one Box, placed by fixed top paddings. The header is 220 dp tall, the
 * details card starts at 176 dp and the pending notice starts at 400 dp, while the action area is
 * aligned to the bottom edge. The isPendingTransfer flag makes three choices: the header icon,
 * whether the notice is shown, and whether the continue button is shown. The screen leaves through
 * only two callbacks, onShareVoucher and onGoHome, and keeps no state beyond a remembered
 * interaction source.
 */
package com.alretia.jpm.view.composable.freetransfers.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.utils.getStringFormatYPF
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData
import com.alretia.jpm.view.composable.charginstation.createPathShape as chargeButtonShape

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

/**
 * Feedback shown after a free transfer: a header with the status icon and title, a card with the
 * transfer details, a notice box while the transfer is pending, and the bottom actions (the
 * continue button, hidden while pending, and the home link).
 */
@Composable
fun TransferFeedback(data: GaldeLorScreenData) {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // A Box draws its children in declaration order, so later siblings paint over earlier ones
        // where they overlap. That is what lets the card sit on top of the header's bottom 44 dp
        // (220 minus 176). This Box's scope also provides the align call used by the bottom
        // actions.
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // Header with the status icon and the title.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .height(220.dp)
                    .background(AppColors.blue)
                    .padding(top = 60.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only two drawables are possible. A pending transfer gets ic_transfer_pending,
                // and every other value of the flag gets ic_transfer_check.
                val transferIcon =
                    if (data.transferFeedback.isPendingTransfer) {
                        R.drawable.ic_transfer_pending
                    } else {
                        R.drawable.ic_transfer_check
                    }
                // The fixed 38 by 39 dp size with ContentScale.Crop scales the drawable to fill
                // both sides. If the drawable's aspect ratio differs, its longer side is trimmed.
                Image(
                    painter = painterResource(id = transferIcon),
                    contentDescription = "info_icon",
                    modifier = Modifier.height(38.dp).width(39.dp),
                    contentScale = ContentScale.Crop,
                )
                // With the header's 60 dp top padding and the 38 dp icon, this title starts at 60
                // + 38 + 16 = 114 dp. It must stay short to fit inside the 220 dp blue header. Its
                // text is shown exactly as labelTransfer supplies it.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    text = data.transferFeedback.labelTransfer,
                    color = AppColors.brightBlue,
                    textAlign = TextAlign.Center,
                    fontFamily = AppTypography.getFontFamily(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    lineHeight = 22.sp,
                )
            }

            // Card with the transfer details, overlapping the bottom of the header.
            Card(
                modifier = Modifier.fillMaxWidth().padding(top = 176.dp, start = 24.dp, end = 24.dp),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                // The column centres its children, but each Text also fills the width and uses
                // TextAlign.Center. As a result, wrapped lines are centred too, not only the
                // block.
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The status line comes straight from statusTransfer, with no mapping from the
                    // pending flag. Keeping it consistent with the icon is up to whoever builds
                    // the data.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = data.transferFeedback.statusTransfer,
                        color = AppColors.ivory,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                    )

                    // The amount is displayed as the ready-made string transferredAmount. No
                    // currency or number formatting happens here.
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = data.transferFeedback.transferredAmount,
                        color = AppColors.ivory,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Medium,
                        fontSize = 32.sp,
                        lineHeight = 17.sp,
                    )

                    // This is the only fixed label inside the card. It is read from resources
                    // through getStringYPF and sits between the amount and the receiver.
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = getStringYPF(R.string.transfer_feedback_to_label),
                        color = AppColors.ivory,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                    )

                    // The receiver is the one card text drawn in slateGrey rather than ivory.
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = data.transferFeedback.receiver,
                        color = AppColors.slateGrey,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                    )

                    // The modifiers apply in order, so height(20.dp) fixes the total slot and the
                    // later 16 dp top padding comes out of it. That leaves 4 dp of height for the
                    // drawable, centred across the full card width.
                    Image(
                        modifier = Modifier.fillMaxWidth().height(20.dp).padding(top = 16.dp),
                        painter = painterResource(id = R.drawable.ic_info_new),
                        contentDescription = "info_icon",
                    )

                    // The date is shown as the preformatted transferDate string and is the
                    // smallest text in the card at 12 sp.
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        text = data.transferFeedback.transferDate,
                        color = AppColors.ivory,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                    )
                }
            }

            // Notice shown while the transfer is still pending.
            if (data.transferFeedback.isPendingTransfer) {
                // The 400 dp top offset is fixed and not measured from the card. If the card grows
                // (longer receiver text, a larger system font scale), its bottom moves toward this
                // notice. Change both values together.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            top = 400.dp,
                            start = 24.dp,
                            end = 24.dp,
                        )
                        .background(AppColors.navy, shape = RoundedCornerShape(10.dp)),
                ) {
                    // The background here is drawn before clip in the modifier chain. So the 16 dp
                    // clip does not reshape this background, which keeps the 10 dp corners; the
                    // clip affects only what is drawn after it.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .background(AppColors.navy, shape = RoundedCornerShape(10.dp))
                            .clip(RoundedCornerShape(16.dp))
                            .padding(16.dp),
                    ) {
                        // The 16 dp icon and the first label share a row, with an 8 dp gap, so the
                        // label text starts 24 dp from the content edge.
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_info_new),
                                contentDescription = "info_icon",
                                modifier = Modifier.height(16.dp).width(16.dp),
                                contentScale = ContentScale.Crop,
                            )

                            // fillMaxWidth takes the rest of the row after the icon. A long string
                            // therefore wraps under itself rather than under the icon.
                            Text(
                                modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                                text = getStringYPF(R.string.free_transfers_pending_lbl_1),
                                color = AppColors.slateGrey,
                                fontFamily = AppTypography.getFontFamily(),
                                fontWeight = FontWeight.Bold,
                                fontSize = 11.sp,
                                lineHeight = 13.sp,
                            )
                        }

                        // The 24 dp start padding equals the 16 dp icon plus the 8 dp gap, so this
                        // second line lines up under the first label's text.
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp),
                            text = getStringYPF(R.string.free_transfers_pending_lbl_2),
                            color = AppColors.slateGrey,
                            fontFamily = AppTypography.getFontFamily(),
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 11.sp,
                            lineHeight = 13.sp,
                        )
                    }
                }
            }

            // Bottom actions: continue button (not while pending) and the home link.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 24.dp, vertical = 24.dp),
            ) {
                // The column sits at the bottom of the screen. When the button is left out, the
                // home link alone occupies the bottom 24 dp margin area rather than leaving an
                // empty gap.
                Column {
                    // While the transfer is pending, the user has no continue action. The only way
                    // out is the home link below.
                    if (!data.transferFeedback.isPendingTransfer) {
                        // A press calls onShareVoucher on the data and nothing else. The rounded
                        // shape comes from createPathShape in the charging station package,
                        // imported under the local name chargeButtonShape.
                        Button(
                            onClick = { data.transferFeedback.onShareVoucher.invoke() },
                            modifier = Modifier.fillMaxWidth(),
                            shape = chargeButtonShape(),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.turquoise),
                        ) {
                            // The text fills the button's content width and centres itself,
                            // matching the other full-width labels on the screen.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = getStringYPF(R.string.transfer_feedback_continue),
                                color = AppColors.ivory,
                                textAlign = TextAlign.Center,
                                fontFamily = AppTypography.getFontFamily(),
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 18.sp,
                                lineHeight = 22.sp,
                            )
                        }
                    }

                    // indication = null removes the press ripple, so the link gives no visual
                    // feedback when tapped. The MutableInteractionSource is kept with remember so
                    // the same instance survives recompositions instead of being created on each
                    // pass. Each tap calls onGoHome.
                    Text(
                        modifier =
                            Modifier.fillMaxWidth()
                                .padding(top = 16.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { data.transferFeedback.onGoHome.invoke() },
                                ),
                        text = getStringYPF(R.string.transfer_feedback_to_home),
                        color = AppColors.blue,
                        textAlign = TextAlign.Center,
                        fontFamily = AppTypography.getFontFamily(),
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                        fontSize = 12.sp,
                        lineHeight = 17.sp,
                    )
                }
            }
        }
    }
}
