package transferdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.AppTextStyles
import app.theme2.ComposeColors
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.DottedLine
import dec.event.DecMovementsLoaded

/**
 * Draws one transfer detail card from info.detail: a full-width background image, then a padded
 * shadowed card holding title, amount, subtitle, dotted line, label and recipient.
 */
@Composable
fun DorsaVioDetailItem(info: DecMovementsLoaded) {
    // Outer box with the item background
    Box(Modifier.fillMaxWidth().wrapContentHeight().background(ComposeColors.brightBlue)) {
        Image(painterResource(com.alretia.jpm.R.drawable.bg_transfer_detail), "", Modifier.fillMaxWidth().wrapContentHeight(), contentScale = ContentScale.FillWidth)
        // Content box padded over the background image. Only the top inset varies per item. Start, end and bottom use
        // 24, so a marginTop of 40 gives insets of 24, 40, 24 and 24.
        Box(Modifier.fillMaxWidth().wrapContentHeight().padding(24.dp, info.data.marginTop.dp, 24.dp, 24.dp)) {
            // Rounded card with shadow: keep the shadow's and the background's radius equal or the two outlines differ.
            Box(Modifier.shadow(4.dp, RoundedCornerShape(20.dp)).background(Color.White, RoundedCornerShape(20.dp))) {
                // 16 is both the column's inner padding and the vertical padding around the amount.
                Column(Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(info.data.title, color = ComposeColors.denim, fontSize = 14.sp, style = AppTextStyles.primary())
                    // A rejected transfer's amount is struck through.
                    Text(info.data.amount, Modifier.padding(vertical = 16.dp), color = ComposeColors.denim, fontSize = 32.sp,
                        style = AppTextStyles.primary().copy(textDecoration = if (info.data.isRejected) TextDecoration.LineThrough else TextDecoration.None))
                    Text(info.data.date, color = ComposeColors.slate, fontSize = 12.sp, style = AppTextStyles.caption())
                    DottedLine(Modifier.padding(vertical = 24.dp))
                    // Only the 8 bottom gap under the label applies.
                    Text(getStringYPF(com.alretia.jpm.R.string.transfer_detail_to_label), Modifier.padding(bottom = 8.dp), color = ComposeColors.slate, fontSize = 14.sp, style = AppTextStyles.label())
                    Text(info.data.receiver, color = ComposeColors.denim, fontSize = 16.sp, style = AppTextStyles.primary())
                }
            }
        }
    }
}
