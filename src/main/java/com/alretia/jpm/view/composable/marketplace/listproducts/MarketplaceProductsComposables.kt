/*
 * Holds reusable composable content for the marketplace product list: one lambda picks what to
 * show for a product image from the Glide request state, the other draws the label inside an
 * add-to-cart button row. Because they are properties of an object, each lambda is a single
 * instance shared by every caller.
 */
package com.alretia.jpm.view.composable.marketplace.listproducts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.BoxSkeletonLoad as boxSkeletonLoad
import app.theme2.AppTextStyles

internal object MarketplaceProductsComposables {

    /**
     * Runs as Glide subcomposition content, so state and painter come from
     * GlideSubcompositionScope; the full-width Row centers whichever image or skeleton the request
     * state selects.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    val productImageLambda: @Composable GlideSubcompositionScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            when (state) {
                RequestState.Failure -> {
                    // A failed load falls back to the local placeholder drawable, and the null
                    // contentDescription keeps it out of accessibility announcements.
                    val painterImagePlaceholder = painterResource(R.drawable.bg_placeholder_image)
                    Image(
                        painter = painterImagePlaceholder,
                        contentDescription = null,
                    )
                }

                RequestState.Loading -> {
                    // While the request is loading, the shared skeleton box takes the image's
                    // place.
                    boxSkeletonLoad()
                }

                is RequestState.Success -> {
                    // painter is the scope's loaded painter, which only holds the image in the
                    // Success state.
                    Image(
                        painter = painter,
                        contentDescription = null,
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Button label: the explicit 11.sp fontSize overrides the size from AppTextStyles.smallButton,
     * and fillMaxWidth with centered alignment centers the text across the whole button row.
     */
    val addToCartLambda: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.marketplace_add_car),
            style = AppTextStyles.smallButton,
            fontSize = 11.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }

}
