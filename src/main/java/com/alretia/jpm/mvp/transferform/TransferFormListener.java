package com.alretia.jpm.mvp.transferform;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks the transfer form uses for loading, navigation, confirmation and error UI.
 */
public interface TransferFormListener {
    void showNetworkError();

    void showServiceError();

    void showConfirmationDialog(Function0 onConfirm);

    void goToNextStep();
}
