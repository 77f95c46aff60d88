package com.alretia.jpm.mvp.signup;

import dagger.internal.Factory;

import app.identity.ProofUploader;

import app.identity.VerifyIdentityUseCase;

public abstract class SignUpAccountPresenterFactory implements Factory {
    /**
     * Despite the factory's name, this builds a LormeLorValidationPresenter, new on each call.
     */
    public static LormeLorValidationPresenter newInstance(VerifyIdentityUseCase verifyIdentityUseCase, SignUpNavigator signUpNavigator, ProofUploader proofUploader) {
        return new LormeLorValidationPresenter(verifyIdentityUseCase, signUpNavigator, proofUploader);
    }
}
