/*
 * Dialog configuration for the terms and conditions error texts, with the generic error image and
 * an understood button. Every getter returns a per-instance constant, and isCloseMainView is left
 * to DialogConfig.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class TermsErrorState extends DialogConfig {

    private final int imageRes = R.drawable.ic_generic_error;
    private final int titleRes = R.string.txt_terms_and_conditions_error_title;
    private final int messageRes = R.string.txt_terms_and_conditions_error_descrp;
    private final int buttonTextRes = R.string.understood;
    /**
     * Not assigned here, so it stays 0.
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

    public TermsErrorState() {
    }
}
