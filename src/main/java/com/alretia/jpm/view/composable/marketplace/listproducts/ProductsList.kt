/*
 * Renders the marketplace product list as a two-column lazy grid on a petal background, mapping
 * each ProductListItem to either a product card or a see-more footer button. Product cards send
 * their product's id to goToProductDetail and their product view model to onProductAdd, while the
 * footer calls onFooterClick. The last item always spans the full row, and items of any other type
 * still take a grid slot but draw nothing.
 */
package com.alretia.jpm.view.composable.marketplace.listproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton
import marketplace.ProductListItem
import marketplace.MarketplaceProductVM
import app.theme2.ComposeColors as AppColors

@Composable
fun productGrid(
    list: List<ProductListItem>,
    onFooterClick: () -> Unit,
    goToProductDetail: (Int) -> Unit,
    onProductAdd: (MarketplaceProductVM) -> Unit,
) {
    // Only the outer width and background are set here; the grid adds its own content padding and
    // 16.dp gaps between cells.
    val mod = Modifier
        .fillMaxWidth()
        .background(AppColors.petal)
    LazyVerticalGrid(
        GridCells.Fixed(2),
        mod,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        itemsIndexed(list,
            span = { index: Int, item: ProductListItem ->
                // The last item takes the whole line
                val lineSpan = when (index) {
                    // Only index list.size - 1 spans maxLineSpan. For example, with 5 items,
                    // indices 0–3 fill two rows of two and index 4 takes a whole row. This applies
                    // whatever the last item's type is, and an empty list yields no items, so this
                    // case never runs.
                    list.size - 1 -> GridItemSpan(maxLineSpan)
                    else -> GridItemSpan(1)
                }
                lineSpan
            }
        ) { index: Int, it: ProductListItem ->
            when (it) {
                is ProductListItem.ProductCard -> {

                    // Keyed on the callback and the item, so Product receives the same lambda
                    // across recompositions until either changes; the Int that Product passes in
                    // is ignored and the id comes from the item's productVM.
                    val seeProductDetail = remember(goToProductDetail, it) {
                        { _: Int ->
                            goToProductDetail(it.productVM.id)
                        }
                    }
                    // Same keyed remember, handing the whole productVM to onProductAdd.
                    val onProductAddLambda = remember(onProductAdd, it) {
                        {
                            onProductAdd(it.productVM)
                        }
                    }
                    Product(
                        onItemClick = seeProductDetail,
                        onButtonClick = onProductAddLambda,
                        markerPlaceProduct = it.productVM
                    )
                }

                is ProductListItem.EndOfListItem -> {
                    val footer = stringResource(R.string.see_more_store)
                    // Keyed only on onFooterClick, since the footer carries no item data.
                    val onClickListener = remember(onFooterClick) {
                        {
                            onFooterClick()
                        }
                    }
                    greenBackgroundButton(
                        text = footer,
                        onButtonClick = onClickListener,
                    )
                }

                else -> Unit
            }
        }
    }
}
