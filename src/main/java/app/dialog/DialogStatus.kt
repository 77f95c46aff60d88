package app.dialog

/** The look of an error dialog (NONE is the plain one), and the state a vending machine's flow is in. */
enum class DialogStatus {
    NONE,
    ON_GOING,
    PAYING,
    DONE,
    ERROR,
    IRR_ERROR,
    INIT_FLOW,
    EMPTY_WALLET_ERROR
}
