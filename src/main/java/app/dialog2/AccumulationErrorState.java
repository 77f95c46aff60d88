/*
 * Dialog configuration for the generic accumulation error. Each getter returns a fixed resource id
 * or analytics key set when the object is built, so every instance describes the same dialog: a
 * generic error image, a close icon and a retry button.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class AccumulationErrorState extends DialogConfig {
    private final int imageRes = R.drawable.ic_generic_error;
    private final int titleRes = R.string.accumulation_error_generic_title;
    private final int messageRes = R.string.accumulation_error_generic_description;
    private final int closeIconRes = R.drawable.ic_close_dialog;
    private final int buttonTextRes = R.string.retry;
    private final String analytic = "pts_error_generic";
    /**
     * Never assigned in this class, so isCloseMainView always returns false.
     */
    private boolean closeMainView;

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

    public AccumulationErrorState() {
    }
}
