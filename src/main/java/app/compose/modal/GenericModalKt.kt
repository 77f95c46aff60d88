/*
 * Renders a full-screen modal from GenericModalData on a white background: a header image
 * stretched to full width, a centered title, a short turquoise divider bar, a description, and a
 * green button pushed to the bottom. An optional close icon sits over the top-right corner. The
 * composable holds no state of its own. All text, images and both callbacks come from the data
 * object, so the only way to change what it shows is to recompose it with new data.
 */
package app.compose.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.detail.GenericModalData
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography
import com.alretia.jpm.view.composable.general.BasicGreenButton as basicGreenButton

@Composable
fun GenericModal(data: GenericModalData) {

    // The outer Box lets the close icon be stacked over the column, and because it is declared
    // after the column it is drawn on top of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        Column(
            modifier = Modifier
                .background(color = AppColors.pureWhite)
                .fillMaxSize()
        ) {

            // ContentScale.Crop fills the full width, cutting off whatever of the drawable does
            // not fit instead of leaving empty bands.
            Image(
                painter = painterResource(
                    id = data.img
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(23.dp))

            // Padding is set only on start, end and bottom, because the 23dp spacer above gives
            // the top gap. fillMaxSize hands this column all the remaining height, which the
            // weighted spacer below then takes up.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = data.title,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = AppColors.denim,
                            fontSize = 18.sp,
                            fontFamily = AppTypography.getFontFamily(),
                            fontWeight = FontWeight.W300,
                            textAlign = TextAlign.Center
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The 2dp corner radius is half of the 4dp height, so the 50dp bar ends are
                    // fully rounded.
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .width(50.dp)
                            .background(color = AppColors.turquoise, RoundedCornerShape(2.dp))
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = data.description, style = TextStyle(
                            color = AppColors.stone,
                            fontSize = 16.sp,
                            fontFamily = AppTypography.getFontFamily(),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                // Pushes the button to the bottom of the modal
                Spacer(modifier = Modifier.weight(1f))

                // Modifier order sets the size: the 16dp vertical padding comes before
                // height(48.dp), so the button content gets 48dp and the whole element is 80dp
                // tall. Because background comes before padding, the white fill covers the padding
                // as well.
                basicGreenButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(AppColors.pureWhite)
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    text = data.btnText,
                    onButtonClick = { data.onBtnPressed.invoke() }
                )
            }
        }

        // actionButtonClose is nullable, so if it is null a tap on the shown icon does nothing.
        // Because padding comes after clickable, the 16dp top and end padding is inside the tap
        // area.
        if (data.showCloseBtn) {
            Image(
                painter = painterResource(id = data.closeIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        data.actionButtonClose?.invoke()
                    }
                    .padding(top = 16.dp, end = 16.dp),
            )
        }
    }
}
