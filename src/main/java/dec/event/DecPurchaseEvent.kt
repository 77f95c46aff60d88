/*
 * Event describing one purchase entry with display text, Int icon and drawable ids, and the
 * VelneLorPurchaseVM product detail.
 */
package dec.event

import app.payments.model.VelneLorPurchaseVM

open class DecPurchaseEvent(
  val icon: Int,
  val date: String,
  val drawable: Int,
  val title: String,
  val subtitle: String,
  val productDetail: VelneLorPurchaseVM,
  confirmed: Boolean = false,
  disclaimerText: String = "",
) : DecEvent() {
  /**
   * The private setters keep confirmed and disclaimerText writable only inside this class, and
   * they default to false and an empty string.
   */
  var confirmed: Boolean = confirmed
    private set
  var disclaimerText: String = disclaimerText
    private set
}
