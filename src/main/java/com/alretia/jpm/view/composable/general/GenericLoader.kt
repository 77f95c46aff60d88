/*
 * Shows a looping Lottie animation from the raw process_loader resource, 150 dp square and
 * centered in a box that by default covers all available space with the overlayStrong colour.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alretia.jpm.R
import app.theme2.ComposeColors as AppColors

/**
 * Passing any modifier replaces the whole default, so a caller that still wants the full-size
 * overlay must add fillMaxSize and the background itself.
 */
@Composable
fun GenericLoader(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(AppColors.overlayStrong)
) {

    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.process_loader)
    )
    // IterateForever keeps progress cycling for as long as the loader stays in composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.size(150.dp)
        )
    }
}
