package app.ui.item

/**
 * The row that opens a section list: drawn with its close icon, which the list's listener hears.
 */
class DividerItem private constructor() : UiItem() {
    companion object {
        @JvmField
        val instance = DividerItem()
    }
}
