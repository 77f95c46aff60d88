/*
 * Pairs a balance response with a movements response so both can be passed and compared as one
 * value.
 */
package dec.model

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.data.model.dec.domain.DecMovementsRsDM

class MyDecWrapper(
  val balanceInfo: DecBalanceRsDM,
  val movements: DecMovementsRsDM,
) {
  /**
   * Delegates to the two DM classes' own equals, so two wrappers match only when both parts match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyDecWrapper) return false

    if (balanceInfo != other.balanceInfo) return false
    if (movements != other.movements) return false

    return true
  }

  /**
   * Computes 31 times the balance hash plus the movements hash, which agrees with equals as long
   * as the parts' hashes agree with theirs.
   */
  override fun hashCode(): Int {
    var result = balanceInfo.hashCode()
    result = 31 * result + movements.hashCode()
    return result
  }

  override fun toString(): String {
    return "MyDecWrapper(balanceInfo=$balanceInfo, movements=$movements)"
  }
}
