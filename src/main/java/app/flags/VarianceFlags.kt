/*
 * Exposes two fixed integer flags through static getters. Because toFlag returns its input
 * unchanged, the invariant flag is 0 and the in flag is 1.
 */
package app.flags

public abstract class VarianceFlags {
   public companion object {
      private val invariantFlag: Int = toFlag(0)
      private val inFlag: Int = toFlag(1)

      @JvmStatic
      public fun getIn(): Int {
         return inFlag
      }

      @JvmStatic
      public fun getInvariant(): Int {
         return invariantFlag
      }

      private fun toFlag(value: Int): Int {
         return value
      }
   }
}
