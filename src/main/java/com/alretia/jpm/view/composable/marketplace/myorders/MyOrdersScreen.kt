/*
 * Renders the marketplace order history as one of three views: a loading skeleton, an empty
 * message, or a scrolling list of order cards with a footer button and an optional toast. All data
 * comes from the OrdersScreenState passed in, and taps are reported upward through the lambdas.
 * The screen never changes the state itself, so a card expands or collapses only after the caller
 * supplies a new state with an updated expanded flag.
 */
package com.alretia.jpm.view.composable.marketplace.myorders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.jpm.R
import com.alretia.jpm.utils.getStringYPF as getString
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton
import com.alretia.jpm.view.composable.general.YPFToast as ypfToast
import com.alretia.jpm.view.composable.marketplace.mycart.MarketplaceEmpty
import marketplace.CartErrorType
import marketplace.OrdersScreenState

@Composable
fun MyOrdersScreen(
    screenState: OrdersScreenState,
    getOrderHistory: (Int) -> Unit,
    onCollapse: (Int) -> Unit,
    onFooterClick: () -> Unit,
) {
    // Loading takes priority: while isLoading is true, neither the orders nor the toast are shown,
    // even if orders are already present.
    if (screenState.isLoading) {
        PurchasesSkeleton()
    } else {
        if (screenState.orders.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 24.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                itemsIndexed(screenState.orders) { index, data ->
                    OrderCard(
                        order = data,
                        // Load the history of a collapsed order, otherwise collapse it
                        onTap = { if (!data.expanded) getOrderHistory(data.id) else onCollapse(data.id) },
                        expanded = data.expanded,
                    )

                    // The footer button is emitted inside the last item's block rather than as a
                    // separate item, so it follows the final card; with three orders it is drawn
                    // after the card at index 2.
                    if (index == screenState.orders.size - 1) {
                        greenBackgroundButton(
                            modifier = Modifier
                                .padding(top = 24.dp),
                            text = getString(R.string.marketplace_button_purchases_redirect),
                            onButtonClick = {
                                onFooterClick()
                            },
                        )
                    }
                }
            }
            // The first element of the pair decides visibility, and any type other than NONE shows
            // the texts from the second element. This branch is reached only when orders is
            // non-empty, so an empty list never shows the toast.
            if (screenState.showToast.first != CartErrorType.NONE) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ypfToast(
                        title = screenState.showToast.second.title,
                        description = screenState.showToast.second.description,
                        textButton = screenState.showToast.second.textBtn,
                        actionButton = screenState.showToast.second.actionBtn,
                    )
                }
            }
        } else {
            MarketplaceEmpty(emptyText = getString(R.string.marketplace_empty_purchases))
        }
    }
}

@Composable
internal fun PurchasesSkeleton() {
    // Two fixed placeholder cards stand in for the orders, spaced 10 dp apart instead of the real
    // list's 24 dp.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        reverseLayout = false,
        content = {
            items(2) {
                OrderSkeleton()
            }
        },
        verticalArrangement = Arrangement.spacedBy(10.dp),
    )
}
