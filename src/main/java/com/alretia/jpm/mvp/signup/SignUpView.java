/*
 * Declares the sign-up form screen a presenter drives. Three methods return values the presenter
 * reads back: getSignUpData, getDocumentNumber and isFormValid. Every other method is a void
 * command that sets fields, toggles, errors, loading or steps, or opens a dialog. Dialog methods
 * take Kotlin Function0 or Function1 callbacks, so the presenter learns the user's choice only
 * through those callbacks.
 */
package com.alretia.jpm.mvp.signup;

import com.alretia.data.model.signup.SignUpDataBuilder;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.view.widgets.YPFEditTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dialog2.GenericErrorConfig;

public interface SignUpView extends BaseView {
    void clearForm();

    SignUpDataBuilder getSignUpData();

    String getDocumentNumber();

    void hideError();

    void hideKeyboard();

    boolean isFormValid();

    void showPasswordChecklist(boolean enabled);

    void setCheckboxVisible(boolean visible);

    void setEmailEnabled(boolean enabled);

    /**
     * Takes two independent flags, one for the first field and one for the second, so they can be
     * enabled separately.
     */
    void setFieldsEnabled(boolean firstEnabled, boolean secondEnabled);

    void setInputWatcher(YPFEditTextView.IconClickListener iconClickListener);

    void setLoadingVisible(boolean visible);

    void setNextEnabled(boolean enabled);

    void setPasswordVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void setTermsChecked(boolean checked);

    void showAgreementDialog(Function0<Unit> onAccept, Function0<Unit> onCancel);

    void showCameraPermission(Function0<Unit> onGranted);

    void showCloseConfirmation();

    void showCountries(List<Integer> countries, boolean enabled);

    void showErrorDialog(String title, String message);

    void showDatePicker();

    void showDocumentType(GenericErrorConfig genericErrorConfig);

    void showEmailError(String message);

    void showEmailHint(String hint);

    void showConfirmDialog(String message, Function0<Unit> onAccept);

    /**
     * Takes a string resource id, unlike showEmailError, showPasswordError and showPhoneError,
     * which take ready text.
     */
    void showErrorRes(int messageRes);

    void showFullName(String firstName, String lastName);

    void showLoadingOverlay();

    void showMessageRes(int messageRes);

    void showNextStep();

    void showOptionalDialog(Function0<Unit> onAccept);

    void showPasswordError(String message);

    void showPermissionDialog(Function0<Unit> onAccept, Function0<Unit> onCancel);

    void showPhoneError(String message);

    /**
     * onPhotoTaken receives a Boolean and onCancel receives nothing; both return Unit.
     */
    void showPhotoResult(Function0<Unit> onCancel, Function1<Boolean, Unit> onPhotoTaken);

    void showRetryDialog(Function0<Unit> onRetry);

    void showStep(ValidationConfig validationConfig);

    void showSuccess();

    void showTermsDialog();
}
