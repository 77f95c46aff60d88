/*
 * Expandable title and content row; only isExpanded can change later.
 */
package app.ui.item

class TitleContentItem(
    val title: String,
    val content: String,
    var isExpanded: Boolean = false,
    val isEnabled: Boolean = true,
    val isHighlighted: Boolean = true
) : UiItem()
