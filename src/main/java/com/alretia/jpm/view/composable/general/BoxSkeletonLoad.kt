/*
 * Paints loading placeholders with a moving light band: AnimatedShimmer builds a linear gradient
 * brush whose position is driven by an infinite transition, and both BoxSkeletonLoad and
 * modifierBoxShimmer use that brush as a background. Each call sets up its own transition, so
 * separate placeholders animate independently and recompose as the value changes.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.ComposeColors as AppColors

import kotlin.math.cos
import kotlin.math.sin

@Composable
fun BoxSkeletonLoad() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AnimatedShimmer())
    )
}

@Composable
fun AnimatedShimmer(): Brush {

    // Stops run from fog to haze and back, with a flat haze band between 0.4 and 0.6. Below 0.2
    // and above 0.8 the colour stays fog.
    val colors = arrayOf(
        0.2f to AppColors.fog,
        0.4f to AppColors.haze,
        0.6f to AppColors.haze,
        0.8f to AppColors.fog
    )

    val gradientWidth = 300f
    val gradientAngle = 2.0

    val transition = rememberInfiniteTransition(label = "")
    // End x moves from 0 to 1000 px over 3 s, then jumps back to 0. For example, at 500 the start
    // is about (200.2, -10.5), so the haze band lies roughly between x 320 and 380, and Clamp
    // paints fog beyond both ends.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // The start point trails the animated end point by gradientWidth along the gradient angle
    return Brush.linearGradient(
        colorStops = *colors,
        start = Offset(
            x = translateAnim.value - cos(Math.toRadians(gradientAngle)).toFloat() * gradientWidth,
            y = 0f - sin(Math.toRadians(gradientAngle)).toFloat() * gradientWidth
        ),
        end = Offset(translateAnim.value, 0f),
        tileMode = TileMode.Clamp
    )
}

/**
 * With vertical left Unspecified no minimum height is set, so the height comes from content or
 * other constraints.
 */
@Composable
fun Modifier.modifierBoxShimmer(fillMaxWidth: Float = 1f, vertical: Dp = Dp.Unspecified,
                        shape: Dp = 5.dp): Modifier {
    return this
        .background(
            brush = AnimatedShimmer(),
            shape = RoundedCornerShape(shape)
        )
        .fillMaxWidth(fillMaxWidth)
        .defaultMinSize(minHeight = vertical)
}
