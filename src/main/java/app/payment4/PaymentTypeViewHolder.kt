/*
 * Binds card items into a wallet card layout: a gradient background from the item's two colours,
 * the masked number, the bank image and a localized card-type label.
 */
package app.payment4

import app.adapter3.BaseItemViewHolder
import app.cards3.CardItem
import app.cards3.CardItemBase
import app.ui.binding.WalletCardBinding
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader.loadImageSimple
import app.util.view.setGradientBackground

class PaymentTypeViewHolder(binding: WalletCardBinding) :
    BaseItemViewHolder(binding, null) {

    /**
     * Upper-case codes and snake-case names map to the same label, so "credit_card" and "CREDIT"
     * both give label_credit; any other string, including an empty one, falls back to label_other.
     */
    private fun labelFor(cardType: String) = getStringValue(
        when (cardType) {
            "DEBIT", "debit_card" -> R.string.label_debit
            "CREDIT", "credit_card" -> R.string.label_credit
            "PREPAID", "prepaid_card" -> R.string.label_prepaid
            else -> R.string.label_other
        }
    )

    fun bind(item: CardItemBase) {
        // Other CardItemBase types return without touching the views.
        if (item is CardItem) {
            (binding as WalletCardBinding).run {
                ivBgColors.setGradientBackground(item.startColor, item.endColor)
                mask.text = item.mask

                // An empty image string skips loading, so imgBank is cleared for that item.
                if (item.image.isNotEmpty()) {
                    loadImageSimple(item.image, imgBank)
                } else {
                    imgBank.setImageDrawable(null)
                }

                cardBank.text = labelFor(item.cardType)
            }
        }
    }
}
