package app.model.peldavel

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

/**
 * Info card with the group-team icon; the caller passes in already-styled texts.
 */
class GroupTeamItem(bodyTitle: SpannableStringBuilder, bodyDescription: SpannableStringBuilder) : InfoCardItem(iconRes = R.drawable.ic_group_team, bodyTitle = bodyTitle, bodyDescription = bodyDescription) {
    companion object {
        /** The team list's card while the user's invitation waits to be accepted (the list shows it as its empty-team row). */
        @JvmField
        val PENDING_INVITATION = GroupTeamItem(SpannableStringBuilder(), SpannableStringBuilder())
    }
}
