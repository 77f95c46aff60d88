/*
 * Draws one marketplace order as a card, plus a shimmer placeholder with the same layout for
 * loading. OrderCard lays out the header (date, reference, state), one OrderProduct row per order
 * detail and a tap bar, and only when `expanded` is true does it show the summed totals and a
 * timeline with one OrderNode per history entry. The card keeps no expansion state of its own: a
 * tap only calls `onTap`, and the caller must pass a new `expanded` value back in for the card to
 * open or close. Both OrderCard and OrderNode read dates in the pattern `yyyy-MM-dd'T'HH:mm:ss`
 * and print them as `dd/MM/yyyy`.
 */
package com.alretia.jpm.view.composable.marketplace.myorders

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alretia.data.model.marketplace.domain.DetailOrderDM
import com.alretia.data.model.marketplace.domain.MarketplaceOrderDM
import com.alretia.jpm.R
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles
import com.alretia.jpm.utils.getStringYPF as getString
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils.formatCurrencyWithSymbol as formatPrice
import com.alretia.jpm.view.composable.general.AnimatedShimmer as animatedShimmerBrush

/**
 * Tarjeta de una orden con header (fecha + referencia + estado),
 * listado de productos, toggle de detalle (totales + timeline).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OrderCard(
    order: MarketplaceOrderDM,
    onTap: () -> Unit,
    expanded: Boolean
) {
    // Totals are summed over every detail line, so an order with no details shows 0. For example,
    // prices 100 and 250 give a total of 350.
    val totalPrice = order.details.sumOf { it.price }
    val totalPoints = order.details.sumOf { it.pricePoints }
    // The chevron only reflects the `expanded` value passed in. It points up while the detail
    // block is shown and down while it is hidden.
    val chevron = if (expanded) R.drawable.ic_up_chevron else R.drawable.ic_down_chevron

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardColors(
            contentColor = Color.White,
            containerColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 15.dp, bottom = 10.dp, start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // FlowRow with SpaceBetween pushes the date group and the reference group to opposite
            // edges. On a narrow card it wraps the reference group onto a second line instead of
            // clipping it.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    Text(text = getString(R.string.marketplace_order_date_field), color = AppColors.denim, fontSize = 12.sp, style = AppTextStyles.label)
                    // `dateAdd` must be in the input pattern given here. If reformatDate returns
                    // null, the `!!` assertion throws while the card is being composed.
                    Text(
                        text = DateUtils.reformatDate(order.dateAdd, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")!!,
                        color = AppColors.denim,
                        fontSize = 12.sp,
                        style = AppTextStyles.caption
                    )
                }
                Row {
                    Text(text = getString(R.string.marketplace_order_date_reference), color = AppColors.denim, fontSize = 12.sp, style = AppTextStyles.label)
                    Text(text = order.reference, color = AppColors.denim, fontSize = 12.sp, style = AppTextStyles.caption)
                }
            }

            Row(modifier = Modifier.padding(top = 10.dp)) {
                // The turquoise dot is always drawn, even when the order has no state. In that
                // case the label beside it is empty.
                Box(modifier = Modifier.padding(top = 1.dp).size(12.dp).clip(CircleShape).background(AppColors.turquoise))
                Text(
                    text = order.state?.name ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    color = AppColors.turquoise,
                    fontSize = 12.sp,
                    style = AppTextStyles.caption
                )
            }

            Box(modifier = Modifier.padding(top = 10.dp).height(4.dp).fillMaxWidth().background(AppColors.fog))
            // The 10dp spacer comes before each product, so the first product is also spaced away
            // from the divider. An order with no details shows nothing below the divider.
            for (detail in order.details) {
                Spacer(modifier = Modifier.height(10.dp))
                OrderProduct(detail)
            }
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.mist))
        // The whole 47dp bar is the tap target. It only reports the tap through `onTap`, and the
        // caller decides whether to flip `expanded`.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(47.dp)
                .clickable { onTap() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getString(R.string.marketplace_order_collapse_button),
                modifier = Modifier.padding(end = 8.dp),
                color = AppColors.turquoise,
                fontSize = 14.sp,
                style = AppTextStyles.title
            )
            Image(
                painter = painterResource(chevron),
                contentDescription = "Collapsible icon",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(AppColors.turquoise)
            )
        }

        // The totals and the timeline are composed only while `expanded` is true.
        // AnimatedVisibility animates them in and out whenever that flag changes between
        // recompositions.
        AnimatedVisibility(visible = expanded, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(start = 70.dp, end = 10.dp, bottom = 20.dp)) {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp)) {
                    // Every whitespace character is stripped from the formatted price, so the
                    // currency symbol and the digits print joined. For example, a formatter result
                    // of "$ 350" shows as "$350".
                    Text(
                        text = formatPrice(totalPrice).replace("\\s+".toRegex(), ""),
                        color = AppColors.denim,
                        fontSize = 12.sp,
                        style = AppTextStyles.caption
                    )
                    // The points suffix appears only when the summed points are positive. An order
                    // whose details carry no points shows just the price.
                    if (totalPoints > 0) {
                        Text(
                            text = "+ $totalPoints Pts",
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppColors.turquoise,
                            fontSize = 12.sp,
                            style = AppTextStyles.points
                        )
                    }
                }
                // Only the last history entry is flagged, which makes it turquoise and drops its
                // connector line. A single entry is its own last node, and an empty history draws
                // no timeline.
                order.history.forEachIndexed { index, day ->
                    OrderNode(day.name, day.dateAdd, order.history.size - 1 == index)
                }
            }
        }
    }
}

/**
 * Nodo del timeline de la orden — círculo + línea vertical + título + fecha.
 * El nodo `expanded` (último) se resalta y no dibuja la línea.
 */
@Composable
fun OrderNode(
    status: String,
    date: String,
    expanded: Boolean = false
) {
    val density = LocalDensity.current
    // `rowHeight` starts at 0.dp and is set from the row's measured size after layout. Because it
    // is state and is read inside drawBehind, each change redraws the connector so that it reaches
    // the row's current height.
    var rowHeight by remember { mutableStateOf(0.dp) }
    val color = if (expanded) AppColors.turquoise else AppColors.denim

    Row(
        modifier = Modifier.onSizeChanged { rowHeight = density.run { it.height.toDp() } },
        horizontalArrangement = Arrangement.Center
    ) {
        // The ring and the line are drawn in drawBehind relative to this 18dp-wide box. That width
        // is twice the 9dp outer radius, so the ring's centre sits on the box's horizontal middle.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .width(18.dp)
                .background(AppColors.denim)
                .drawBehind {
                    // Both circles share the centre (r1, r1), and the connector starts at 2 * r1,
                    // the bottom of the outer ring. For a 40dp row, the line runs from y = 18dp to
                    // y = 40dp, which makes it touch the next node placed directly below.
                    val r1 = 9.dp.toPx()
                    val r2 = 6.dp.toPx()
                    drawCircle(color = AppColors.mist, radius = r1, center = Offset(r1, r1), style = Stroke(width = 1.dp.toPx()))
                    drawCircle(color = color, radius = r2, center = Offset(r1, r1))
                    // Línea vertical hasta el alto de la fila, salvo en el último nodo
                    if (!expanded) drawLine(color = AppColors.mist, start = Offset(r1, 2 * r1), end = Offset(r1, rowHeight.toPx()), strokeWidth = 1.dp.toPx())
                }
        )

        Column {
            Text(
                text = status,
                modifier = Modifier.padding(start = 5.dp, top = 2.dp),
                color = color,
                fontSize = 12.sp,
                style = AppTextStyles.title
            )
            // The date text's 10dp bottom padding adds to the row height that `rowHeight`
            // captures. That padding is what gives the connector line its length between nodes.
            Text(
                text = DateUtils.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")!!,
                modifier = Modifier.padding(start = 5.dp, top = 2.dp, bottom = 10.dp),
                color = AppColors.lightBlue,
                fontSize = 10.sp,
                style = AppTextStyles.label
            )
        }
    }
}

/** Fila de un producto de la orden — imagen + nombre. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun OrderProduct(detail: DetailOrderDM) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.height(54.dp).width(54.dp)) {
            GlideImage(
                model = if (detail.product?.images?.isEmpty() == true) "" else detail.product?.images?.firstOrNull()?.url,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
                requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.ALL) }
            )
        }
        Text(
            text = detail.name,
            modifier = Modifier.padding(start = 18.dp),
            color = AppColors.denim,
            fontSize = 12.sp,
            style = AppTextStyles.title
        )
    }
}

/** Skeleton placeholder para una tarjeta de orden cargando. */
@Composable
fun OrderSkeleton() {
    // One shimmer brush is shared by every placeholder block, so all the blocks animate in step.
    val brush = animatedShimmerBrush()
    val radius = RoundedCornerShape(7.dp)
    // The placeholder follows OrderCard's layout at a fixed 170dp height: the header bars, the
    // state bar, the fog divider, one 54dp product row, the separator and the button bar.
    Card(
        modifier = Modifier.height(170.dp).fillMaxWidth(),
        colors = CardColors(
            contentColor = Color.White,
            containerColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The first bar takes half of the row width. The second bar's fillMaxWidth(1f) is
                // measured against the space left after the first bar and the 10dp gap, so it
                // fills the rest of the row.
                Box(modifier = Modifier.height(14.dp).fillMaxWidth(0.5f).background(brush, radius))
                Box(modifier = Modifier.height(14.dp).fillMaxWidth(1f).background(brush, radius))
            }
            Spacer(modifier = Modifier.height(5.dp))
            Box(modifier = Modifier.height(14.dp).fillMaxWidth().padding(horizontal = 10.dp).background(brush, radius))
            Spacer(modifier = Modifier.height(10.dp))
            Box(modifier = Modifier.height(4.dp).fillMaxWidth().padding(horizontal = 10.dp).background(AppColors.fog))
            Spacer(modifier = Modifier.height(10.dp))
            // The 54dp row height matches the product image size in OrderProduct. SpaceEvenly
            // spreads the two text bars vertically within that height.
            Row(modifier = Modifier.height(54.dp)) {
                Box(modifier = Modifier.padding(horizontal = 10.dp).height(54.dp).width(54.dp).background(brush, RoundedCornerShape(5.dp)))
                Column(
                    modifier = Modifier.fillMaxHeight().padding(end = 10.dp),
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    Box(modifier = Modifier.height(14.dp).fillMaxWidth().background(brush, radius))
                    Box(modifier = Modifier.height(14.dp).fillMaxWidth().background(brush, radius))
                }
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.mist).padding(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single centred bar stands for the label of the card's collapse button.
                Box(modifier = Modifier.height(14.dp).width(115.dp).background(brush, radius))
            }
        }
    }
}
