/*
 * Display item pairing an integer value with a text string.
 */
package app.ui.item

class ValueTextItem(val value: Int, val text: String) : UiItem()
