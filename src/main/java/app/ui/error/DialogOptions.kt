package app.ui.error

/** Where an error dialog's message sits. */
enum class DialogPosition {
    CENTER
}

/** What an error dialog's button does: close the screen or call the number it shows. */
enum class ActionType {
    CLOSE_VIEW,
    ACTION_CALL
}
