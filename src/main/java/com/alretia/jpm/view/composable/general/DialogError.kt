/*
 * Shows an error dialog's content as a centered column: an optional close icon at the top end, an
 * illustration, a title, a short divider, a description and a green action button. Both callbacks
 * are passed straight to clickable elements, so the caller decides what closing and the action do.
 * The title colour comes in as a colour resource id, while the other colours come from the app
 * theme.
 */
package com.alretia.jpm.view.composable.general

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton

@Composable
fun DialogError(@DrawableRes imgError: Int, title: String, color: Int,
                description: String, textButton: String, @DrawableRes closeIcon: Int,
                showCloseButton: Boolean, actionButton: () -> Unit, actionButtonClose: () -> Unit) {

    // With the close icon shown, the column gets only 16 dp padding on each side. Without it, the
    // top padding grows to 40 dp and the column fills the width and wraps its height.
    val modifier = if (showCloseButton) {
        Modifier
            .padding(16.dp)
    } else {
        Modifier
            .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is 16 dp and aligned to the end edge, and tapping it calls actionButtonClose.
        // It has no content description.
        if (showCloseButton) {
            Image(
                painter = painterResource(id = closeIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.End)
                    .clickable(onClick = actionButtonClose)
            )
        }
        // imgError must be a drawable id, and the 24 dp below it separates it from the title.
        Image(
            painter = painterResource(id = imgError),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 24.dp)
        )
        // color is resolved with colorResource, so it must be a colour resource id, not an ARGB
        // value.
        Text(
            text = title,
            style = AppTextStyles.titleStyle,
            color = colorResource(id = color),
            fontSize = 18.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            textAlign = TextAlign.Center
        )
        // A 2 dp border on a 4 dp-high box covers it entirely, so it shows as a solid 48 dp turquoise
        // bar between title and description.
        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(4.dp)
                .width(48.dp)
                .border(width = 2.dp, AppColors.turquoise, shape = RoundedCornerShape(2.dp))
        )
        // The 32 dp bottom padding sets the gap above the button.
        Text(
            text = description,
            fontSize = 16.sp,
            color = AppColors.graphite,
            style = AppTextStyles.bodyStyle,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 32.dp),
            textAlign = TextAlign.Center
        )
        greenBackgroundButton(
            text = textButton,
            onButtonClick = actionButton
        )
    }
}
