package app.dialog

/** What a dialog's button does when it closes: close the dialog's view, or finish the whole flow. */
enum class DialogAction {
    CLOSE_VIEW,
    FINISH
}
