/*
 * Display strings and an icon resource for one history row.
 */
package lordazo

data class LordaZoHistoryViewModel(
        val date: String,
        val vehicleIcon: Int,
        val lockedTime: String,
        val openedTime: String
)
