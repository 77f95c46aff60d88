package app.dialog

/** The look of an error dialog; NONE is the plain one. */
enum class DialogStatus {
    NONE
}
