/*
 * Per-instance network error dialog configuration with a retry button and a visible close icon.
 * Its resources match NetworkErrorDialogState except the title, which is
 * dialog_network_error_title rather than the title2 variant.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class NetworkErrorState extends DialogConfig {

    private final int imageRes = R.drawable.img_network_error_dlg;
    private final int titleRes = R.string.dialog_network_error_title;
    private final int messageRes = R.string.dialog_network_error_subtitle;
    private final int closeIconRes = R.drawable.ic_close_dialog;
    private final int buttonTextRes = R.string.retry;
    private final boolean showClose = true;
    /**
     * No code here sets it, so isCloseMainView stays false.
     */
    private boolean closeMainView;

    @Override
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getCloseIconRes() {
        return closeIconRes;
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

    public NetworkErrorState() {
    }
}
