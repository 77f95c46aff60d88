/*
 * Network-error dialog values with a nullable analytic string defaulting to empty; isShowClose is
 * false even though a close icon drawable is supplied, and isCloseMainView stays false.
 */
package app.dialog2

import com.alretia.jpm.R

public class AnalyticNetworkErrorDialogConfig(override val analytic: String? = "") : DialogConfig() {

    override val buttonTextRes: Int = R.string.understood
    override val titleRes: Int = R.string.dialog_network_error_title2
    override val isShowClose = false
    override val isCloseMainView = false
    override val imageRes = R.drawable.img_network_error_dlg
    override val messageRes = R.string.dialog_network_error_subtitle
    override val closeIconRes = R.drawable.ic_close_dialog

}
