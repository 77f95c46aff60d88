package com.alretia.jpm.mvp.transferform;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks the transfer form's steps use to move on to the next step, open the network- or
 * service-error screen, and show the camera-permission settings dialog.
 */
public interface TransferFormListener {
    void showNetworkError();

    void showServiceError();

    void showConfirmationDialog(Function0 onConfirm);

    void goToNextStep();
}
