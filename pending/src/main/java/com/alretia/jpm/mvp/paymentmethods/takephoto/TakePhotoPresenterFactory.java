package com.alretia.jpm.mvp.paymentmethods.takephoto;

import dagger.internal.Factory;

import camera.CameraUseCase;

import app.network2.ConnectivityChecker;

import payments.PaymentMethodNavigator;

import app.permission.PermissionsManager;

public abstract class TakePhotoPresenterFactory implements Factory {
    /**
     * Creates a new presenter on every call, with the camera, connectivity, permission and
     * navigation dependencies passed as given.
     */
    public static TakePhotoPresenter newInstance(CameraUseCase cameraUseCase, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager, PaymentMethodNavigator navigator) {
        return new TakePhotoPresenter(cameraUseCase, connectivityChecker, permissionsManager, navigator);
    }
}
