package ui.contextmenu

import androidx.compose.ui.graphics.Color

/**
 * Color configuration for the context menu.
 *
 * @property backgroundColor The background color of the context menu.
 * @property textColor The text color of the context menu.
 * @property iconColor The icon color of the context menu.
 * @property disabledTextColor The text color of disabled context menu items.
 * @property disabledIconColor The icon color of disabled context menu items.
 */
class ContextMenuColors(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color,
) {
    /**
     * Value equality over all five colors; a new property must be added here, in hashCode and in
     * toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ContextMenuColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledIconColor != other.disabledIconColor) return false

        return true
    }

    /**
     * Each step multiplies by 31 before adding, so the same colors in different properties give
     * different hashes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String =
        "ContextMenuColors(backgroundColor=$backgroundColor, textColor=$textColor, iconColor=$iconColor, " +
            "disabledTextColor=$disabledTextColor, disabledIconColor=$disabledIconColor)"
}
