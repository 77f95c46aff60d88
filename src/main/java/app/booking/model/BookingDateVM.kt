package app.booking.model

/** A day in the booking's day strip: weekday name, day number, whether it has free turns, and its colours. */
data class BookingDateVM(
    val day: String,
    val number: String,
    val isAvailable: Boolean,
    var isSelected: Boolean,
    var dayBackground: Int,
    var dayNumColor: Int
)
