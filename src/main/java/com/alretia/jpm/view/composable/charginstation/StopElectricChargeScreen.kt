package com.alretia.jpm.view.composable.charginstation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import kotlinx.coroutines.delay
import app.theme2.AppTextStyles
import app.theme2.AppTypography
import app.theme2.ComposeColors as Colors

/**
 * Builds the screen with the footer passed as the Scaffold's bottomBar, so it stays pinned at the
 * bottom. The body receives the Scaffold's paddingValues, which keeps it from being drawn under
 * that bar.
 */
@Composable
fun StopElectricCharge(data: StopElectricChargeVM) {
    Scaffold(
        bottomBar = {
            footer(data.footer)
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The wrapping Column only applies the Scaffold padding, and ContentComposable
                // arranges its own children inside it.
                ContentComposable(data = data)
            }
        }
    )
}

@Composable
fun ContentComposable(data: StopElectricChargeVM) {
    // Stacks the header image, title, divider and description, each centered and 16dp apart. The
    // title's own 16dp top padding adds to that gap, leaving 32dp between the image and the title
    // text.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // headerImg must be a drawable resource id because painterResource loads it by id.
        // ContentScale.Fit scales the image to the full width while keeping its aspect ratio.
        Image(
            painter = painterResource(id = data.header.headerImg),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 32.dp),
            text = data.body.title,
            color = Colors.denim,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.getFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            fontSize = 18.sp
        )

        // The Spacer has no content of its own, so the 2dp rounded border on its 48x4dp box is
        // what draws the short divider line between title and description.
        Spacer(
            modifier = Modifier
                .size(width = 48.dp, height = 4.dp)
                .border(
                    border = BorderStroke(width = 2.dp, color = Colors.mist),
                    shape = RoundedCornerShape(2.dp)
                )
        )

        // The description uses a smaller size and line height than the title (16sp/20sp against
        // 18sp/22sp) and normal weight instead of bold.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = data.body.description,
            color = Colors.navy,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTypography.getFontFamily(),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            fontSize = 16.sp
        )
    }
}

/**
 * Shows a full-screen check icon with the given text, then hides itself and calls doAfter. The
 * timeline runs as follows: from 0 to 1000 ms it is fully opaque, from 1000 to 1200 ms alpha goes
 * from 1 to 0, and only after that are isVisible cleared and doAfter called.
 */
@Composable
fun FadeOutBlueFeedBackScreen(text: String, doAfter: () -> Unit) {
    // Both isVisible and alpha are remembered so recomposition does not reset them. Reading
    // alpha.value inside graphicsLayer makes each animation frame redraw the layers.
    var isVisible by remember { mutableStateOf(true) }
    val alpha = remember { Animatable(1f) }


    // Keyed on Unit, the effect starts once when this composable enters composition. If the
    // composable leaves earlier, the coroutine is cancelled and doAfter never runs.
    LaunchedEffect(Unit) {
        delay(1000)
        alpha.animateTo(0f, animationSpec = tween(200))
        // Alpha is already 0 here, so the content is invisible before AnimatedVisibility plays its
        // fadeOut exit. doAfter runs right after this on the same coroutine.
        isVisible = false
        doAfter()
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xFF0D80F1))
                .graphicsLayer(alpha = alpha.value),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The icon is clipped to an 80dp circle filled with the title_green resource, and it
            // shows a white check mark.
            Icon(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.title_green))
                    .graphicsLayer(alpha = alpha.value),
                imageVector = Icons.Default.Check,
                contentDescription = "",
                tint = Color.White
            )
            // The text carries the same alpha as the icon, so both fade out together over the 200
            // ms animation.
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .graphicsLayer(alpha = alpha.value),
                color = Color.White,
                fontSize = 16.sp,
                style = AppTextStyles.default
            )
        }
    }
}

/**
 * Lays out the bottom buttons. The filled first button is always shown, and the outlined second
 * one appears only when secondBtnVisibility is true. Both click handlers are taken directly from
 * FooterVM, so the footer holds no state of its own.
 */
@Composable
fun footer(data: FooterVM) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 32.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = data.firstBtnAction,
            colors = ButtonDefaults.buttonColors(
                containerColor = Colors.brandBlue
            ),
            shape = createPathShape()
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = data.firstBtnLabel,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTypography.getFontFamily(),
                lineHeight = 19.5.sp
            )
        }
        // When this flag is false the TextButton is not composed at all. The Column then has a
        // single child, and no 16dp spacing is added under the first button.
        if (data.secondBtnVisibility)
            // The outlined look comes from the brandBlue border and label colour, drawn with the
            // same createPathShape shape that the first button uses.
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = createPathShape(),
                border = BorderStroke(width = 2.dp, color = Colors.brandBlue),
                onClick = data.secondBtnAction
            ) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = data.secondBtnLabel,
                    color = Colors.brandBlue,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTypography.getFontFamily(),
                    lineHeight = 19.5.sp
                )
            }
    }

}
