/*
 * Turns a FullOrderDM into a display summary made of a product label, a formatted date, a status
 * bucket and the source object's hash. The Factory builds the summary, and equality, hashing and
 * toString cover all four constructor fields.
 */
package order

import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.TextFormatter

class OrderSummary(
    val name: String,
    val date: String,
    val status: OrderStatus,
    var parentHash: Int?,
) : OrderBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummary) return false

        if (name != other.name) return false
        if (date != other.date) return false
        if (status != other.status) return false
        if (parentHash != other.parentHash) return false

        return true
    }

    /**
     * Combines the field hashes with the multiplier 31; a null parentHash contributes 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (parentHash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Order(name=$name, date=$date, status=$status, parentHash=$parentHash)"
    }

    /**
     * Pairs each status with a string resource and a color resource.
     */
    enum class OrderStatus(val textRes: Int, val colorRes: Int) {
        PENDING(R.string.my_full_store_orders_pending, R.color.btn_store_green),
        DELIVERED(R.string.my_full_store_orders_delivered, R.color.bg_green_light2),
        CANCELED(R.string.my_full_store_orders_canceled, R.color.watermelon)
    }

    companion object Factory {
        fun fromDomain(orderDM: FullOrderDM): OrderSummary {
            // Example: products "A" x2 plus two more give "A x2 + 2 items"; an empty product list
            // gives an empty label.
            val productsLabel = if (orderDM.products.isNotEmpty()) {
                val product = orderDM.products.first()
                var label = "${product.name} x${product.quantity}"
                if (orderDM.products.size > 1) {
                    label += " + ${orderDM.products.size - 1} items"
                }
                label
            } else {
                ""
            }

            // The result is unwrapped with !! below, so a null date throws NullPointerException.
            val dateText = TextFormatter.formatDate(orderDM.updateDate)

            // Codes 1 to 3 map to PENDING and 4 to DELIVERED; any other value, including 0, maps
            // to CANCELED.
            val status = when (orderDM.status) {
                1, 2, 3 -> OrderSummary.OrderStatus.PENDING
                4 -> OrderSummary.OrderStatus.DELIVERED
                else -> OrderSummary.OrderStatus.CANCELED
            }

            return OrderSummary(
                name = productsLabel,
                date = dateText!!,
                status = status,
                parentHash = orderDM.hashCode(),
            )
        }
    }
}
