/*
 * Immutable list row holding an integer icon, a title and a description.
 */
package app.model.myteam

import items.ListItem

data class CarrouselItem(
    val icon: Int,
    val title: String,
    val description: String
) : ListItem
