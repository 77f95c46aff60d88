/*
 * Network-error dialog for setting a locker free. It has a fixed retry button, network-error icon,
 * subtitle and close icon, a default or caller-given title, and its own analytic key.
 */
package app.locker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alretia.jpm.R

public class NetworkErrorSetFreeLockerDialog(
    @param:StringRes private val titleRes: Int = R.string.dialog_network_error_title,
    private val cancelable: Boolean = true,
    private val dismissible: Boolean = false
) : ErrorDialogState() {

    @StringRes private val buttonTextRes: Int = R.string.retry

    @DrawableRes private val iconRes: Int = R.drawable.img_network_error_dlg

    @StringRes private val messageRes: Int = R.string.dialog_network_error_subtitle

    @DrawableRes private val closeIconRes: Int = R.drawable.ic_close_dialog

    private val errorKey = "error_internet_set_free_locker"

    /**
     * With the defaults, toState gets showClose true and closeMainView false.
     */
    override fun isEnabled(): Boolean {
        return cancelable
    }

    override fun isDismissible(): Boolean {
        return dismissible
    }

    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getButtonTextRes(): Int {
        return buttonTextRes
    }

    override fun getIconRes(): Int {
        return iconRes
    }

    override fun getMessageRes(): Int {
        return messageRes
    }

    override fun getCloseIconRes(): Int {
        return closeIconRes
    }

    /**
     * Returns the fixed key instead of the base null, so toState always sends it as the analytic
     * value.
     */
    override fun getMessage(): String {
        return errorKey
    }
}
