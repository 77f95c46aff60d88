/*
 * Holds one bookable day cell: label, number, availability, selection, colours.
 */
package app.booking.model

data class BoxesBookingDateVM(
    val day: String,
    val number: String,
    var isAvailable: Boolean = true,
    var isSelected: Boolean = false,
    var backgroundColor: Int,
    var textColor: Int
)
