package app.adapter3

/**
 * A list on screen that a presenter tells which of its rows changed, came in or went out.
 */
interface ItemList {
    fun notifyItemChanged(position: Int)

    fun notifyItemInserted(position: Int)

    fun notifyItemRemoved(position: Int)
}
