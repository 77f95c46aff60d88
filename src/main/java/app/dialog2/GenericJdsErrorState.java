/*
 * Per-instance dialog configuration that reuses the generic JDS error title and message with the
 * ic_empty_mis_pagos image and an understood button. Unlike GenericJdsErrorDialogState, it extends
 * DialogConfig and each use builds a new object with new.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class GenericJdsErrorState extends DialogConfig {
    private final int imageRes = R.drawable.ic_empty_mis_pagos;
    private final int titleRes = R.string.jds_generic_error_title;
    private final int messageRes = R.string.jds_generic_error_message;
    private final int buttonTextRes = R.string.understood;
    private final boolean closeMainView = true;
    /**
     * Never assigned, so the close icon id is 0.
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

    public GenericJdsErrorState() {
    }
}
