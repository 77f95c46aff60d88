/*
 * Draws a scrollable information screen from a RenneDorState: a header image, a title, a divider
 * bar and three numbered step rows. Only when isUserWithDec is false, it also shows a subtitle and
 * a terms text with a tappable link. A back arrow and a bottom button sit in the outer Box on top
 * of the scrolling column, so they stay in place while the content scrolls. Every action is a
 * nullable lambda on the state and is called through ?.invoke, so a handler that is not set makes
 * the tap do nothing.
 */
package rennedor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF
import com.alretia.jpm.view.composable.general.ContainerWithShadowButton as BottomBar
import app.rennedor.RenneDorState
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * Lays out one step row: the drawable at its own size, a fixed 16 dp gap, then the text. The 16 dp
 * bottom padding on each row spaces rows evenly when several are stacked.
 */
@Composable
fun IndicationText(
    @DrawableRes indicationArd: Int,
    indication: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(bottom = 16.dp)
    ) {
        Image(
            painter = painterResource(id = indicationArd),
            contentDescription = ""
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        Text(
            text = indication,
            style = AppTextStyles.body(),
            color = AppColors.stone,
            fontSize = 16.sp
        )
    }
}

/**
 * Reads every text and flag from the state passed in on each composition. rememberScrollState
 * keeps the scroll position across recompositions.
 */
@Composable
fun RenneDorScreen(state: RenneDorState) {
    val scrollState = rememberScrollState()

    // Box draws its children in the order they are declared, so the back icon and bottom bar,
    // which come after the Column, paint over the scrolled content.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Only this Column scrolls, so the header and the information box move together as one
        // block.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
        ) {
            //TOP BACKGROUND
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppColors.petal)
            ) {
                // The top and bottom padding set the height of the tinted header around the image,
                // which is centered on the header's bottom edge.
                Image(
                    painter = painterResource(id = R.drawable.img_renne_dor_header),
                    contentDescription = "",
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .padding(
                            top = 70.dp,
                            bottom = 24.dp
                        )
                )
            }
            //MAIN INFORMATION
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AppColors.pureWhite)
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        top = 24.dp
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //TITLE
                    Text(
                        text = state.titleText,
                        color = AppColors.denim,
                        style = AppTextStyles.title(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    //SUBTITLE
                    if (!state.isUserWithDec) {
                        // Shown under the same condition as the terms text further down. This text
                        // is read straight from a string resource rather than from the state.
                        Text(
                            text = getStringYPF(R.string.rennedor_user_no_dec_subtitle),
                            color = AppColors.stone,
                            style = AppTextStyles.caption(),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = 4.dp)
                        )
                    }
                    // The 16 dp gap above and the 24 dp gap below the 50 by 4 dp turquoise bar
                    // separate the title block from the steps.
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                    //LINE
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .width(50.dp)
                            .background(
                                color = AppColors.turquoise,
                                shape = RoundedCornerShape(2.dp)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                    )
                    //STEPS
                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.Start)
                    ) {
                        // Always three rows with fixed numbered icons. Their enclosing Column is
                        // aligned to Start, which overrides the centered alignment used for the
                        // title and bar.
                        IndicationText(R.drawable.ic_step_1, state.textStep1)
                        IndicationText(R.drawable.ic_step_2, state.textStep2)
                        IndicationText(R.drawable.ic_step_3, state.textStep3)
                    }
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    //TYC
                    if (!state.isUserWithDec) {
                        // The terms block is plain caption text in tycText, followed by
                        // tycSpannableText drawn as an underlined link.
                        Text(
                            text = state.tycText,
                            color = AppColors.stone,
                            style = AppTextStyles.caption(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = state.tycSpannableText,
                            color = AppColors.blue,
                            style = AppTextStyles.caption(),
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .clickable {
                                    // Only this second terms text responds to taps; the first Text
                                    // has no click handler.
                                    state.onTycPressed?.invoke()
                                }
                        )
                    }
                }
            }
        }
        // Aligned to the top start of the full-size Box, so it stays over the header and does not
        // scroll. It is given an empty content description.
        Icon(
            painterResource(id = R.drawable.ic_arrow_back_white),
            "",
            Modifier
                .align(alignment = Alignment.TopStart)
                .padding(
                    start = 19.dp,
                    top = 30.dp
                )
                .clickable {
                    state.onBackPressed?.invoke()
                },
            tint = AppColors.slateGrey
        )
        // Aligned to the bottom of the full-size Box, so it stays fixed while the Column scrolls.
        // The trailing lambda forwards to onButtonPressed.
        BottomBar(
            Modifier
                .align(alignment = Alignment.BottomCenter),
            state.buttonText
        ) {
            state.onButtonPressed?.invoke()
        }
    }
}
