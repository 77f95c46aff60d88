/*
 * Exposes an enum entries array as a read-only list whose membership and index lookups use the
 * element's ordinal instead of scanning.
 */
package app.util.enums

import java.io.Serializable

internal class EnumEntryList<E : Enum<E>>(private val entries: Array<E>) : EnumEntries<E>, AbstractList<E>(), Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index is out of range for size ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: E): Boolean = containsElement(element)

    override fun indexOf(element: E): Int = indexOfElement(element)

    override fun lastIndexOf(element: E): Int = lastIndexOfElement(element)

    /**
     * Found only if the array slot at the element's ordinal holds that same instance; otherwise
     * false.
     */
    fun containsElement(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    fun indexOfElement(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * An entry can sit only at its ordinal, so first and last index coincide.
     */
    fun lastIndexOfElement(element: E): Int = indexOf(element)
}
