/*
 * Picks what a Glide image request shows in a bottom sheet from the request state that the Glide
 * subcomposition scope provides, centring the chosen content in a full-width row. Glide invokes
 * the lambda as its subcomposition content, and both state and painter are read from that
 * receiver.
 */
package com.alretia.jpm.view.composable.marketplace.mycart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.BoxSkeletonLoad as boxSkeletonLoad

/**
 * The opt-in is needed because the Glide Compose types used here are marked experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
object MarketplaceBottomSheetSingletons {

    // Shows a placeholder on failure, a skeleton while loading and the loaded image on success.
    val bottomSheetImageSlot: @Composable GlideSubcompositionScope.() -> Unit =
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                when (state) {
                    // A bundled placeholder drawable is shown on failure, with a null content
                    // description.
                    RequestState.Failure -> {
                        Image(
                            painter = painterResource(R.drawable.bg_placeholder_image),
                            contentDescription = null
                        )
                    }

                    RequestState.Loading -> {
                        boxSkeletonLoad()
                    }

                    is RequestState.Success -> {
                        // In the Success branch, painter is read from the Glide scope and draws
                        // the fetched image.
                        Image(painter = painter, contentDescription = null)
                    }
                }
            }
        }
}
