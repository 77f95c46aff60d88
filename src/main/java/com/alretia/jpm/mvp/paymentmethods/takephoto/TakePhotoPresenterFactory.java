/*
 * Builds a new TakePhotoPresenter on each call from a RegisterUserUseCase, ConnectivityChecker,
 * PermissionsManager and FlowManager, in the constructor's order; the parameters named
 * cameraUseCase and navigator carry the first and last of these types.
 */
package com.alretia.jpm.mvp.paymentmethods.takephoto;

import dagger.internal.Factory;

import register.RegisterUserUseCase;

import app.network2.ConnectivityChecker;

import wallet.FlowManager;

import app.permission.PermissionsManager;

public abstract class TakePhotoPresenterFactory implements Factory {
    public static TakePhotoPresenter newInstance(RegisterUserUseCase cameraUseCase, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager, FlowManager navigator) {
        return new TakePhotoPresenter(cameraUseCase, connectivityChecker, permissionsManager, navigator);
    }
}
