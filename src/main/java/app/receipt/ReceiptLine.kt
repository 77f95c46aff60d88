/*
 * One named value on a receipt, tagged as a product, discount or points line. visible defaults to
 * true.
 */
package app.receipt

import java.io.Serializable

class ReceiptLine(
    private val name: String,
    private val value: String,
    private val type: LineType,
    private val visible: Boolean = true
) : Serializable {

    enum class LineType {
        PRODUCT,
        DISCOUNT,
        POINTS
    }

    fun getName() = name
    fun getType() = type
    fun getValue() = value
    fun isVisible() = visible
}
