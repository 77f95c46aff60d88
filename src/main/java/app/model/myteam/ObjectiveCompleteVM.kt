/*
 * Immutable list row holding only a name and a subtitle.
 */
package app.model.myteam

import items.ListItem

data class ObjectiveCompleteVM(
    val name: String,
    val subtitle: String
) : ListItem
