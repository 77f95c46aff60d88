package app.dialog

/** What a dialog's button does when it closes: close the dialog's view, finish the whole flow, open its destination, or go back. */
enum class DialogAction {
    CLOSE_VIEW,
    FINISH,
    NAVIGATE_TO,
    BACK_VIEW
}
