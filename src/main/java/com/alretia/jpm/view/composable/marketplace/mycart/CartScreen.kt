/*
 * Draws the marketplace cart from a RenleViaState: a placeholder layout while loading, an
 * empty-state illustration when the cart has no products, and otherwise a product list with a
 * pinned footer that shows totals and a pay button. The state-taking CartScreen picks the branch
 * and wraps each state action in a lambda for the CartDM overload, so the inner screen and the
 * per-product CartProduct rows never touch the state object. Delete-error and product-deletion
 * toasts are drawn over the list at the bottom of the same Box. The skeleton repeats the real
 * layout's offsets (24 dp header, 45 dp list top, 170 dp footer), so content stays in place when
 * loading ends.
 */
package com.alretia.jpm.view.composable.marketplace.mycart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.alretia.data.model.marketplace.domain.CartDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import androidx.compose.ui.res.stringResource as appStringResource
import com.alretia.jpm.view.composable.general.modifierBoxShimmer as boxShimmer
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton
import com.alretia.jpm.view.composable.general.YPFToast as ypfToast
import com.alretia.jpm.view.composable.general.YPFToastWithIcon as ypfToastWithIcon

import app.renlevia.RenleViaState
import app.renlevia.DeleteError
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import app.theme2.AppTypography

/**
 * The checks run in a fixed order: isLoading first, then a null cart, then an empty product list.
 * A cart already held in state is therefore hidden for as long as loading is reported.
 */
@Composable
fun CartScreen(
    state: RenleViaState,
) {
    if (state.isLoading) {
        CartSkeleton()
    } else {
        // When loading is false and cart is null, this branch emits nothing and the screen stays
        // blank.
        state.cart?.let { cart ->
            if (cart.products.isEmpty()) {
                // The empty state has no footer, so goToStore cannot be reached while the cart has
                // no products.
                MarketplaceEmpty(
                    appStringResource(R.string.marketplace_empty_cart)
                )
            } else {
                // The footer goes in the bottomBar so it stays pinned. innerPadding is applied to
                // the content Box so the list ends above the 170 dp footer instead of scrolling
                // under it.
                Scaffold(
                    bottomBar =
                    {
                        FooterCart(
                            cartData = cart,
                            goToStore = state.goToStore,
                        )
                    },
                    content =
                    { innerPadding ->
                        Box(
                            modifier = Modifier
                                .background(AppColors.petal)
                                .fillMaxSize()
                                .padding(innerPadding)
                        ) {
                            // The named arguments select the CartDM overload. Ids are forwarded
                            // unchanged: Long for add and remove, Int for delete.
                            CartScreen(
                                cartData = cart,
                                addProduct =
                                {
                                    state.addProduct(it)
                                },
                                removeProduct =
                                {
                                    state.removeProduct(it)
                                },
                                deleteProduct =
                                {
                                    state.deleteProduct(it)
                                },
                                deleteAllProducts =
                                {
                                    state.deleteAllProducts()
                                },
                            )
                            // showToast is a pair. The first value only decides visibility, and
                            // any value other than DeleteError.NONE shows the toast. The second
                            // value supplies the title, description, button text and button
                            // action.
                            val showToast = state.showToast
                            // The toast is declared after the inner CartScreen in the same Box, so
                            // it is drawn on top of the list.
                            if (showToast.first != DeleteError.NONE) {
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                ) {
                                    ypfToast(
                                        title = showToast.second.title,
                                        description = showToast.second.description,
                                        textButton = showToast.second.textBtn,
                                        actionButton = showToast.second.actionBtn,
                                    )
                                }
                            }
                            // This flag is independent of the error toast. Both toasts can show at
                            // once, stacked at the bottom centre. This one is inset 16 dp at the
                            // sides and 24 dp from the bottom.
                            if (state.showToastDeleteProduct) {
                                Column(
                                    modifier = Modifier
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp,
                                            bottom = 24.dp
                                        )
                                        .align(Alignment.BottomCenter)
                                ) {
                                    ypfToastWithIcon(
                                        text = appStringResource(R.string.marketplace_delete_products_toast),
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows the header and the list of a non-empty cart. The header and the LazyColumn are siblings in
 * one Box. The list is pushed down by a fixed 45 dp top padding rather than placed below the
 * header's measured height, so a taller header would overlap the first item.
 */
@Composable
fun CartScreen(
    cartData: CartDM,
    addProduct: (Long) -> Unit,
    removeProduct: (Long) -> Unit,
    deleteProduct: (Int) -> Unit,
    deleteAllProducts: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.petal)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The count adds up unit quantities, not product lines. For example, two products
                // with quantities 2 and 3 show 5.
                TextProducts(
                    modifier = Modifier
                        .weight(1f),
                    quantity = cartData.products.sumOf { it.quantity }
                )
                // This spacer has the same weight as TextProducts, so the two share the leftover
                // width equally. The delete-all text keeps only its own wrapped width at the end
                // of the row.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable {
                            // The whole cart is cleared on a single tap; this screen shows no
                            // confirmation first.
                            deleteAllProducts()
                        },
                    text = appStringResource(R.string.marketplace_delete_all),
                    color = AppColors.denim,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTypography.getFontFamily(),
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 45.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Each row gets its own product and calls back with the ids it reports. Those ids go
            // unchanged to the callbacks given to this screen.
            items(cartData.products) { product ->
                CartProduct(
                    product = product,
                    addProduct = { addProduct(it) },
                    removeProduct = { removeProduct(it) },
                    deleteProduct = { deleteProduct(it) }
                )
            }
        }
    }
}

/**
 * Mirrors the loaded layout: a header row at 24 dp, a list at 45 dp and a 170 dp footer. The
 * list's extra 170 dp bottom padding keeps the placeholder cards clear of the footer.
 */
@Composable
fun CartSkeleton() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.petal)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .align(Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {
            // RowSkeleton is called with its default modifier, which matches the real header row's
            // width and 16 dp side padding.
            RowSkeleton()
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 45.dp, bottom = 170.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The count is fixed at two placeholder cards, whatever the eventual cart size.
            items(2) {
                CartProductSkeleton()
            }
        }
        // Copies the FooterCart frame, a gray box covered by a white elevated surface, but with
        // empty content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .background(Color.Gray)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            Surface(
                modifier = Modifier
                    .height(170.dp)
                    .zIndex(1f)
                    .fillMaxWidth(),
                color = Color.White,
                shadowElevation = 5.dp
            ) {
            }
        }
    }
}

/**
 * An empty white card 114 dp tall with 24 dp of space above it and 4 dp elevation. All four
 * colours are white, so enabled and disabled cards look the same.
 */
@Composable
fun CartProductSkeleton() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp
            )
            .height(114.dp),
        colors = CardColors(
            contentColor = Color.White,
            containerColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
    }
}

/**
 * A caller's own modifier replaces this default entirely, including the full width and the 16 dp
 * side padding.
 */
@Composable
internal fun RowSkeleton(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
) {
    Row(
        modifier = modifier
    ) {
        // Two shimmer blocks with a weighted spacer between them take the places of the item count
        // on the left and the delete-all link on the right.
        Box(
            modifier = Modifier
                .boxShimmer(0.4f, 15.dp)
        )
        Spacer(
            modifier = Modifier
                .weight(0.3f)
                .height(10.dp)
        )
        Box(
            modifier = Modifier
                .boxShimmer(0.3f, 15.dp)
        )
    }
}

/**
 * The footer has a fixed height of 170 dp. The white Surface with a 5 dp shadow fills the gray
 * box, and the zIndex keeps it drawn above.
 */
@Composable
fun FooterCart(
    cartData: CartDM,
    goToStore: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(170.dp)
            .background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .height(170.dp)
                .zIndex(1f)
                .fillMaxWidth(),
            color = Color.White,
            shadowElevation = 5.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 18.dp,
                        end = 24.dp,
                        bottom = 18.dp
                    )
                    .fillMaxWidth()
            ) {
                // The first row pairs a label and a value, each weighted 1, so each takes half the
                // width. The label is aligned to the start and the value to the end.
                Row(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = appStringResource(R.string.marketplace_total_to_pay),
                        color = AppColors.denim,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Start,
                        style = AppTextStyles.defaultTextStyle
                    )
                    // replace removes every ordinary space character, including one between the
                    // currency symbol and the digits, not only spaces at the edges.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        // The formatted price is shown without spaces
                        text = FormatUtils.formatCurrencyWithSymbol(cartData.totalPrice).replace(" ", ""),
                        color = AppColors.denim,
                        fontSize = 15.sp,
                        textAlign = TextAlign.End,
                        style = AppTextStyles.defaultTextStyle
                    )
                }

                // A 1 dp tall spacer with a background colour serves as the divider between money
                // and points.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(AppColors.mist)
                )

                Row(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 24.dp)
                ) {
                    // stringResource here is the same function imported above under the
                    // appStringResource alias.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.marketplace_points_to_redeem),
                        color = AppColors.blue,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Start,
                        style = AppTextStyles.defaultTextStyle
                    )
                    // Points are formatted as a whole number through FormatUtils.formatInteger,
                    // not as currency.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = FormatUtils.formatInteger(cartData.totalPricePoints),
                        color = AppColors.blue,
                        fontSize = 15.sp,
                        textAlign = TextAlign.End,
                        style = AppTextStyles.defaultTextStyle
                    )
                }

                // The button passes no cart data. It only calls goToStore, which comes from the
                // state.
                greenBackgroundButton(
                    text = stringResource(R.string.marketplace_pay_in_store),
                    onButtonClick = {
                        goToStore()
                    }
                )
            }
        }
    }
}

/**
 * Fills the screen and centres an illustration above the caller's text. The image has a null
 * contentDescription, so accessibility services treat it as decorative.
 */
@Composable
fun MarketplaceEmpty(emptyText: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.petal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_marketplace_empty),
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .padding(
                    top = 24.dp
                ),
            text = emptyText,
            color = AppColors.haze,
            fontSize = 16.sp,
            style = AppTextStyles.defaultTextStyle
        )
    }
}
