/*
 * Plain FbItemBase subtype holding a description, an amount, an optional label and two flags.
 */
package app.model2

class AmountItem(
    val description: String,
    val amount: String,
    val flagged: Boolean,
    val label: String?,
    val enabled: Boolean,
) : FbItemBase()
