/*
 * Immutable section with a date, an integer parking slot, and park-in and park-out time strings.
 */
package app.cp.sections

class ParkingTimesSection(val date: String,
                               val parkingSlot: Int,
                               val parkInTIme: String,
                               val parkOutTime: String) : BaseSection()
