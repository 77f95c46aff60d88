/*
 * Renders the confirmation content shown in a bottom sheet after a marketplace product has been
 * added to the cart. The single composable reads a product view model and a quantity, then lays
 * out a header, a card with the product image, its title and whichever of the price or points
 * texts are present, followed by two buttons. It holds no state of its own and changes nothing in
 * the cart. The caller owns sheet visibility and navigation, and receives both user actions
 * through the two callbacks.
 */
package com.alretia.jpm.view.composable.marketplace.mycart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.alretia.jpm.R
import com.alretia.jpm.view.composable.general.GreenBackgroundButton as greenBackgroundButton
import com.alretia.jpm.view.composable.general.WhiteBackgroundButton as whiteBackgroundButton

import marketplace.MarketplaceProductVM

import theme.denim
import theme.montserrat
import theme.primaryTextStyle
import theme.secondaryTextStyle
import theme.blue

/**
 * The count only shapes the prefix before the title. goToCart and dismissBottomSheet are invoked
 * directly from the button clicks, with no other side effects here.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BottomSheetView(
    product: MarketplaceProductVM,
    count: Int,
    goToCart: () -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            )
    ) {
        Text(
            text = stringResource(R.string.added_cart),
            modifier = Modifier
                .fillMaxWidth(),
            color = denim,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            style = primaryTextStyle
        )

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

        // The fixed 104dp height bounds the row inside: after 10dp padding on each side, 84dp
        // remain, which holds the 80dp image box. All four card colors are the same light gray, so
        // the texts inside set their own colors explicitly instead of relying on the card's
        // content color.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp),
            colors = CardColors(
                containerColor = Color.LightGray,
                contentColor = Color.LightGray,
                disabledContainerColor = Color.LightGray,
                disabledContentColor = Color.LightGray
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .height(80.dp)
                        .width(80.dp)
                ) {
                    // Glide loads product.imageUrl. DiskCacheStrategy.ALL keeps both the original
                    // download and the transformed result on disk, so reopening the sheet for the
                    // same product can skip the network. Crop scaling and the 8dp rounded clip
                    // keep images of any aspect ratio inside the square box.
                    GlideImage(
                        model = product.imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                        requestBuilderTransform = {
                            it.diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                        }
                    )
                }
                // wrapContentWidth lets the text column take only the width its content needs
                // beside the image. The 10dp start padding separates the text from the picture.
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxHeight()
                        .padding(start = 10.dp, top = 5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center
                    ) {
                        Row {
                            Text(
                                text = buildAnnotatedString {
                                    // The paragraph style wraps both spans, so the quantity prefix
                                    // and the title share one 14.6sp line height and wrap as a
                                    // single paragraph.
                                    withStyle(
                                        style = ParagraphStyle(
                                            lineHeight = 14.6.sp
                                        )
                                    ) {
                                        // The check is strictly greater than one. For count = 3
                                        // the text reads "(3 x) " in extra-bold blue followed by
                                        // the title. For a count of 1, zero or a negative value,
                                        // only the title is shown.
                                        if (count > 1) {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = blue,
                                                    fontSize = 12.sp,
                                                    fontWeight = FontWeight.ExtraBold,
                                                    fontFamily = montserrat
                                                )
                                            ) {
                                                append("($count x) ")
                                            }
                                        }
                                        withStyle(
                                            style = SpanStyle(
                                                fontSize = 12.sp,
                                                color = denim,
                                                fontFamily = montserrat,
                                                fontWeight = FontWeight.Normal
                                            )
                                        ) {
                                            append(product.title)
                                        }
                                    }
                                }
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                        ) {
                            // Price and points are each shown only when non-blank. A product with
                            // only a points value therefore shows just the blue points line, and
                            // if both are blank the column holds nothing but its 8dp top padding.
                            if (product.price.isNotBlank()) {
                                Text(
                                    text = product.price,
                                    color = denim,
                                    fontSize = 14.sp,
                                    style = primaryTextStyle
                                )
                            }
                            if (product.andPoints.isNotBlank()) {
                                Text(
                                    text = product.andPoints,
                                    color = blue,
                                    fontSize = 14.sp,
                                    style = secondaryTextStyle
                                )
                            }
                        }
                    }
                }
            }
        }

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        // The buy button only calls dismissBottomSheet. It does not call goToCart or use the
        // product in any way.
        greenBackgroundButton(text = stringResource(R.string.buy), onButtonClick = {
            dismissBottomSheet()
        })
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // This click only calls goToCart. It does not call dismissBottomSheet itself.
        whiteBackgroundButton(
            text = stringResource(R.string.go_to_cart),
            onButtonClick = {
                goToCart()
            }
        )
    }
}
