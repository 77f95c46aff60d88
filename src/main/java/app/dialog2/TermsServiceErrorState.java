/*
 * Dialog configuration that pairs the tyc_generic_error title with the terms service error
 * message, the generic error image and an understood button. Unlike TermsErrorState, it closes the
 * main view.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class TermsServiceErrorState extends DialogConfig {

    private final int imageRes = R.drawable.ic_generic_error;
    private final int titleRes = R.string.tyc_generic_error_title;
    private final int messageRes = R.string.terms_and_conditions_service_error;
    private final int buttonTextRes = R.string.understood;
    private final boolean closeMainView = true;
    /**
     * Never assigned, so getCloseIconRes returns 0.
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

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }

    public TermsServiceErrorState() {
    }
}
