package app.ui.error

/** Where an error dialog's message sits. */
enum class DialogPosition {
    CENTER
}

/** What an error dialog's button does: close the screen, call the number it shows, or go back. */
enum class ActionType {
    CLOSE_VIEW,
    ACTION_CALL,
    BACK_PRESSED
}
