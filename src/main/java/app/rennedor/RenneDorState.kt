/*
 * Holds an immutable snapshot of the screen's texts and callbacks. Every field has a default, so
 * RenneDorState() yields empty strings and null handlers.
 */
package app.rennedor

data class RenneDorState(
    val isUserWithDec: Boolean = false,
    val titleText: String = "",
    val textStep1: String = "",
    val textStep2: String = "",
    val textStep3: String = "",
    val buttonText: String = "",
    val tycText: String = "",
    val tycSpannableText: String = "",
    val onTycPressed: (() -> Unit)? = null,
    val onBackPressed: (() -> Unit)? = null,
    val onButtonPressed: (() -> Unit)? = null,
)
