/*
 * Network error dialog configuration with a retry button, a visible close control and the
 * pts_error_internet analytics key. Every getter returns a field fixed when the object is built.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class InternetErrorState extends DialogConfig {

    private final int buttonTextRes = R.string.retry;
    private final String analytic = "pts_error_internet";
    private final int titleRes = R.string.dialog_network_error_title;
    private final boolean showClose = true;
    private final int imageRes = R.drawable.img_network_error_dlg;
    private final int messageRes = R.string.dialog_network_error_subtitle;
    private final int closeIconRes = R.drawable.ic_close_dialog;
    /**
     * Left at its default, so isCloseMainView returns false.
     */
    private boolean closeMainView;
    /**
     * Never assigned here, so getDialogTag always returns null for this dialog.
     */
    private String dialogTag;

    @Override
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public String getAnalytic() {
        return analytic;
    }

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }

    @Override
    public String getDialogTag() {
        return dialogTag;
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

    public InternetErrorState() {
    }
}
