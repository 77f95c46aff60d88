package com.alretia.jpm.mvp.transferform;

import flags.Flaggable;

import app.onboarding.steps.TransferFormStatus;

/**
 * Lets the form's steps record the flow status and register the handler that back presses are
 * passed to.
 */
public interface TransferFormCallbacks {
    void setFlowStatus(TransferFormStatus params);

    void setStepHandler(Flaggable params);
}
