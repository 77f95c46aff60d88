/*
 * Single shared warning dialog configuration for a network failure on the transfer form, with a
 * retry button, a close icon and the transfer_form_tap_error_noInternet analytics key. It
 * overrides toString, hashCode and equals with fixed results, so the one instance behaves as a
 * value.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class NetworkErrorTransferFormState extends WarningDialogConfig {
    public static final NetworkErrorTransferFormState instance = new NetworkErrorTransferFormState();

    private static final int imageRes = R.drawable.img_network_error_dlg;
    private static final int titleRes = R.string.dialog_network_error_title2;
    private static final int messageRes = R.string.dialog_network_error_subtitle;
    private static final int closeIconRes = R.drawable.ic_close_dialog;
    private static final int buttonTextRes = R.string.retry;
    private static final boolean showClose = true;
    private static final String analytic = "transfer_form_tap_error_noInternet";

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getMessageRes() {
        return messageRes;
    }

    @Override
    public boolean isShowClose() {
        return showClose;
    }

    @Override
    public int getCloseIconRes() {
        return closeIconRes;
    }

    @Override
    public String getAnalytic() {
        return analytic;
    }

    @Override
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    private NetworkErrorTransferFormState() {
    }

    @Override
    public String toString() {
        return "NetworkErrorTransferForm";
    }

    /**
     * A constant result keeps hashCode consistent with equals, which treats all objects of this
     * class as equal.
     */
    @Override
    public int hashCode() {
        return -1388069861;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity check, any object of this class counts as equal and anything else,
        // null included, does not. The private constructor lets only this class create objects,
        // and it creates just instance.
        if (this == other) return true;
        if (!(other instanceof NetworkErrorTransferFormState)) return false;
        return true;
    }
}
