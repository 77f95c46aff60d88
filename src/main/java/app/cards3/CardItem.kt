/*
 * Card display data (type, mask, gradient colors, image) with an enabled flag kept by the base.
 */
package app.cards3

class CardItem(
    val cardType: String,
    val mask: String,
    val startColor: String,
    val endColor: String,
    val image: String,
    isEnabled: Boolean
) : CardItemBase(isEnabled)
