package app.ui.error

/** Where an error dialog's message sits. */
enum class DialogPosition {
    CENTER,
    TOP,
    BOTTOM
}

/** Where an error dialog's picture sits. */
enum class DrawablePosition {
    CENTER,
    TOP
}

/** What an error dialog's button does: close the screen, call the number it shows, go back, step up, or open its action. */
enum class ActionType {
    CLOSE_VIEW,
    ACTION_CALL,
    BACK_PRESSED,
    NAVIGATEUP,
    NAVIGATE_TO
}
