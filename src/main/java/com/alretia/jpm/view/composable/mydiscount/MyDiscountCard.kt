/*
 * Draws one discount row: a 48 dp circle filled with the discount's background colour, with its
 * icon centred, next to a column of amount, title, optional subtitle and, for an expired discount,
 * its code expiry date.
 */
package com.alretia.jpm.view.composable.mydiscount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTextStyles

/** A discount as my discounts' list shows it (GoalViewHolder): its icon on its colour, amount, title, subtitle and, once expired, its end date. */
@Composable
fun MyDiscountCard(state: DiscountUiState) {
    // A null discount, which is the state's default until the discount loads, returns early. The
    // card then renders nothing instead of failing on the colour and icon resource lookups.
    val discount = state.discount ?: return
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(48.dp).background(colorResource(discount.bgColor), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(discount.icon), contentDescription = null)
        }
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = discount.amount, style = AppTextStyles.amountStyle())
            Text(text = discount.title, style = AppTextStyles.title)
            // A blank subtitle, including one that is only whitespace, is skipped so it leaves no
            // empty line.
            if (discount.subtitle.isNotBlank()) Text(text = discount.subtitle, style = AppTextStyles.body)
            // Only an expired discount shows the date; an active one ends at its title or
            // subtitle.
            if (discount.isExpired) Text(text = discount.codeExpirationDate, style = AppTextStyles.caption)
        }
    }
}
