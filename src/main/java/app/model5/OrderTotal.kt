/*
 * Serializable order total that can only be created through its Builder; the amount defaults to 0f
 * and the composition to null if never set.
 */
package app.model5

import dialogs.TotalComposition
import java.io.Serializable

class OrderTotal private constructor(
    val totalAmount: Float,
    val totalComposition: TotalComposition?
) : Serializable {
    data class Builder(
        private var totalAmount: Float = 0f,
        private var totalComposition: TotalComposition? = null,
    ) {
        fun setTotalAmount(totalAmount: Float) = apply { this.totalAmount = totalAmount }
        fun setTotalComposition(totalComposition: TotalComposition) = apply { this.totalComposition = totalComposition }
        /**
         * Each build copies the builder's current values, so later setter calls do not change a
         * total already built.
         */
        fun build() = OrderTotal(totalAmount, totalComposition)
    }
}
