/*
 * Single shared plain dialog configuration for a network failure. It also colors the title blue,
 * overrides back-press handling, and closes the main view both from its main button and from the
 * close button. All values are static constants, and the private constructor leaves instance as
 * the only object of the class.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class NetworkErrorDialogStateWithColor extends PlainDialogConfig {
    /**
     * Fixed to null, so getDialogTag always returns null.
     */
    private static final String dialogTag = null;
    public static final NetworkErrorDialogStateWithColor instance = new NetworkErrorDialogStateWithColor();

    private static final int imageRes = R.drawable.img_network_error_dlg;
    private static final int titleRes = R.string.dialog_network_error_title2;
    private static final int messageRes = R.string.dialog_network_error_subtitle;
    private static final int closeIconRes = R.drawable.ic_close_dialog;
    private static final int buttonTextRes = R.string.retry;
    private static final boolean showClose = true;
    private static final boolean overrideOnBackPressed = true;
    private static final boolean closeMainView = true;
    /**
     * Separate from closeMainView: this is the flag that isCloseMainViewBtnClose returns, and it
     * is also true here.
     */
    private static final boolean closeMainViewBtnClose = true;
    private static final int colorTextTitle = R.color.blue;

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
    public boolean isOverrideOnBackPressed() {
        return overrideOnBackPressed;
    }

    @Override
    public String getDialogTag() {
        return dialogTag;
    }

    @Override
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }

    @Override
    public boolean isCloseMainViewBtnClose() {
        return closeMainViewBtnClose;
    }

    @Override
    public int getColorTextTitle() {
        return colorTextTitle;
    }

    private NetworkErrorDialogStateWithColor() {
    }
}
