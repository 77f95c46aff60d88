/*
 * Holds skeleton placeholder content for the product grid while products load: the grid-item
 * lambda wraps the shared skeleton card content in a white elevated card.
 */
package com.alretia.jpm.view.composable.marketplace.listproducts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object SkeletonLoadProductsComposables {

    val skeletonCardLambda: @Composable ColumnScope.() -> Unit = {
        ItemSkeletonProduct()
    }

    /**
     * The Int grid-item argument is unused, so every placeholder looks the same. All four
     * CardColors are white, so the card stays white whether enabled or disabled, with a 4.dp
     * elevation.
     */
    val skeletonGridItemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
        ElevatedCard(
            elevation = CardDefaults.cardElevation(4.dp),
            colors = CardColors(
                contentColor = Color.White,
                containerColor = Color.White,
                disabledContentColor = Color.White,
                disabledContainerColor = Color.White,
            ),
            content = skeletonCardLambda,
        )
    }

}
