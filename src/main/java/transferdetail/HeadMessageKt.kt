/*
 * Draws a full-width header with a title above a smaller description, both centred. The
 * highlighted flag picks the background and title colours together, while the description colour
 * stays the same either way.
 */
package transferdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.AppColors
import app.theme2.AppTextStyles

@Composable
fun HeadMessage(title: String, description: String, highlighted: Boolean) {
    // Background is applied before padding, so the colour also fills the insets: 24 at the start
    // and 16 on the top, end and bottom.
    Column(
        Modifier.fillMaxWidth().wrapContentHeight()
            .background(Color((if (highlighted) AppColors.getLightBlue() else AppColors.getMist()).toULong()))
            .padding(24.dp, 16.dp, 16.dp, 16.dp),
        Arrangement.Center, Alignment.CenterHorizontally
    ) {
        // Follows the same flag as the background, so each background gets its matching title
        // colour.
        val titleColor = Color((if (highlighted) AppColors.getPaleBlue() else AppColors.getNavy()).toULong())
        Text(title, color = titleColor, fontSize = 14.sp, style = AppTextStyles.primary())
        // Fixed 4 gap between title and description.
        Spacer(Modifier.height(4.dp))
        Text(description, color = Color(AppColors.getGraphite().toULong()), fontSize = 12.sp, style = AppTextStyles.secondary())
    }
}
