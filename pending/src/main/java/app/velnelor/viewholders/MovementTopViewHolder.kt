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
            // id and installments are both passed as image resource ids.
            headerImage.setImageResource(velneLorTopSection.id)
            date.text = velneLorTopSection.date
            movementIcon.setImageResource(velneLorTopSection.installments)
            description.text = velneLorTopSection.purchaseType
            payment.text = velneLorTopSection.purchasedWith

            with(cvPurchase) {
                with(velneLorTopSection.purchase) {
                    // Inside with(purchase), items means purchase.items, so the container has to
                    // be named as cvPurchase.items.
                    items.forEach { p ->
                        val itemSM = InPurchaseBinding.inflate(inflater)
                        itemSM.descriptionText.text = p.productDescription
                        itemSM.amountText.text = p.productPrice
                        cvPurchase.items.addView(itemSM.root)
                    }
                    totalAmount.text = total
                    // The mixed-payment block shows only when present. Each sub-row shows only
                    // when its description is non-null.
                    sollaRen?.let { mixPayment ->
                        vgOrderMixPayTotal.makeVisible()
                        mixPayment.decDescription?.let {
                            vgDecMixDetail.makeVisible()
                            labelMixPayDec.text = mixPayment.decDescription
                            totalDecText.text = mixPayment.decTotal
                        }
                        mixPayment.cardDescription?.let {
                            vgCardMixDetail.makeVisible()
                            labelMixPayCard.text = mixPayment.cardDescription
                            totalCardText.text = mixPayment.cardTotal
                        }
                    }
                    fee?.let {
                        vgTotalFee.makeVisible()
                        feeAndAmount.text = fee
                    }
                    // Hidden when unconfirmed. The check below runs later, so non-empty
                    // disclaimerText shows it anyway.
                    vgSrvclbPtsDisclaimer.setGoneIf(!velneLorTopSection.confirmed)
                }
                if (velneLorTopSection.disclaimerText.isNotEmpty()) {
                    vgSrvclbPtsDisclaimer.makeVisible()
                    paymentDisclaimer.text = velneLorTopSection.disclaimerText
                }
            }
            this
        }
    }
}
