package app.dialog2

/**
 * What the DNI reader's error dialog (app.dialogs.DniErrorDialog) shows and runs: the button retries, the
 * footer's link asks for help, closing runs extraAction. Missing from the tree; written from the three
 * configs that extend it and the dialog that reads it.
 */
abstract class DniErrorData {
    abstract val bntAction: () -> Unit
    abstract val footerAction: () -> Unit
    abstract val extraAction: (() -> Unit)?
    abstract val iconRes: Int
    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val buttonTextRes: Int
    abstract val footerTextRes: Int
}
