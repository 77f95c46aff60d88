/*
 * Declares the dec screen's outputs: confirm, progress and submit toggles, a dialog built from a
 * SkeletonConfig, an error detail, a hint, an input error, an operations list and a success
 * message.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity;

import com.alretia.jpm.mvp.base.BaseView;

import app.ui.adapter.SkeletonConfig;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DecActivityView extends BaseView {
    void setConfirmVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void setSubmitEnabled(boolean enabled);

    /**
     * onConfirm and onCancel are raw Kotlin function types, so their argument and return types go
     * unchecked at compile time.
     */
    void showDecDialog(SkeletonConfig skeletonConfig, Function1 onConfirm, Function0 onCancel);

    void showErrorDetail(int iconRes, String errorMessage, String type);

    void showHint(String hint);

    void showInputError(boolean visible, String message);

    /**
     * operations is a raw List, so element types are unchecked as well.
     */
    void showOperations(List operations);

    void showSuccessMessage(boolean visible, String title, String message, String buttonText);
}
