/*
 * Keeps last-payment rows in a private list shared through items. setItems refills that same list
 * and flags it loaded; equality and hashing use the list alone.
 */
package wallet2

class LastPaymentState(
    private val list: MutableList<Any?> = mutableListOf()
) : ListState() {

    val items: MutableList<Any?> get() = list

    fun setItems(data: Collection<Any?>) = replaceItems(list, data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPaymentState) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "LastPayment(list=$list)"
    }
}
