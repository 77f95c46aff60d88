package app.brasavex

/** A sections presenter that can repeat its last request when the user comes back asking for it (RETRY_SERVICE). */
interface LockerRoomContract {
    fun retryService()
}
