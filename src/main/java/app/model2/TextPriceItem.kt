/*
 * Plain FbItemBase subtype holding only a description and a price, both strings.
 */
package app.model2

class TextPriceItem(
    val description: String,
    val price: String,
) : FbItemBase()
