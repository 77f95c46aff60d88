/*
 * Info card with the not-allowed team icon, used when the member is inactive this month.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

class NotAllowedItem(bodyTitle: SpannableStringBuilder, bodyDescription: SpannableStringBuilder) : InfoCardItem(iconRes = R.drawable.ic_peldavel_team_not_alowed, bodyTitle = bodyTitle, bodyDescription = bodyDescription)
