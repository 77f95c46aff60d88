/*
 * Draws grey shimmer shapes that mimic the cart screen's header, its list rows and a product card,
 * so the layout keeps its shape before real data arrives. Each slot is a composable lambda held as
 * a val on a singleton, so one instance is shared by every caller. The receiver types set where
 * each slot can run: the header needs no scope, the item slot runs inside a lazy list, and the
 * card slot must be invoked inside a Column.
 */
package com.alretia.jpm.view.composable.marketplace.mycart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.jpm.view.composable.general.modifierBoxShimmer as boxShimmer
import app.theme2.ComposeColors as AppColors

// Shimmer placeholders used by the cart screen while its content loads.
object CartScreenSingletons {

    /**
     * The header slot has no receiver, so it can be placed anywhere, padded 24dp on each side and
     * 18dp top and bottom.
     */
    val cartHeaderSlot: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 18.dp,
                        bottom = 18.dp,
                        end = 24.dp,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Bottom padding of 12dp here and top padding of 12dp on the second row give the
                // divider equal outer gaps.
                RowSkeleton(modifier = Modifier.padding(bottom = 12.dp))

                // A 1dp-high full-width Spacer with a background colour serves as the divider
                // line.
                Spacer(
                    Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(AppColors.mist)
                )

                // The extra 24dp bottom padding separates the second row from the 42dp block below
                // it.
                RowSkeleton(Modifier.padding(top = 12.dp, bottom = 24.dp))

                Box(modifier = Modifier.boxShimmer(vertical = 42.dp))
            }
        }

    /**
     * The index argument is discarded, so every lazy item draws the same CartProductSkeleton
     * whatever position it has.
     */
    val cartItemSlot: @Composable LazyItemScope.(Int) -> Unit =
        { _: Int ->
            CartProductSkeleton()
        }

    /**
     * fillMaxHeight stretches the row to the height of the enclosing column, and children are
     * centred vertically within it.
     */
    val cartCardSlot: @Composable ColumnScope.() -> Unit =
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 80dp by 80dp square sits where the product image would be.
                Box(modifier = Modifier.height(80.dp).width(80.dp).boxShimmer())

                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Spacers of 7dp, 10dp and 7dp between the bars group them into two pairs.
                    Box(modifier = Modifier.boxShimmer(0.5f, 10.dp))

                    Spacer(modifier = Modifier.height(7.dp))

                    Box(modifier = Modifier.boxShimmer(0.5f, 10.dp))

                    Spacer(modifier = Modifier.height(10.dp))

                    Box(modifier = Modifier.boxShimmer(vertical = 10.dp, shape = 7.dp))

                    Spacer(modifier = Modifier.height(7.dp))

                    Box(modifier = Modifier.boxShimmer(vertical = 10.dp, shape = 7.dp))
                }
            }
        }
}
