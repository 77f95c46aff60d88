/*
 * Lays out a centred permission prompt: an image, a title and a description stacked above an
 * accept button and a deny button. Each button passes its click straight to the caller's callback.
 * The composable keeps no state, so the caller decides what each choice does and whether the
 * prompt stays on screen.
 */
package com.alretia.jpm.view.composable.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alretia.jpm.view.composable.general.GreenBackgroundButton
import com.alretia.jpm.view.composable.general.TransparentButton

/** A permission prompt: its picture, title and description, an accept button and a deny button. */
@Composable
fun PermissionDialog(
    @DrawableRes image: Int,
    title: String,
    description: String,
    acceptLabel: String,
    denyLabel: String,
    onAccept: () -> Unit,
    onDeny: () -> Unit
) {
    // spacedBy puts 16 dp between each of the five children, and CenterHorizontally centres any
    // child narrower than the column, such as the image.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription set to null, accessibility services skip the picture, so the
        // title and description carry the meaning.
        Image(painter = painterResource(id = image), contentDescription = null)
        Text(text = title, fontSize = 18.sp, textAlign = TextAlign.Center)
        Text(text = description, fontSize = 16.sp, textAlign = TextAlign.Center)
        GreenBackgroundButton(text = acceptLabel, onButtonClick = onAccept)
        TransparentButton(text = denyLabel, onButtonClick = onDeny)
    }
}
