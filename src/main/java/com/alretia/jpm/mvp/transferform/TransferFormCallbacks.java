package com.alretia.jpm.mvp.transferform;

import flags.Flaggable;

import app.onboarding.steps.TransferFormStatus;

/**
 * Display entry points for account and payment-method choices in the form.
 */
public interface TransferFormCallbacks {
    void setFlowStatus(TransferFormStatus params);

    void showPaymentMethods(Flaggable params);
}
