/*
 * Builds the full-store benefit list from redemptions in the same order. It copies title, subtitle
 * and selection, and picks a color by list position.
 */
package app.presentation.mapper

import app.full.viewmodel.FullStoreBenefitVM
import com.alretia.data.model.payment.benefits.Redemption
import com.alretia.jpm.R

class RedemptionMapper {

    fun toRedemptionItems(redemptionResult: List<Redemption>): List<FullStoreBenefitVM> {
        val rsItems: MutableList<FullStoreBenefitVM> = ArrayList<FullStoreBenefitVM>()
        // Positions 0, 1 and 5 onward get blue, while 2, 3 and 4 get purple, pink and orange. A
        // six-item list therefore reads blue, blue, purple, pink, orange, blue.
        for (i in redemptionResult.indices) {
            val item = redemptionResult[i]
            rsItems.add(
                FullStoreBenefitVM(
                    item.title,
                    item.subtitle,
                    item.isSelected,
                    when (i) {
                        2 -> R.color.discount_now_purple
                        3 -> R.color.discount_now_pink
                        4 -> R.color.discount_now_orange
                        else -> R.color.discount_now_blue
                    }
                )
            )
        }
        return rsItems
    }
}
