package app.feature.qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the QR permissions screen is opened with: the URL to go on to and whether the game's
 * feature flag was checked first.
 */
@Parcelize
data class QrPermissionsData(val url: String, val checkFeatureFlag: Boolean) : Parcelable
