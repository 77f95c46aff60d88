package com.alretia.jpm.mvp.signup;

import bx.c_2;

import app.identity.ProofUploader;

import app.identity.VerifyIdentityUseCase;

public abstract class SignUpAccountPresenterFactory implements c_2 {
    /**
     * Despite the factory's name, this builds a LormeLorValidationPresenter, new on each call.
     */
    public static LormeLorValidationPresenter newInstance(VerifyIdentityUseCase verifyIdentityUseCase, SignUpNavigator signUpNavigator, ProofUploader proofUploader) {
        return new LormeLorValidationPresenter(verifyIdentityUseCase, signUpNavigator, proofUploader);
    }
}
