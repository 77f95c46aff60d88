/*
 * Network-error dialog where the caller may override button text, title, close visibility and
 * main-view closing; defaults give a retry button, a hidden close control and isCloseMainView
 * true. Image, message and close icon are fixed.
 */
package app.dialog2

import com.alretia.jpm.R

public class NetworkErrorDialogConfig(override val buttonTextRes: Int = R.string.retry,
                                      override val titleRes: Int = R.string.dialog_network_error_title,
                                      override val isShowClose: Boolean = false,
                                      override val isCloseMainView: Boolean = true
):DialogConfig() {

    override val imageRes = R.drawable.img_network_error_dlg
    override val messageRes = R.string.dialog_network_error_subtitle
    override val closeIconRes = R.drawable.ic_close_dialog

}
