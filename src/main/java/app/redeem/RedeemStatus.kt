/*
 * Holds the image, texts, analytics event and optional action for one redeem state.
 */
package app.redeem

import android.text.SpannableStringBuilder

data class RedeemStatus(
    val image: Int,
    val title: String,
    val subtitle: SpannableStringBuilder,
    val buttonText: String,
    val analyticsEvent: String,
    val action: (() -> Unit)?
)
