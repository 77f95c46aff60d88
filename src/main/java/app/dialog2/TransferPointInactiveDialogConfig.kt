/*
 * InfoDialogConfig for an inactive transfer point: generic-error image, fixed title, message and
 * button, close icon 0, with isCloseMainView chosen by the caller and false by default.
 */
package app.dialog2

import com.alretia.jpm.R

public class TransferPointInactiveDialogConfig(
    override val isCloseMainView: Boolean = false): InfoDialogConfig() {

    override val imageRes = R.drawable.ic_generic_error
    override val titleRes = R.string.transfer_point_inactive_my_team_title
    override val messageRes = R.string.transfer_point_inactive_my_team_description
    override val buttonTextRes = R.string.understood
    override val closeIconRes = 0
}
