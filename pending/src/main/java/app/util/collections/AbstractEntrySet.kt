/*
 * Lets subclasses decide which map entries the set holds: contains sends each entry through
 * containsEntry to the abstract matchesEntry, and remove sends it to removeEntry, which by default
 * falls back to the inherited set removal.
 */
package app.util.collections

abstract class AbstractEntrySet<K, V> : AbstractMutableSet<MutableMap.MutableEntry<K?, V?>?>() {
    final override operator fun contains(element: MutableMap.MutableEntry<K?, V?>?): Boolean {
        // A null element also fails this check, so null returns false without reaching
        // matchesEntry.
        if (element !is Map.Entry<*, *>) {
            return false
        }
        return containsEntry(element)
    }

    fun containsEntry(element: Map.Entry<K?, V?>): Boolean {
        return matchesEntry(element)
    }

    abstract fun matchesEntry(entry: Map.Entry<K?, V?>): Boolean

    open fun removeEntry(entry: MutableMap.MutableEntry<K?, V?>?): Boolean {
        return super.remove(entry)
    }

    final override fun remove(element: MutableMap.MutableEntry<K?, V?>?): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }
        return removeEntry(element)
    }
}
