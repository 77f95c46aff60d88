/*
 * Dialog configuration built from the accept_tyc_error title and message, the generic error image
 * and an understood button. It does not override isCloseMainView, getAnalytic or getDialogTag, so
 * DialogConfig decides those.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class GenericErrorDialogState extends DialogConfig {

    private final int imageRes = R.drawable.ic_generic_error;
    private final int titleRes = R.string.accept_tyc_error_title;
    private final int messageRes = R.string.accept_tyc_error_descr;
    private final int buttonTextRes = R.string.understood;
    /**
     * Not assigned anywhere here, so the close icon id stays 0.
     */
    private int closeIconRes;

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
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public GenericErrorDialogState() {
    }
}
