/*
 * Renders an information notice as a full-width cream row with rounded corners, holding a tinted
 * icon and then bold text, both in stone. The caller supplies the drawable and the text. The
 * caller's modifier is applied first, ahead of the width, clip and background.
 */
package com.alretia.jpm.view.composable.general

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTypography

@Composable
fun YPFToastInformation(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the cream fill is cut to the 10dp rounded corners;
    // reversing them would paint square corners.
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(
                    color = AppColors.cream),
        verticalAlignment = Alignment.CenterVertically) {
        // The tint repaints any drawable in stone, whatever its own colors. The 16dp padding on
        // every side also sets the gap before the text.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(16.dp),
            colorFilter = ColorFilter.tint(AppColors.stone)
        )
        Text(
            text = text,
            modifier = Modifier.padding(end = 16.dp),
            style = TextStyle(
                color = AppColors.stone,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.getFontFamily(),
                lineHeight = 13.41.sp
            )
        )
    }
}
