/*
 * Dialog configuration built on the referrals limit error texts, the ic_empty_mis_pagos image, a
 * close icon and a continue button. getDialogTag returns the fixed tag ReferralsLimitError.
 * isCloseMainView is not overridden, so DialogConfig decides whether the main view closes.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class ReferralsLimitErrorState extends DialogConfig {

    private final String dialogTag = "ReferralsLimitError";
    private final int imageRes = R.drawable.ic_empty_mis_pagos;
    private final int titleRes = R.string.txt_referrals_limit_error_title;
    private final int messageRes = R.string.txt_referrals_limit_error_description;
    private final int buttonTextRes = R.string._continue;
    private final int closeIconRes = R.drawable.ic_close_dialog;

    public ReferralsLimitErrorState() {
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
    public int getButtonTextRes() {
        return buttonTextRes;
    }
}
