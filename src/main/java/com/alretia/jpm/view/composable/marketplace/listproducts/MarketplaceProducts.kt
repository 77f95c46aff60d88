/*
 * Renders one marketplace product as a clickable card. Tapping the card body reports the product
 * id through onItemClick, while the bottom button calls onButtonClick with no argument. Inside the
 * card, a ConstraintLayout stacks a details column above the button, and the column stretches to
 * fill whatever height the button leaves. The column shows a Glide-loaded image with optional sale
 * and discount badges, then brand, title, an accent bar, an optional struck-through old price, the
 * price and a points line, each drawn only when its text is present. ProductTag draws the badge
 * shape for the sale and discount labels.
 */
package com.alretia.jpm.view.composable.marketplace.listproducts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.alretia.jpm.R

import marketplace.MarketplaceProductVM

import theme.colorAccentDark
import theme.colorPrimary
import theme.colorSecondaryDark
import theme.colorTertiary
import theme.robotoBold
import theme.robotoBoldCondensed
import theme.robotoMedium
import theme.robotoRegular

/**
 * Stateless card for a single MarketplaceProductVM; the caller owns both click handlers and
 * decides what the card and button taps do.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Product(
    onItemClick: (Int) -> Unit,
    onButtonClick: () -> Unit,
    markerPlaceProduct: MarketplaceProductVM
) {

    // Compose applies size modifiers outermost first, so height(351.dp) fixes the height and the
    // later size call only sets the 156 dp width. The content color is white, so every Text below
    // that should not be white sets its own color.
    Card(
        onClick = {
            onItemClick(markerPlaceProduct.id)
        },
        modifier = Modifier
            .height(351.dp)
            .size(156.dp, 181.dp)
            .shadow(10.dp, RoundedCornerShape(8.dp)),
        colors = CardColors(
            containerColor = Color.White,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.White
        )
    ) {

        // Padding is applied after fillMaxWidth and fillMaxHeight, so the 12 dp inset comes out of
        // the card's area rather than enlarging it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(12.dp)
        ) {

            // The two references tie the details column and the button together, so each
            // constraint block can point at the other's edge.
            val (column, button) = createRefs()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(column) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Ending the column at the button's top edge keeps the details from being
                        // drawn under the button when the text runs long.
                        bottom.linkTo(button.top)
                        // fillToConstraints makes the column take all height between the parent
                        // top and the button, instead of wrapping its content.
                        height = Dimension.fillToConstraints
                    }
            ) {
                // The image area has a fixed 130 dp height, so cards line up whether or not the
                // image has loaded, and the badges sit over its corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                ) {
                    // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on
                    // disk, so scrolling back to a card can reuse the cached image.
                    GlideSubcomposition(
                        model = markerPlaceProduct.imageUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(8.dp)),
                        requestBuilderTransform = {
                            it.diskCacheStrategy(DiskCacheStrategy.ALL)
                        }
                    ) {
                        // The painter comes from the subcomposition scope and follows Glide's
                        // loading state. The image is treated as decorative, so it has no content
                        // description.
                        Image(painter = painter, contentDescription = null)
                    }

                    // The sale badge takes its label from a string resource and sits in the
                    // top-end corner, opposite the discount badge.
                    if (markerPlaceProduct.isOnSale) {
                        ProductTag(
                            text = stringResource(id = R.string.marketplace_sale),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                        )
                    }

                    // The discount text is shown as given. A whitespace-only discount passes this
                    // isNotEmpty check but fails the isNotBlank check at the old-price row.
                    if (markerPlaceProduct.discount.isNotEmpty()) {
                        ProductTag(
                            text = markerPlaceProduct.discount,
                            modifier = Modifier.align(Alignment.TopStart)
                        )
                    }
                }

                // The brand line is left out entirely when blank, so the title then sits 6 dp
                // below the image instead of below the brand.
                if (markerPlaceProduct.brand.isNotBlank()) {
                    Text(
                        markerPlaceProduct.brand,
                        modifier = Modifier.padding(top = 12.dp),
                        color = colorTertiary,
                        style = robotoRegular,
                        fontSize = 10.sp,
                    )
                }
                Text(
                    markerPlaceProduct.title,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorPrimary,
                    style = robotoBold,
                    fontSize = 12.sp,
                )

                // As with the card, the earlier height(4.dp) wins over size(27.dp), giving a 27 ×
                // 4 dp outlined accent bar.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(4.dp)
                        .size(27.dp)
                        .border(
                            2.dp, colorAccentDark, RoundedCornerShape(2.dp)
                        )
                )

                // The old price appears only next to a discount. A beforePrice with an empty
                // discount draws no struck-through row.
                if (markerPlaceProduct.beforePrice.isNotBlank() && markerPlaceProduct.discount.isNotBlank()) {
                    Row(
                        modifier = Modifier.padding(top = 8.dp)
                    ) {
                        Text(
                            stringResource(id = R.string.marketplace_before),
                            color = colorTertiary,
                            style = robotoMedium,
                            fontSize = 10.sp
                        )
                        Spacer(modifier = Modifier.size(3.dp))
                        Text(
                            text = markerPlaceProduct.beforePrice,
                            color = colorTertiary,
                            style = robotoMedium.copy(textDecoration = TextDecoration.LineThrough),
                            fontSize = 10.sp,
                        )
                    }
                }



                // A blank price removes the whole line, including its 8 dp top padding, and the
                // points line below makes up for that spacing.
                if (markerPlaceProduct.price.isNotBlank()) {

                    Text(
                        text = markerPlaceProduct.price,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorPrimary,
                        style = robotoMedium,
                        fontSize = 16.sp,
                    )
                }

                // When a price is shown, the points text sits directly under it with no padding.
                // If price is blank, it takes the 8 dp gap itself, so the spacing stays the same
                // in both layouts.
                if (markerPlaceProduct.andPoints.isNotBlank() && markerPlaceProduct.showPoints) {
                    Text(
                        text = markerPlaceProduct.andPoints,
                        color = colorSecondaryDark,
                        fontSize = 16.sp,
                        style = robotoBoldCondensed,
                        modifier =
                        if (markerPlaceProduct.price.isNotBlank()) Modifier
                        else Modifier.padding(top = 8.dp)
                    )
                }
            }

            val shape = RoundedCornerShape(5.dp)
            // The button has its own click handler, so tapping it calls onButtonClick rather than
            // the card's onItemClick.
            Button(
                onClick = { onButtonClick() },
                modifier = Modifier
                    .constrainAs(button) {
                        // Linking to the column's bottom and the parent's bottom, with a fixed 36
                        // dp height, keeps the button pinned to the card's lower edge.
                        top.linkTo(column.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .height(36.dp),
                shape = shape,
                colors = ButtonColors(
                    containerColor = colorSecondaryDark,
                    contentColor = Color.White,
                    disabledContainerColor = Color.Gray,
                    disabledContentColor = Color.Gray
                )
            ) {
                // The label is written in directly rather than read from resources like the sale
                // and before labels.
                Text(
                    text = "MÁS INFO",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
    }
}


/**
 * Small colored badge laid over the product image. The caller's modifier comes first, so its
 * alignment applies before the badge's own size.
 */
@Composable
fun ProductTag(text: String, modifier: Modifier = Modifier) {
    // height(43.dp) comes before size(20.dp), so the badge ends up 20 dp wide and 43 dp tall, with
    // rounded corners and the accent background.
    Row(
        modifier = modifier
            .height(43.dp)
            .size(20.dp)
            .background(
                color = colorAccentDark,
                shape = RoundedCornerShape(5.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // fillMaxWidth combined with TextAlign.Center centers the label across the narrow badge
        // rather than just within its own text width.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            style = robotoMedium,
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )

    }
}
