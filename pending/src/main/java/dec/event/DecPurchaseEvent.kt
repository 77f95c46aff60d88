package dec.event

import app.payments.model.VelneLorPurchaseVM

/**
 * Open for subclassing. confirmed and disclaimerText can change only inside this class, not in
 * subclasses.
 */
open class DecPurchaseEvent(
  val id: Int,
  val date: String,
  val installments: Int,
  val purchaseType: String,
  val purchasedWith: String,
  val purchase: VelneLorPurchaseVM,
  confirmed: Boolean = false,
  disclaimerText: String = "",
) : DecEvent() {
  var confirmed: Boolean = confirmed
    private set
  var disclaimerText: String = disclaimerText
    private set
}
