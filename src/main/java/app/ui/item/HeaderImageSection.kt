package app.ui.item

/**
 * The image at the top of a section list; imageRes is a drawable resource id.
 */
class HeaderImageSection(val imageRes: Int) : UiItem()
