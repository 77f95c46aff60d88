package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds retry wiring and transfer-details rendering on top of BaseView.
 */
public interface TransferFormPresenter extends BaseView {
    void setRetryAction(Function0 retryAction);

    void showTransferDetails(StateFlow state);
}
