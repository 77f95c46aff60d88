/*
 * Dialog settings for a network error, with a fixed image, close icon and subtitle. The
 * constructor flags map onto the base properties: cancelable shows the close icon, fullScreen sets
 * isCloseMainView, and message becomes the dialog tag.
 */
package app.dialog2

import com.alretia.jpm.R

class NetworkErrorDialogConfig2(
    override val buttonTextRes: Int = R.string.understood,
    override val titleRes: Int = R.string.dialog_network_error_title,
    private val cancelable: Boolean = true,
    private val fullScreen: Boolean = false,
    private val message: String? = null
) : DialogConfig() {

    override val imageRes = R.drawable.img_network_error_dlg
    private val subtitleRes = R.string.dialog_network_error_subtitle
    override val closeIconRes = R.drawable.ic_close_dialog

    override val isCloseMainView: Boolean get() = fullScreen

    override val dialogTag: String? get() = message

    override val messageRes: Int get() = subtitleRes

    override val isShowClose: Boolean get() = cancelable
}
