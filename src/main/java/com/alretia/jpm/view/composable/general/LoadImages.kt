/*
 * Displays a swipeable carousel of remote images with a row of dots marking the current page. The
 * carousel hands each URL to LoadImage, which fetches it through Glide and shows a skeleton while
 * loading or after a failure. An empty URL list shows only the bundled placeholder. PagerIndicator
 * and the carousel share one PagerState, so swiping repaints the dots.
 */
package com.alretia.jpm.view.composable.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.BoxSkeletonLoad as boxSkeletonLoad
import app.theme2.ComposeColors as AppColors

@Composable
fun LoadCarrouselImagesWithIndicator(
    listIUrlImages: List<String>,
    modifier: Modifier = Modifier,
    size: Dp = 16.dp,
    selectedColor: Color = AppColors.royal,
    unselectedColor: Color = AppColors.shadow
) {
    // With no URLs there are no pages to swipe, so only the bundled placeholder is shown, with no
    // pager and no dots.
    if (listIUrlImages.isEmpty()) {
        ImageFailureDefault(modifier = modifier)
    } else {
        // The page count is read from the list size through a lambda, so the pager follows the
        // list the caller passes in.
        val pagerState = rememberPagerState(pageCount = { listIUrlImages.size })

        // The caller's modifier goes to each page's LoadImage, not to the pager. The pager always
        // fills the width on a white background.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) { page ->
            LoadImage(listIUrlImages[page], modifier = modifier)
        }
        // The size parameter sets only this gap between pager and dots. The dots keep
        // PagerIndicator's own 9.dp default.
        Spacer(modifier = Modifier.height(size))

        // Passing the same pagerState as the pager is what keeps the highlighted dot in step with
        // the visible page.
        PagerIndicator(
            pagerState = pagerState,
            pageCount = listIUrlImages.size,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor
        )
    }
}

@Composable
fun SelectableIndicatorDot(
    selected: Boolean,
    size: Dp = 9.dp,
    selectedColor: Color = AppColors.royal,
    unselectedColor: Color = AppColors.shadow
) {
    // Draws one circular dot whose fill depends only on the selected flag.
    Box(
        modifier = Modifier
            .size(size) // Ancho y alto especificados
            .clip(CircleShape)
            .background(color = if (selected) selectedColor else unselectedColor)
            .padding(4.dp)
    )

}

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    size: Dp = 9.dp,
    selectedColor: Color = AppColors.royal,
    unselectedColor: Color = AppColors.shadow
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Draws one dot per page. Reading currentPage here makes the row recompose after a swipe.
        // For example, with three pages on page 1, only the middle dot is selected.
        repeat(pageCount) { it ->
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(color = if (pagerState.currentPage == it) selectedColor else unselectedColor)
                    .padding(4.dp)
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LoadImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    loadImagesContent: @Composable (() -> Unit) = { boxSkeletonLoad() }
) {
    // Glide may cache on disk according to its AUTOMATIC strategy. The state and painter used
    // below come from this subcomposition's scope.
    GlideSubcomposition(
        model = imageUrl,
        modifier = modifier,
        requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) },
    ) {
        // Every state shares this 360.dp-high, centered row, so a placeholder and a loaded image
        // take the same space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (state) {
                RequestState.Loading -> loadImagesContent.invoke()
                // On failure the default skeleton is shown, even when a custom loading composable
                // was passed.
                RequestState.Failure -> boxSkeletonLoad()
                is RequestState.Success -> Image(
                    painter = painter,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun ImageFailureDefault(
    modifier: Modifier = Modifier,
) {
    // Scales the drawable with Fit so it keeps its aspect ratio inside the caller's bounds.
    Image(
        painter = painterResource(
            id = R.drawable.bg_placeholder_image
        ),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
