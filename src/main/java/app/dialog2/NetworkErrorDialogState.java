/*
 * Single shared error dialog configuration for a network failure, with a retry button and a
 * visible close icon. The private constructor leaves instance as the only object. Only the image,
 * title, message, close flag, close icon and button text are overridden, so all other settings
 * come from ErrorDialogConfig.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class NetworkErrorDialogState extends ErrorDialogConfig {
    public static final NetworkErrorDialogState instance = new NetworkErrorDialogState();

    private static final int imageRes = R.drawable.img_network_error_dlg;
    private static final int titleRes = R.string.dialog_network_error_title2;
    private static final int messageRes = R.string.dialog_network_error_subtitle;
    private static final int closeIconRes = R.drawable.ic_close_dialog;
    private static final int buttonTextRes = R.string.retry;
    private static final boolean showClose = true;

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
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    private NetworkErrorDialogState() {
    }
}
