package app.model.peldavel

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

/**
 * Info card with the group-team icon; the caller passes in already-styled texts.
 */
class GroupTeamItem(bodyTitle: SpannableStringBuilder, bodyDescription: SpannableStringBuilder) : InfoCardItem(iconRes = R.drawable.ic_group_team, bodyTitle = bodyTitle, bodyDescription = bodyDescription)
