package app.presentation.mapper

import app.android.resources.ResourceAccess
import cards2.ButtonCard
import cards2.TitleCard
import com.alretia.data.model.redemption.domain.RedemptionDM
import com.alretia.jpm.R

/**
 * Responsable de construir la lista de items (TitleCard / ButtonCard)
 * a partir de la lista de RedemptionDM.
 *
 * NO es un mapper de 1:1; es un builder que toma toda la lista de una vez.
 */
class RedemptionItemsMapper(
    private val appResources: ResourceAccess,
    private val redemptionList:List<RedemptionDM>
) {

    /**
     * Colors cycle by list index: 0 and 4 are blue, 1 and 5 purple, 2 and 6 pink, 3 and 7 orange;
     * index 8 and beyond always falls back to blue.
     */
    private fun colorForPosition(position: Int): Int = when (position) {
        1, 5 -> R.color.discount_now_purple
        2, 6 -> R.color.discount_now_pink
        3, 7 -> R.color.discount_now_orange
        else -> R.color.discount_now_blue
    }

    fun buildItems(): ArrayList<Any> {
        val items = arrayListOf<Any>()
        // One card per redemption, in input order, so an empty list yields an empty result.
        redemptionList.forEachIndexed { index, redemption ->
            val productFullCode = redemption.productFullCode

            // A non-empty productFullCode gets a ButtonCard with the upselling warning; null or
            // empty gets a plain TitleCard.
            if(!productFullCode.isNullOrEmpty()) {
                items.add(
                    ButtonCard(
                        title = redemption.title,
                        subtitle = redemption.subtitle,
                        count = colorForPosition(index),
                        buttonInfo = appResources.getString(R.string.red_benf_upselling_dialog_warning_info)
                    )
                )
            } else {
                items.add(
                    TitleCard(
                        title = redemption.title,
                        subtitle = redemption.subtitle,
                        count = colorForPosition(index)
                    )
                )
            }
        }
        return items
    }
}
