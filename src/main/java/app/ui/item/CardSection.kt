package app.ui.item

/**
 * The divider card of a section list; its sizes are dimension values in pixels.
 */
class CardSection(val dividerHeight: Int, val dividerWith: Int) : UiItem()
