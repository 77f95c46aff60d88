package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds the camera-permission settings dialog and transfer-details rendering on top of BaseView.
 */
public interface TransferFormPresenter extends BaseView {
    void showPermissionSettingsDialog(Function0 onOpenSettings);

    void showTransferDetails(StateFlow state);
}
