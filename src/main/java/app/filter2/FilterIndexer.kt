/*
 * Wraps each value's toString() in a FilterItem with its position, so ["a","b"] gives indices 0
 * and 1.
 */
package app.filter2

class FilterIndexer {
    fun indexFilters(filters: List<Any>): List<FilterItem> {
        val indexedFilters = mutableListOf<FilterItem>()
        filters.forEachIndexed { index, filter ->
            indexedFilters.add(FilterItem(filter.toString(), index))
        }

        return indexedFilters
    }
}
