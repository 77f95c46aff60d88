/*
 * Builds a new SignUpPresenter on each newInstance call, forwarding all six dependencies to its
 * constructor in the same order; the RegisterUserUseCase parameter is named cameraUseCase. The
 * caller supplies the SignUpNavigator, so one navigator object can be handed to more than one
 * presenter.
 */
package com.alretia.jpm.mvp.signup;

import dagger.internal.Factory;

import register.RegisterUserUseCase;

import audio.SoundManager;

import app.network2.ConnectivityChecker;

import app.permission.PermissionsManager;

import app.presentation.factory.StringProcessor;

public abstract class SignUpScreenPresenterFactory implements Factory {
    public static SignUpPresenter newInstance(RegisterUserUseCase cameraUseCase, PermissionsManager permissionsManager, ConnectivityChecker connectivityChecker, SoundManager soundManager, SignUpNavigator signUpNavigator, StringProcessor stringProcessor) {
        return new SignUpPresenter(cameraUseCase, permissionsManager, connectivityChecker, soundManager, signUpNavigator, stringProcessor);
    }
}
