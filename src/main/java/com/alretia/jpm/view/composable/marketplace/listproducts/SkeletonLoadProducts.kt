package com.alretia.jpm.view.composable.marketplace.listproducts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.jpm.view.composable.general.modifierBoxShimmer

// The product list's loading placeholders (missing from the tree; written from their callers): a two-column grid of
// the skeleton cards SkeletonLoadProductsComposables draws, each an image block and two text lines that shimmer.

@Composable
fun SkeletonLoadProducts() {
    LazyVerticalGrid(
        GridCells.Fixed(2),
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(4, itemContent = SkeletonLoadProductsComposables.skeletonGridItemLambda)
    }
}

@Composable
fun ItemSkeletonProduct() {
    Box(Modifier.padding(12.dp).modifierBoxShimmer().height(130.dp))
    Box(Modifier.padding(12.dp).modifierBoxShimmer(0.6f).height(12.dp))
    Box(Modifier.padding(12.dp).modifierBoxShimmer(0.4f).height(12.dp))
}
