/*
 * Maps each compiler Variance constant one to one onto the matching TypeVariance value.
 */
package app.variance

import kotlin.reflect.jvm.internal.impl.types.Variance

public fun Variance.toVariance(): TypeVariance {
   return when (this) {
      Variance.INVARIANT -> TypeVariance.INV
      Variance.IN_VARIANCE -> TypeVariance.IN
      Variance.OUT_VARIANCE -> TypeVariance.OUT
   }
}
