/*
 * Primary StyledItem variant: it fixes the background, pressed and disabled colors to three ARGB
 * constants, in that order, and defaults everything else.
 */
package app.tip.model

class PrimaryStyledItem(
    id: Int,
    text: String,
    event: String,
    offset: Float = 0f,
    elevation: Float = 3f,
    visible: Boolean = true,
    action: (StyledItem) -> Unit
) : StyledItem(
    id, offset,
    text, event, 0xFF627084, 0xFFD3D8DE, 0xFFFFFFFF, visible, elevation, action
)
