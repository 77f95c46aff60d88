/*
 * Holds an account's alias, cvu, account number and amount plus an error flag, and compares
 * instances by value over all five fields. The amount defaults to -1.00 when none is given.
 */
package dec.model

class DecInfoWrapper(
  val alias: String = "",
  val cvu: String = "",
  val accountNumber: String = "",
  val amount: Double = -1.00,
  hasError: Boolean = false
) {
  /**
   * The flag is read-only from outside, but equals and hashCode include it, so two otherwise
   * identical wrappers with different flags are unequal.
   */
  var hasError = hasError
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DecInfoWrapper) return false

    if (alias != other.alias) return false
    if (cvu != other.cvu) return false
    if (accountNumber != other.accountNumber) return false
    // compareTo is used on the doubles, so NaN equals NaN and 0.0 differs from -0.0, which matches
    // what Double.hashCode produces.
    if (amount.compareTo(other.amount) != 0) return false
    if (hasError != other.hasError) return false

    return true
  }

  override fun hashCode(): Int {
    var result = alias.hashCode()
    result = 31 * result + cvu.hashCode()
    result = 31 * result + accountNumber.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + if (hasError) 1 else 0
    return result
  }

  override fun toString(): String {
    return "DecInfoWrapper(alias=$alias, cvu=$cvu, accountNumber=$accountNumber, amount=$amount, hasError=$hasError)"
  }
}
