/*
 * Holds the content lambda that Glide uses for order images. Because it lives in an object, the
 * lambda is created once and shared by every reference to it. It reads the request state exposed
 * by GlideSubcompositionScope and fills a full-size row to match that state.
 */
package com.alretia.jpm.view.composable.marketplace.myorders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.BoxSkeletonLoad as boxSkeletonLoad

@OptIn(ExperimentalGlideComposeApi::class)
internal object OrdersComposableSingletons {
    // Glide content: placeholder on failure, skeleton while loading, loaded image on success
    val orderImageContent: @Composable GlideSubcompositionScope.() -> Unit = {
        Row(modifier = Modifier.fillMaxSize()) {
            when (state) {
                // A failed load draws the local placeholder drawable instead of leaving the row
                // blank. Its null contentDescription makes accessibility services skip it.
                RequestState.Failure -> {
                    Image(
                        painter = painterResource(
                            R.drawable.bg_placeholder_image
                        ), contentDescription = null)
                }
                RequestState.Loading -> boxSkeletonLoad()
                is RequestState.Success -> {
                    Image(painter = painter, contentDescription = null)
                }
            }
        }
    }
}
