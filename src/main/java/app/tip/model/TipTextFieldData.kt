/*
 * Bundles a text field's value, keyboard and error flags, and the callbacks for clearing, keyboard
 * done and value changes.
 */
package app.tip.model

data class TipTextFieldData(
    val value: String,
    val showKeyBoard: Boolean = true,
    val errorInLine: ErrorInLine = ErrorInLine("", false),
    val isError: Boolean = false,
    val isCorrectAmount: Boolean = true,
    val onClearAction: () -> Unit,
    val onKeyBoardDone: () -> Unit,
    val onValueChange: (String) -> Unit
)
