package qr

import app.feature.qr.GameItem
import kotlinx.parcelize.Parcelize

/**
 * What the external QR screen is opened with (under "EXT_ARG_DATA"): the web address it shows, and
 * for an ad the event to send when the page redirects. The subclasses name the banner it came from.
 * It is the page's GameItem: the button sends the redirect event and opens the address; the page stays
 * (closing it would finish its host, the home screen for an ad).
 */
@Parcelize
open class ExternalQrData(override val url: String, val redirectEvent: String? = null) :
    GameItem(redirectEvent, 0, url, false, false, 0, 0, false, 0, null)

class AdsQrData(url: String, redirectEvent: String) : ExternalQrData(url, redirectEvent)

class WorldTriviaQrData(url: String) : ExternalQrData(url)

class ChancesTriviaQrData(url: String) : ExternalQrData(url)

class MessiTriviaQrData(url: String) : ExternalQrData(url)

class SpidermanTriviaQrData(url: String) : ExternalQrData(url)
