/*
 * Screen states passed to onItemSelected: empty, error, content.
 */
package app.cart

sealed class ListState {

    object Empty : ListState()

    object Error : ListState()

    object Content : ListState()
}
