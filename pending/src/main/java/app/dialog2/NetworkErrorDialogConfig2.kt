package app.dialog2

import com.alretia.jpm.R

/**
 * Only button text, title, cancelability, full-screen mode and message vary. The image, subtitle
 * and close icon are fixed. The close icon shows only when the dialog is cancelable.
 */
class NetworkErrorDialogConfig2(
    private val buttonTextRes: Int = R.string.understood,
    private val titleRes: Int = R.string.dialog_network_error_title,
    private val cancelable: Boolean = true,
    private val fullScreen: Boolean = false,
    private val message: String? = null
) : DialogConfig() {

    private val imageRes = R.drawable.img_network_error_dlg
    private val subtitleRes = R.string.dialog_network_error_subtitle
    private val closeIconRes = R.drawable.ic_close_dialog

    override fun  getButtonTextRes(): Int = buttonTextRes

    override fun isCloseMainView(): Boolean = fullScreen

    override fun getDialogTag(): String? = message

    override fun getImageRes(): Int = imageRes

    override fun getCloseIconRes(): Int = closeIconRes

    override fun getMessageRes(): Int = subtitleRes

    override fun isShowClose(): Boolean = cancelable

    override fun getTitleRes(): Int = titleRes
}
