/*
 * Draws one marketplace cart entry as a Compose card with the product image, title, an optional
 * money price, an optional points price, a quantity stepper and a delete icon. CartProduct builds
 * the layout and passes the product id to the caller's add, remove and delete callbacks.
 * AddRemoveProduct is the stepper placed in the card's top-right corner, and TextProducts picks a
 * singular or plural label for a count. Nothing here holds state: the shown quantity is read from
 * the product on every recomposition, so the caller must supply an updated product for the count
 * to change.
 */
package com.alretia.jpm.view.composable.marketplace.mycart

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alretia.data.model.marketplace.domain.ProductMarketplaceDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import androidx.compose.ui.res.stringResource as formattedStringResource
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

/**
 * Lays out one cart row. The three callbacks are only invoked from the stepper and delete icon.
 * The add and remove callbacks receive the product's Long id, and the delete callback receives
 * that id after toInt().
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CartProduct(
    product: ProductMarketplaceDM,
    addProduct: (productId: Long) -> Unit,
    removeProduct: (productId: Long) -> Unit,
    deleteProduct: (productId: Int) -> Unit
) {
    // wrapContentHeight lets the card grow with a long title, and heightIn keeps it at least 114dp
    // tall. Every CardColors slot is set to white.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .wrapContentHeight()
            .heightIn(min = 114.dp),
        colors = CardColors(
            containerColor = Color.White,
            contentColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // IntrinsicSize.Max gives the row the height of its tallest child, so children using
        // fillMaxHeight stretch to that height. The delete icon relies on this to reach the bottom
        // edge of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(10.dp)
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A fixed 80x80dp slot keeps the text column aligned whether or not the image loads.
            Box(
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
            ) {
                // Falls back to an empty model when the product has no images
                GlideSubcomposition(
                    if (product.images.isNotEmpty()) product.images[0].url else "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(8.dp)),
                    requestBuilderTransform = {
                        it.diskCacheStrategy(DiskCacheStrategy.ALL)
                    }
                ) {
                    // painter is supplied by the GlideSubcomposition content scope.
                    Image(painter = painter, contentDescription = "")
                }
            }
            // weight(1f) gives the text column all the width left after the image slot and the
            // controls box.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(start = 10.dp, top = 5.dp),
                contentAlignment = Alignment.Center
            ) {

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(bottom = 5.dp)
                ) {

                    Text(
                        text = product.title,
                        style = AppTextStyles.title(),
                        color = AppColors.denim,
                        fontSize = 12.sp,
                    )
                    // The money price is hidden only when it equals 0.00 exactly, so a points-only
                    // product shows just the points line.
                    if (product.price != 0.00) {
                        Text(
                            // The formatted price is shown without spaces
                            text = FormatUtils.formatCurrencyWithSymbol(product.price).replace(" ", ""),
                            color = AppColors.denim,
                            style = AppTextStyles.body(),
                            fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                    // The points value is truncated by toInt() before formatting. For example,
                    // 1500.7 is shown as the formatted 1500 followed by "Pts". The line keeps its
                    // leading "+" even when no money price is shown above it.
                    if (product.pricePoints != 0.00) {
                        Text(
                            text = "+ ${
                                FormatUtils
                                    .formatInteger(product.pricePoints.toInt())
                            } Pts",
                            color = AppColors.blue,
                            fontWeight = FontWeight.Bold,
                            style = AppTextStyles.emphasis(),
                            fontSize = 14.sp
                        )

                    }
                }
            }

            // fillMaxHeight lets this box span the full row height, placing the stepper at TopEnd
            // and the delete icon at BottomEnd at opposite ends of the row.
            Box(
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 5.dp,
                    )
                    .fillMaxHeight()
            ) {


                // The lambdas capture product.id from this composition, so a click reports the id
                // of the product that was last rendered.
                AddRemoveProduct(Modifier.align(Alignment.TopEnd), product.quantity,
                    {
                        addProduct(product.id)
                    },
                    {

                        removeProduct(product.id)
                    })

                Icon(
                    painter = painterResource(id = R.drawable.delete_red),
                    contentDescription = "",
                    Modifier
                        .align(Alignment.BottomEnd)
                        .clickable {
                            // This is the only path that removes the entry outright, because the
                            // stepper's minus button cannot lower the quantity below 1.
                            deleteProduct(product.id.toInt())
                        },
                    tint = AppColors.darkRed,
                )

            }


        }


    }
}


/**
 * Shows a count label. Only a quantity of exactly 1 uses the singular resource. Any other value,
 * including the default 0, uses the plural resource, and both are formatted with the quantity.
 */
@Composable
fun TextProducts(
    modifier: Modifier = Modifier,
    quantity: Int = 0,
    textAlign: TextAlign = TextAlign.Unspecified
) {
    Text(modifier = modifier,
        text = if (quantity == 1) {
            formattedStringResource(R.string.marketplace_product, quantity)
        } else {
            formattedStringResource(R.string.marketplace_products, quantity)
        },
        color = AppColors.denim,
        fontSize = 16.sp,
        style = AppTextStyles.body(),
        textAlign = textAlign
    )


}

/**
 * A stateless stepper that only reports clicks; the caller owns the quantity. It has a fixed
 * 92x36dp size and a rounded blue border, and its three children share the width equally.
 */
@Composable
fun AddRemoveProduct(
    modifier: Modifier,
    quantity: Int,
    add: () -> Unit,
    remove: () -> Unit
) {
    Row(
        modifier = modifier
            .height(36.dp)
            .width(92.dp)
            .border(
                1.dp,
                AppColors.blue,
                shape = RoundedCornerShape(25.dp)
            )
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Minus is enabled only when quantity is greater than 1. A quantity of 2 allows one more
        // decrement, while a quantity of 1 disables the button.
        IconButton(
            onClick = {

                remove.invoke()
            },
            enabled = quantity > 1,
            modifier = Modifier.weight(1f),
        ) {
            // The tint follows the same quantity > 1 test as enabled: blue while minus can be
            // pressed, mist when it is disabled.
            Icon(
                painter = painterResource(id = R.drawable.ic_less),
                contentDescription = "",
                modifier = Modifier
                    .width(11.dp)
                    .height(11.dp),
                tint = if (quantity > 1) {
                    AppColors.blue
                } else {
                    AppColors.mist
                }
            )
        }
        // The count is centered in the middle third of the stepper and shows the raw integer.
        Text(
            text = quantity.toString(),
            modifier = Modifier
                .weight(1f),
            color = AppColors.denim,
            style = AppTextStyles.body(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        // Plus has no enabled condition, so no upper limit is enforced here; any cap must come
        // from the add callback's owner.
        IconButton(
            onClick = {
                add.invoke()
            },
            modifier = Modifier.weight(1f),
            content = {
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "",
                    tint = AppColors.blue
                )
            }
        )
    }
}
