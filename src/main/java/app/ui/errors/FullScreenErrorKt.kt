/*
 * Renders a full-screen error view from a TransferErrorScreenData. From top to bottom it shows a
 * cropped background image, a centred title, a short turquoise divider, the message, and a button
 * held at the bottom that runs the data's actionBack callback. The title and message use the app
 * font family in denim, while the button label takes its colour from the button.
 */
package app.ui.errors

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography
import com.alretia.jpm.utils.models.galdelor.TransferErrorScreenData
import com.alretia.jpm.view.composable.charginstation.createPathShape

/**
 * screenData.errorBg is passed to painterResource, so it must be a drawable resource id that
 * painterResource can load.
 */
@Composable
fun showErrorScreen(screenData: TransferErrorScreenData) {
    // Fills the whole screen with white. CenterHorizontally matters only for the fixed-width
    // divider, since the other children already span the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.pureWhite),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop fills the image's bounds and trims whatever overflows instead of leaving empty
        // bands.
        Image(
            painter = painterResource(id = screenData.errorBg),
            contentDescription = "Error Background",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // The 32dp side padding on full-width text keeps long titles wrapping inside the margins,
        // with each line centred.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
            text = screenData.errorTitle,
            fontSize = 18.sp,
            color = AppColors.denim,
            fontWeight = FontWeight.Medium,
            fontFamily = AppTypography.getFontFamily(),
            lineHeight = 22.sp,
            textAlign = TextAlign.Center
        )

        // Padding comes before size, which leaves a 16dp gap above the bar. A 2dp stroke on each
        // edge of a 4dp-tall box covers its full height, so this draws a solid 48dp medium
        // turquoise divider.
        Spacer(modifier = Modifier
            .padding(top = 16.dp)
            .size(width = 48.dp, height = 4.dp)
            .border(BorderStroke(2.dp, AppColors.mediumTurquoise), RoundedCornerShape(2.dp)))

        // Uses the same margins and centring as the title but smaller, lighter text, and the 16dp
        // top padding spaces it below the divider.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
            text = screenData.errorMessage,
            fontSize = 16.sp,
            color = AppColors.denim,
            fontWeight = FontWeight.Light,
            fontFamily = AppTypography.getFontFamily(),
            lineHeight = 19.5.sp,
            textAlign = TextAlign.Center

        )
        // Takes whatever height the fixed children leave, which pushes the button to the bottom
        // edge, and gets none when they already fill the screen.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // The 32dp bottom padding keeps the button off the screen edge, and only the container
        // colour is overridden, so the other button colours stay at their defaults.
        Button(
            onClick = { screenData.actionBack() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
            shape = createPathShape(),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.turquoise
            )
        ) {
            // No colour is set, so the label uses the content colour from buttonColors, and the
            // 8dp vertical padding adds to the button's own content padding.
            Text(
                text = screenData.btnText,
                fontSize = 16.sp,
                fontFamily = AppTypography.getFontFamily(),
                fontWeight = FontWeight.Bold,
                lineHeight = 19.5.sp,
                modifier = Modifier
                    .padding(vertical = 8.dp)
            )
        }

    }
}
