/*
 * Immutable PositionedItem that reports a fixed index and an enabled flag, which is false by
 * default.
 */
package app.model3

class ItemState(private val index: Int, private val enabled: Boolean = false) : PositionedItem {

    override fun isEnabled() = enabled
    override fun getPosition() = index
}
