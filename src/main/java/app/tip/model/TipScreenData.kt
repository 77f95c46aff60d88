/*
 * Carries everything the tip sheet shows: labels and amounts as ready-made strings, the tip
 * buttons and input button, the text field state and its visibility flag, and the close and
 * confirm callbacks. tipButtons can be changed after creation.
 */
package app.tip.model

data class TipScreenData (
    val sheetTitle: String,
    val sheetSubTitle: String,
    val infoText: String,
    val purchaseText: String,
    val tipText: String,
    val totalText: String,
    val purchase: String,
    val tip: String,
    val total: String,
    val buttonText: String,
    val tipButtons: MutableList<StyledItem>,
    val inputBtn: StyledItem,
    val textFieldData: TipTextFieldData,
    val showTextField: Boolean,
    val closeAction: () -> Unit,
    val confirmPayment: () -> Unit
)
