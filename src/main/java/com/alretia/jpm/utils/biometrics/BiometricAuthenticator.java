/*
 * Declares the biometric operations for callers: availability and status checks, creating a prompt
 * as a Completable, showing and styling it, and removing the stored biometric signature.
 */
package com.alretia.jpm.utils.biometrics;

import com.alretia.jpm.mvp.base.BaseView;

import io.reactivex.Completable;

public interface BiometricAuthenticator {
    enum AuthenticatorType { DEVICE_CREDENTIAL, BIOMETRIC, ALL}
    enum BiometricStatus { DEVICE_UNLOCKED, NONE_ENROLLED, ENROLLED, ERROR_UNSUPPORTED}

    boolean isAvailable();
    Completable createPrompt(BaseView view);
    void showPrompt(BaseView view);
    void removeBiometricSignature();
    void setPromptStyle(int promptTime, int promptSubtitle);
    BiometricStatus getStatus();
}
