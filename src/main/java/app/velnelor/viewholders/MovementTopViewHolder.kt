/*
 * Fills the top of a purchase movement detail and returns the binding. Header, date, icon and
 * titles come straight from the event. The purchase card is rebuilt with one inflated row per
 * product, the total, optional mixed-payment and installment blocks, and the disclaimers.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.listener.DetailActionListener
import app.ui.binding.InPurchaseBinding
import app.ui.binding.VelneLorTopBinding
import app.util.view.makeVisible
import app.util.view.setGoneIf
import dec.event.DecPurchaseEvent

class MovementTopViewHolder(
    binding: VelneLorTopBinding,
    listener: DetailActionListener?
) : BaseItemViewHolder(binding, listener) {
    fun bindMovementTop(velneLorTopSection: DecPurchaseEvent): VelneLorTopBinding {
        return with(binding as VelneLorTopBinding) {
            headerImage.setImageResource(velneLorTopSection.icon)
            date.text = velneLorTopSection.date
            movementIcon.setImageResource(velneLorTopSection.drawable)
            description.text = velneLorTopSection.title
            payment.text = velneLorTopSection.subtitle

            with(purchaseCard) {
                with(velneLorTopSection.productDetail) {
                    // Clearing first stops rows from an earlier call on the same binding from
                    // piling up.
                    purchaseCard.items.removeAllViews()
                    products.forEach { p ->
                        val itemSM = InPurchaseBinding.inflate(layoutInflater)
                        itemSM.descriptionText.text = p.productDescription
                        itemSM.amountText.text = p.productPrice
                        purchaseCard.items.addView(itemSM.root)
                    }
                    purchaseCard.totalAmount.text = totalAmount
                    // The mixed-payment total and each of its two detail rows are made visible
                    // only when their data is present. Absent data leaves those views as they are.
                    sollaRenDetailInfo?.let { mixPayment ->
                        orderMixPayTotal.makeVisible()
                        mixPayment.decDescription?.let {
                            decMixDetail.makeVisible()
                            labelMixPayDec.text = mixPayment.decDescription
                            totalDecText.text = mixPayment.decTotal
                        }
                        mixPayment.cardDescription?.let {
                            cardMixDetail.makeVisible()
                            labelMixPayCard.text = mixPayment.cardDescription
                            totalCardText.text = mixPayment.cardTotal
                        }
                    }
                    installments?.let { fee ->
                        totalFee.makeVisible()
                        feeAndAmount.text = fee
                    }
                    // The disclaimer is hidden for unconfirmed events, but a non-empty
                    // disclaimerText below makes it visible again, so the text wins over the
                    // confirmed flag.
                    srvclbPtsDisclaimer.setGoneIf(!velneLorTopSection.confirmed)
                }
                if (velneLorTopSection.disclaimerText.isNotEmpty()) {
                    srvclbPtsDisclaimer.makeVisible()
                    paymentDisclaimer.text = velneLorTopSection.disclaimerText
                }
            }
            this
        }
    }
}
