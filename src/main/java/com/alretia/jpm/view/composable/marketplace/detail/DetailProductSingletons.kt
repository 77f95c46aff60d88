/*
 * Holds two composable slot lambdas for the product detail screen: a blue add icon and a white
 * one-line add-to-cart label. Each is a single object-level instance that callers read through a
 * getter.
 */
package com.alretia.jpm.view.composable.marketplace.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.alretia.jpm.R
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

internal object DetailProductSingletons {
    /**
     * This lambda is created once, when the object is initialised, so every caller passes the same
     * instance instead of building a new one.
     */
    private val addIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = "",
            tint = AppColors.blue
        )
    }

    val getAddIconLambda: @Composable () -> Unit get() = addIconLambda

    // Button content: single-line white label
    private val addCartTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            style = AppTextStyles.buttonStyle(),
            text = stringResource(id = R.string.marketplace_add_car),
            color = Color.White,
            fontSize = 14.sp,
            maxLines = 1,
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed directly as the content of a Row-based
     * slot, such as a button's.
     */
    val getAddCartTextLambda: @Composable RowScope.() -> Unit
        get() = addCartTextLambda
}
