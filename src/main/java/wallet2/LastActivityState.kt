/*
 * Holds last-activity rows in a private list that items exposes directly. setItems swaps the
 * contents in place and marks data as loaded, and equality depends only on the list.
 */
package wallet2

class LastActivityState(
    private val list: MutableList<Any?> = mutableListOf()
) : ListState() {

    val items: MutableList<Any?> get() = list

    fun setItems(data: Collection<Any?>) = replaceItems(list, data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastActivityState) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "LastActivity(list=$list)"
    }
}
