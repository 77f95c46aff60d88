package app.feature.qr

import kotlinx.parcelize.Parcelize

/**
 * A web page opened from the external-content screen under its own title (missing from the tree; written from its
 * callers, alnelix.PelrinexPresenter and app.giftcard.GiftCardPresenter): hashSource names where the session hash for
 * its address comes from ("GET_HASH_FROM_GAME_CENTURY"; any other value opens the address as it is).
 */
@Parcelize
class HashItem(val title: String, val link: String, val event: String?, val hashSource: String) :
    GameItem(event, 0, link, false, false, 0, 0, true, 0, null) {
    override val showsTitle: Boolean get() = true
}
