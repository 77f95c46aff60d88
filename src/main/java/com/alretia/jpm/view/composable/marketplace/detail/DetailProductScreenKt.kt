/*
 * Renders a marketplace product detail page: a scrollable area with the product's images, brand,
 * title, price, points and HTML description, plus a footer with a quantity stepper and an
 * add-to-cart button. DetailProductScreen chooses everything from the DetailProductState it is
 * given. While isLoading is true, skeleton placeholders fill both the bottom bar and the content.
 * Otherwise FooterDetail and InfoProduct are shown only when product is non-null. The footer keeps
 * its own quantity and sends the product and that quantity up through addProduct, and a toast is
 * drawn over the content whenever the state carries a cart error.
 */
package com.alretia.jpm.view.composable.marketplace.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cartstatus.CartError
import app.cartstatus.DetailProductState
import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.LoadCarrouselImagesWithIndicator
import com.alretia.jpm.view.composable.general.YPFToast as marketplaceToast
import marketplace.MarketplaceProductVM
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * Holds no state of its own: the bottom bar and the content each check isLoading separately, so
 * both switch from skeleton to real content in the same recomposition.
 */
@Composable
fun DetailProductScreen(
    state: DetailProductState,
    addProduct: ((MarketplaceProductVM, Int) -> Unit)
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            bottomBar = {
                if (state.isLoading) {
                    SkeletonFooterDetail()
                } else {
                    // When loading has finished but product is null, the bottom bar stays empty,
                    // and the content area below is empty as well.
                    state.product?.let {
                        // The caller's callback is passed through unchanged, so the product and
                        // quantity reach addProduct exactly as FooterDetail reports them.
                        FooterDetail(product = it, addProduct = {
                                product, quantity ->
                            addProduct(product, quantity)
                        })
                    }
                }
            },
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                ) {
                    // The Box's padding comes from the Scaffold's innerPadding, so this content
                    // and the toast below it sit above the footer rather than behind it.
                    if (state.isLoading) {
                        SkeletonDetailProduct()
                    } else {
                        state.product?.let { product ->
                            InfoProduct(product)
                        }
                    }
                    // The toast is laid over the bottom of the content while a cart error is pending
                    if (state.showToast.first != CartError.NONE) {
                        // The toast is declared after the product content in the same Box, so it
                        // is drawn on top of it, anchored to the bottom centre.
                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter)
                        ) {
                            // Only the first element of showToast decides whether the toast
                            // appears; its title, description, button text and button action all
                            // come from the second element.
                            marketplaceToast(
                                title = state.showToast.second.title,
                                description = state.showToast.second.description,
                                textButton = state.showToast.second.textBtn,
                                actionButton = state.showToast.second.actionBtn
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Owns the quantity selection locally and reports it only when the add button is pressed.
 */
@Composable
fun FooterDetail(product: MarketplaceProductVM, addProduct: ((MarketplaceProductVM, Int) -> Unit)) {
    // The start value is the product's quantity, with 0 mapped to 1: quantity 0 starts at 1, and
    // quantity 3 starts at 3. Because remember has no key, the value survives recompositions and
    // is not re-derived when a different product is passed in.
    var count by remember {
        mutableIntStateOf(if (product.quantity == 0) 1 else product.quantity)
    }


    // The weights split the footer width 0.4 to the stepper and 0.6 to the button, after the 16dp
    // gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .background(color = Color.White)
                .border(BorderStroke(1.dp, AppColors.darkRed)).padding(16.dp).weight(0.4f)
        ) {
            // Decrement is enabled only while count > 1, so this button cannot take the count
            // below 1. For example, at 2 one press gives 1 and disables the button.
            IconButton(
                onClick = {
                    count -= 1
                },
                modifier = Modifier.size(16.dp).weight(0.2f),
                enabled = count > 1
            ) {
                // The tint follows the same count > 1 test as enabled, so the icon looks inactive
                // exactly when the button is disabled.
                Icon(
                    painter = painterResource(id = R.drawable.ic_less),
                    contentDescription = "",
                    tint = if (count > 1) AppColors.darkRed else AppColors.cream
                )
            }
            Text(text = count.toString(), style = AppTextStyles.quantityStyle(), fontSize = 14.sp, textAlign = TextAlign.Center, color = AppColors.slateGrey,
                modifier = Modifier.padding(horizontal = 12.dp).weight(0.6f))
            // Increment has no upper bound here; any limit would have to be enforced by whatever
            // handles addProduct.
            IconButton(
                onClick = {
                    count += 1
                },
                modifier = Modifier.size(16.dp).weight(0.2f)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add),
                    contentDescription = "",
                    tint = AppColors.darkRed
                )
            }
        }

        // Sends the current count together with the product; the count is not reset afterwards, so
        // repeated presses send the same quantity again.
        Button(onClick = { addProduct(product, count) }, modifier = Modifier.heightIn(min = 48.dp).weight(0.6f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 15.dp),
            shape = RectangleShape,
            colors = ButtonColors(containerColor = AppColors.azure, contentColor = Color.White, disabledContainerColor = Color.Gray, disabledContentColor = Color.Gray)) {
            Text("AGREGAR AL CARRITO", style = AppTextStyles.quantityStyle(), fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Lays out the product's details in one vertically scrolling column; the image carousel scrolls
 * along with the text rather than staying fixed.
 */
@Composable
fun InfoProduct(product: MarketplaceProductVM) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).background(
            color = AppColors.lightGreyBlue)) {
        LoadCarrouselImagesWithIndicator(
            listIUrlImages = product.listImages,
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        )
        Column(
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp)
        ) {
            // An empty brand string leaves out the brand line entirely, so the title moves up to
            // sit directly below the carousel padding.
            if(product.brand.isNotEmpty()) {
                Text(
                    product.brand,
                    color = AppColors.graphite,
                    style = AppTextStyles.bodyStyle(),
                    fontSize = 12.sp
                )
            }

            // The title is cut off after two lines, so longer titles are not shown in full on this
            // screen.
            Text(
                product.title,
                modifier = Modifier.padding(top = 8.dp).wrapContentHeight().fillMaxWidth(),
                color = AppColors.slateGrey,
                style = AppTextStyles.bodyStyle(),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                maxLines = 2
            )
            // Price and points are shown as the strings the view model supplies, side by side with
            // a 4dp gap, and are not formatted here.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    product.price,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.slateGrey,
                    style = AppTextStyles.priceStyle(),
                    fontSize = 24.sp
                )
                Text(
                    product.andPoints,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.darkRed,
                    style = AppTextStyles.pointsStyle(),
                    fontSize = 24.sp
                )
            }
            // Draws a 32×4dp bar with a 2dp rounded border as a visual divider between the price
            // row and the description.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(4.dp)
                    .width(32.dp)
                    .border(2.dp, AppColors.azure, shape = RoundedCornerShape(2.dp))
            )

            // The description is parsed as HTML into an AnnotatedString, so supported markup is
            // rendered as styled text instead of appearing as literal tags.
            Text(
                text = AnnotatedString.fromHtml(product.largeDescription),
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                color = AppColors.slateGrey,
                style = AppTextStyles.bodyStyle(),
                fontWeight = FontWeight(500),
                fontSize = 12.sp
            )
        }
    }
}
