/*
 * Goal list row whose background is nullable and reassignable, and whose description nests an
 * ExpandableItem.
 */
package app.model.myteam

import app.model.peldavel.ResIdPair
import items.ListItem

data class MyTeamGoalVM(
    val name: String,
    val subtitle: String,
    val progressNumber: Int,
    val percentageText: String,
    var background: ResIdPair?,
    val description: ExpandableItem
) : ListItem
