/*
 * Builds two sky-colored toast banners on a private text helper that fixes white 12sp text while
 * callers pick style, alignment and modifier. One stacks an optional title over a description
 * beside a tappable action label. The other pairs a fixed check icon with one message.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * The explicit white color and 12sp size take precedence over those properties in the passed
 * style, so only its other attributes, such as weight or family, show through.
 */
@Composable
private fun TextToast(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) = Text(
    text, modifier, color = Color.White, fontSize = 12.sp, textAlign = textAlign,
    style = style
)

@Composable
fun YPFToast(
    title: String,
    description: String,
    textButton: String,
    actionButton: () -> Unit
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = AppColors.sky)
            .padding(16.dp)
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // An empty title is skipped entirely: title "" leaves just the description, with no
            // blank line taking up height.
            if (title.isNotEmpty()) TextToast(title, AppTextStyles.title)
            TextToast(
                description, AppTextStyles.body,
            )
        }
        Spacer(Modifier.width(16.dp))
        // The Spacer plus this start padding put the label 32dp from the column. Clickable follows
        // padding, so only the text area, not the padding, takes taps.
        TextToast(
            textButton,
            AppTextStyles.title,
            Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically)
                .clickable { actionButton() },
            TextAlign.Center
        )
    }

@Composable
fun YPFToastWithIcon(text: String) {
    Row(
        modifier = Modifier
            .background(AppColors.sky)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check_en_banner),
            contentDescription = text,
        )
        TextToast(
            text,
            AppTextStyles.label, Modifier.padding(start = 16.dp)
        )
    }
}
