/*
 * Holds two reusable composable lambdas. One is a Glide subcomposition body that swaps a skeleton
 * placeholder for the loaded image. The other is a white back-arrow icon. As object fields,
 * callers pass the same lambda instances instead of building new ones inline.
 */
package com.alretia.jpm.view.composable.calrevan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme2.ComposeColors.pureWhite
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.BoxSkeletonLoad

@OptIn(ExperimentalGlideComposeApi::class)
object DniReaderScreenComposables {
    val subcompositionContent: @Composable GlideSubcompositionScope.() -> Unit = {
        Box(Modifier.Companion.fillMaxSize(), Alignment.Companion.Center) {
            // Every state other than Success falls through to the skeleton, and that includes a
            // failed request.
            if (state is RequestState.Success) {
                // painter comes from GlideSubcompositionScope. Fit scales the image to sit wholly
                // inside the box without cropping.
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Companion.Fit
                )
            } else {
                BoxSkeletonLoad()
            }
        }
    }

    /**
     * A null contentDescription leaves the icon unlabelled for accessibility services.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_white),
            contentDescription = null,
            tint = pureWhite
        )
    }
}
