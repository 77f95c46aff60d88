/*
 * Category entry in the full list, with id, name and order.
 */
package app.full.viewmodel

data class FullCategoryVM (
    val id : Int,
    val name : String,
    val order : Int
):FullListItemVM()
