/*
 * Immutable icon value, title and description text grouped for display.
 */
package app.description.model

data class FWDescriptionViewModel(
    val icon: Int,
    val title: String,
    val description: String
)
