package app.booking.model

/** A turn's time in the booking's hour grid: whether it is free, whether it is picked, and its colours. */
data class BookingTimeVM(
    val time: String,
    val isAvailable: Boolean,
    var isSelected: Boolean,
    var timeBackground: Int,
    var timeTextColor: Int
)
