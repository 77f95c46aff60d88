package qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the external QR screen is opened with (under "EXT_ARG_DATA"): the web address it shows, and
 * for an ad the event to send when the page redirects. The subclasses name the banner it came from.
 */
@Parcelize
open class ExternalQrData(val url: String, val redirectEvent: String? = null) : Parcelable

class AdsQrData(url: String, redirectEvent: String) : ExternalQrData(url, redirectEvent)

class WorldTriviaQrData(url: String) : ExternalQrData(url)

class ChancesTriviaQrData(url: String) : ExternalQrData(url)

class MessiTriviaQrData(url: String) : ExternalQrData(url)

class SpidermanTriviaQrData(url: String) : ExternalQrData(url)
