/*
 * Single shared warning dialog configuration for a service error on the transfer form. It hides
 * the close control, closes the main view, uses an understood button and reports
 * transfer_form_tap_error_understood. Like NetworkErrorTransferFormState, it fixes toString,
 * hashCode and equals for its only instance.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class ServiceErrorTransferFormState extends WarningDialogConfig {
    /**
     * Constant false, which isShowClose returns, even though a close icon resource is still
     * supplied.
     */
    private static final boolean showClose = false;
    public static final ServiceErrorTransferFormState instance = new ServiceErrorTransferFormState();

    private static final int imageRes = R.drawable.ic_empty_mis_pagos;
    private static final int titleRes = R.string.on_service_cvv_error_title;
    private static final int messageRes = R.string.on_service_cvv_error_msg;
    private static final int closeIconRes = R.drawable.ic_close_dialog;
    private static final int buttonTextRes = R.string.understood;
    private static final boolean closeMainView = true;
    private static final String analytic = "transfer_form_tap_error_understood";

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
    public int getCloseIconRes() {
        return closeIconRes;
    }

    private ServiceErrorTransferFormState() {
    }

    @Override
    public String toString() {
        return "ServiceErrorTransferForm";
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which treats every object of this class
     * as equal.
     */
    @Override
    public int hashCode() {
        return 1769279092;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. Otherwise any other object of this class is equal, and
        // anything else, null included, is not.
        if (this == other) return true;
        if (!(other instanceof ServiceErrorTransferFormState)) return false;
        return true;
    }
}
