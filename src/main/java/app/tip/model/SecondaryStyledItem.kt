/*
 * Secondary StyledItem variant with the same defaults as the primary one, differing only in its
 * three fixed colors.
 */
package app.tip.model

class SecondaryStyledItem(
    id: Int,
    text: String,
    event: String,
    offset: Float = 0f,
    elevation: Float = 3f,
    visible: Boolean = true,
    action: (StyledItem) -> Unit
) : StyledItem(
    id, offset,
    text, event, 0xFFFFFFFF, 0xFF0A81F1, 0xFF0A81F1, visible, elevation, action
)
