package app.dialog2

import com.alretia.jpm.R

/** Shown when leaving the team fails on the server; the team detail stays open. */
class LeaveGroupErrorDialogConfig : InfoDialogConfig() {
    override val imageRes = R.drawable.ic_error_team
    override val titleRes = R.string.jds_generic_error_title
    override val messageRes = R.string.jds_generic_error_message
    override val buttonTextRes = R.string.understood
    override val closeIconRes = 0
}
