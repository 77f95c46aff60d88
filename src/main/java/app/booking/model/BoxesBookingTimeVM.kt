/*
 * Holds one bookable time slot with free flag, selection, colours.
 */
package app.booking.model

data class BoxesBookingTimeVM(
    val time: String,
    var free: Boolean,
    var isSelected: Boolean,
    var backgroundColor: Int,
    var textColor: Int
)
