/*
 * Sealed base for styled items. Only offset and text can change after creation, and action
 * receives the item itself.
 */
package app.tip.model

sealed class StyledItem(
    val id: Int,
    var offset: Float,
    var text: String,
    val eventName: String,
    val backgroundColor: Long,
    val pressedColor: Long,
    val disabledColor: Long,
    val visible: Boolean,
    val elevation: Float,
    val action: (StyledItem) -> Unit,
)
