/*
 * Draws loading placeholders for the product detail screen. One is a scrollable column of shimmer
 * boxes laid out like the real page; the other is a separate white footer row of two shimmer
 * boxes. The image-pager dots come from CreateIndicatorImg, which fixes the colours passed to
 * SelectableIndicatorDot.
 */
package com.alretia.jpm.view.composable.marketplace.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alretia.jpm.view.composable.general.SelectableIndicatorDot
import com.alretia.jpm.view.composable.general.modifierBoxShimmer as boxShimmer
import app.theme2.ComposeColors as AppColors

@Composable
internal fun SkeletonDetailProduct(
) {
    // The column scrolls because the square image block alone is as tall as the screen is wide, so
    // the remaining boxes can run past the bottom.
    Column(
 modifier = Modifier
     .background(AppColors.petal)
     .verticalScroll(rememberScrollState())
    ) {
        // aspectRatio(1f) makes the height equal the full width, so a 360dp-wide screen gives a
        // 360dp square standing in for the product image.
        Box(
  modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(1f)
      .boxShimmer()
      .wrapContentSize()
      .align(Alignment.CenterHorizontally)
        )
        Row(
 horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
 verticalAlignment = Alignment.CenterVertically,
 modifier = Modifier
     .fillMaxWidth()
     .defaultMinSize(minHeight = 15.dp)
     .padding(vertical = 8.dp)
        ) {
            // The first dot is selected and the other two are not, like a pager on its first
            // image. The Row centres the dots with 8dp gaps.
            CreateIndicatorImg(true)
            CreateIndicatorImg()
            CreateIndicatorImg()
        }
        Column(
 modifier = Modifier
     .padding(horizontal = 32.dp)
        ) {
            // ------------------------ BRANCH BOX
            Box(
  modifier = Modifier
      .boxShimmer(0.25f, 15.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // ------------------------ PRODUCT NAME BOX
            Box(
  modifier = Modifier
      .boxShimmer(vertical = 20.dp)
            )
            // No spacer follows the price box, because the points bar below gets its gap from its
            // own padding. Padding comes before height and width, so the bar takes 16 + 4 + 12 =
            // 32dp vertically, while its turquoise border outlines only the inner 32dp by 4dp.
            Spacer(modifier = Modifier.height(12.dp))
            // ------------------------ PRICE BOX
            Box(
  modifier = Modifier
      .boxShimmer(0.5f, 20.dp)
            )
            // ------------------------ POINTS BOX
            Box(
  modifier = Modifier
      .padding(top = 16.dp, bottom = 12.dp)
      .height(4.dp)
      .width(32.dp)
      .border(
          width = 2.dp,
          color = AppColors.turquoise,
          shape = RoundedCornerShape(2.dp)
      )
            )
            // ------------------------ STOCK BOX
            Box(
  modifier = Modifier
      .boxShimmer(vertical = 12.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // ------------------------ BUTTON DESCRIPTION BOX
            Box(
  modifier = Modifier
      .boxShimmer(vertical = 12.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // ------------------------ INFO BOX
            Box(
  modifier = Modifier
      .boxShimmer(vertical = 12.dp)
            )
            // Leaves 32dp of empty space under the last box at the end of the scroll.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Composable
internal fun SkeletonFooterDetail() {
    // background comes before padding, so the white also fills the 16dp padding. The two boxes are
    // 8dp apart and vertically centred.
    Row(
 horizontalArrangement = Arrangement.spacedBy(8.dp),
 verticalAlignment = Alignment.CenterVertically,
 modifier = Modifier
     .background(Color.White)
     .padding(16.dp)
     .fillMaxWidth()
    ) {
        // Both footer boxes pass 48.dp as vertical. Only the first also passes 0.4f; the second
        // leaves that argument at the modifier's default.
        Box(
  modifier = Modifier
      .boxShimmer(0.4f, 48.dp)
        )
        Box(
  modifier = Modifier
      .boxShimmer(vertical = 48.dp)
        )
    }
}


@Composable
internal fun CreateIndicatorImg(isSelected: Boolean = false) {
    // Only the selection flag varies per dot; royal for selected and shadow for unselected are
    // fixed here.
    SelectableIndicatorDot(
     selected = isSelected,
     selectedColor = AppColors.royal,
     unselectedColor = AppColors.shadow
    )
}
