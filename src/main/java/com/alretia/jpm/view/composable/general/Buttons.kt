/*
 * Builds the app's rectangular Compose buttons and a gradient strip on top of Material3 Button and
 * Canvas, all sharing brandBlue fills or borders and a centred 16sp body-style label.
 * ContainerWithShadowButton stacks a GradientShape over a GreenBackgroundButton inside a Column.
 * The other helpers differ only in colours, border, padding and which sizing modifiers the caller
 * may replace or extend.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * The default colors map, in order, to container, content, disabled container and disabled
 * content; the Text sets its own white colour, so the label stays white even when disabled.
 */
@Composable
fun BasicGreenButton(modifier: Modifier = Modifier,
                     text: String,
                     onButtonClick: () -> Unit,
                     enabled: Boolean = true, // habilita/deshabilita el botón
                     colors: ButtonColors = ButtonColors(
                         AppColors.brandBlue,
                         Color.White,
                         Color.LightGray, // Color de fondo cuando está deshabilitado
                         Color.LightGray // Color del texto cuando está deshabilitado
                     )) {
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        shape = RectangleShape,
        colors = colors
    )
    {
        // The explicit fontSize takes precedence over the size in the body style, so every label
        // here is 16sp unless a parameter changes it.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )
    }
}

/**
 * The caller's modifier sizes and places the whole Column, gradient strip included.
 */
@Composable
fun ContainerWithShadowButton(modifier : Modifier,
    text: String,
    onButtonClick: () -> Unit
){
    Column(
        modifier = modifier
    ) {
        GradientShape()

        // Background is applied before padding, so the 30dp by 16dp padding ring is painted
        // brightBlue around the button; GreenBackgroundButton adds fillMaxWidth after this chain.
        GreenBackgroundButton(
            modifier = Modifier
                .background(AppColors.brightBlue)
                .padding(horizontal = 30.dp, vertical = 16.dp),
            text = text,
            onButtonClick = { onButtonClick() }
        )
    }
}

/**
 * Draws a fixed 20dp-high, full-width strip.
 */
@Composable
fun GradientShape() {

    // The gradient runs over 100 pixels, with royal at 0, petal at 50 and gull at 100; at density
    // 2 the 20dp canvas is only 40px tall, so it shows royal shading toward petal and never
    // reaches gull.
    val gradient = Brush.verticalGradient(
        colors = listOf(AppColors.royal, AppColors.petal, AppColors.gull),
        startY = 0f,
        endY = 100f
    )

    Canvas(modifier = Modifier.fillMaxWidth().height(20.dp)) {
        // The empty transform block leaves the drawing untransformed, so drawRect fills the whole
        // canvas.
        withTransform({ }) {
            drawRect(brush = gradient)
        }
    }

}

/**
 * Same gradient as the fixed overload, but the canvas size comes entirely from the caller's
 * modifier.
 */
@Composable
fun GradientShape(modifier: Modifier) {

    val gradient = Brush.verticalGradient(
        colors = listOf(AppColors.royal, AppColors.petal, AppColors.gull),
        startY = 0f,
        endY = 100f
    )

    Canvas(
        modifier = modifier
    ) {
        withTransform({ }) {
            drawRect(brush = gradient)
        }
    }

}

/**
 * transform receives the modifier after fillMaxWidth, a 48dp minimum height and wrapContentHeight,
 * so whatever it appends, e.g. { it.padding(8.dp) }, applies after the defaults.
 */
@Composable
fun GreenBackgroundButton(modifier: Modifier = Modifier,
                    text: String,
                    onButtonClick: () -> Unit,
                          transform: (Modifier) -> Modifier = { it }, //recibe modifier y hace algo sobre él, después lo devuelve transformado
                          enabled: Boolean = true, // habilita/deshabilita el botón
                          colors: ButtonColors = ButtonColors(
                              AppColors.brandBlue,
                              Color.White,
                              Color.LightGray,
                              Color.LightGray
                          ),
                          textModifier: Modifier = Modifier) {
    // With wrapContentHeight under the 48dp minimum, a label that wraps onto several lines makes
    // the button taller rather than clipping it.
    Button(
        onClick = { onButtonClick() },
        modifier = transform(
            modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp).wrapContentHeight()
        ),
        enabled = enabled,
        shape = RectangleShape,
        colors = colors
    )
    {
        // textModifier comes first and fillMaxWidth is appended, so the label always spans the
        // button width for centring.
        Text(
            text = text,
            modifier = textModifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )
    }
}

/**
 * The default modifier gives full width and 48dp height; passing any modifier replaces both.
 * Disabled buttons turn darkRed.
 */
@Composable
fun GreenButton(text: String,
                enabled: Boolean = true,
                modifier: Modifier = Modifier.fillMaxWidth().height(48.dp),
                onButtonClick: () -> Unit) {
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        shape = RectangleShape,
        colors = ButtonColors(
            AppColors.brandBlue,
            Color.White,
            AppColors.darkRed,
            AppColors.darkRed
        )
    )
    {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )
    }
}

/**
 * The caller's modifier is extended with full width and 48dp height. The Int fontSize becomes sp,
 * e.g. 14 gives 14.sp.
 */
@Composable
fun TransparentButton(text: String, onButtonClick: () -> Unit, modifier: Modifier = Modifier, fontSize : Int = 16) {
    // Container and content colours are transparent, so only the 2dp brandBlue border and the
    // explicitly white text show; empty contentPadding removes Material's default inner padding so
    // the text can use the whole width.
    Button(
        onClick = { onButtonClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
        ,
        shape = RectangleShape,
        colors = ButtonColors(
            Color.Transparent,
            Color.Transparent,
            AppColors.darkRed,
            AppColors.darkRed
        ),
        border = BorderStroke(2.dp, AppColors.brandBlue) ,
        contentPadding = PaddingValues()
    )
    {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = fontSize.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )
    }
}

/**
 * Takes no modifier, so it is always full width and 48dp high. White fill with brandBlue border
 * and text inverts the GreenButton scheme.
 */
@Composable
fun WhiteBackgroundButton(text: String, onButtonClick: () -> Unit) {
    Button(
        onClick = { onButtonClick() },
        modifier = Modifier.fillMaxWidth().height(48.dp),
        shape = RectangleShape,
        colors = ButtonColors(
            Color.White,
            AppColors.brandBlue,
            Color.LightGray,
            Color.LightGray
        ),
        border = BorderStroke(2.dp, AppColors.brandBlue)
    )
    {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.brandBlue,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = AppTextStyles.getBody()
        )
    }
}
