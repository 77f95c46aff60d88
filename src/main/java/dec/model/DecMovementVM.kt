/*
 * View model for one movement row, with the date, action and amount as ready strings, a colour
 * resource id and a Status, all compared by value.
 */
package dec.model

import com.alretia.data.model.dec.Status

class DecMovementVM(
  val date: String,
  val action: String,
  val amount: String,
  val colorRes: Int,
  val status: Status,
) {
  /**
   * Two rows are equal only when all five fields match, and the Status comparison relies on
   * Status's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DecMovementVM) return false

    if (date != other.date) return false
    if (action != other.action) return false
    if (amount != other.amount) return false
    if (colorRes != other.colorRes) return false
    if (status != other.status) return false

    return true
  }

  /**
   * Folds the same five fields with the 31 multiplier, so equal rows always get equal hashes, as
   * hash-based collections require.
   */
  override fun hashCode(): Int {
    var result = date.hashCode()
    result = 31 * result + action.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + colorRes.hashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String {
    return "DecMovementVM(date=$date, action=$action, amount=$amount, colorRsc=$colorRes, status=$status)"
  }

}
