/*
 * Wraps a single text string as an FbItemBase item.
 */
package app.model2

class TextItem(val text: String) : FbItemBase()
