/*
 * Gives list states a loaded flag, which every replaceItems call sets, even with empty data.
 */
package wallet2

import items.ListItem

sealed class ListState : ListItem {
    var isDataLoaded = false
        private set

    protected fun <T> replaceItems(list: MutableCollection<T>, data: Collection<T>) {
        isDataLoaded = true
        list.clear()
        list.addAll(data)
    }
}
