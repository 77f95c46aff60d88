/*
 * Info card with the gift icon; the factory uses it as its team error card.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

class GiftItem(bodyTitle: SpannableStringBuilder, bodyDescription: SpannableStringBuilder) : InfoCardItem(iconRes = R.drawable.ic_gift, bodyTitle = bodyTitle, bodyDescription = bodyDescription)
