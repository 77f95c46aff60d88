/*
 * Draws a Material 3 top app bar with a padded title and a back-arrow button in fixed app colours.
 * The caller supplies the title text and what happens when the arrow is tapped.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * The opt-in is needed because TopAppBar and TopAppBarColors are experimental Material 3 API.
 * onBackPressed is passed straight to the arrow button, so each tap calls it once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun YpfTopBar(
    title: String,
    onBackPressed: () -> Unit
) {
    // No scrollBehavior is given, so the bar keeps containerColor and scrolledContainerColor does
    // not come into play. The explicit 16.sp overrides whatever font size titleStyle carries.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.padding(8.dp),
                text = title,
                style = AppTextStyles.titleStyle(),
                fontSize = 16.sp,
            )
        },
        navigationIcon = {
            IconButton(
                modifier = Modifier.padding(start = 16.dp),
                onClick = onBackPressed,
                content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "") }
            )
        },
        colors = TopAppBarColors(
            containerColor = AppColors.royal,
            scrolledContainerColor = Color.White,
            navigationIconContentColor = AppColors.petal,
            titleContentColor = Color.White,
            actionIconContentColor = AppColors.gull
        )
    )
}
