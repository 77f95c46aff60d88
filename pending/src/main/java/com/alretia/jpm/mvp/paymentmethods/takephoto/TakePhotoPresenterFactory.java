package com.alretia.jpm.mvp.paymentmethods.takephoto;

import bx.c_2;

import camera.CameraUseCase;

import app.network2.ConnectivityChecker;

import payments.PaymentMethodNavigator;

import app.permission.PermissionsManager;

public abstract class TakePhotoPresenterFactory implements c_2 {
    /**
     * Creates a new presenter on every call, with the camera, connectivity, permission and
     * navigation dependencies passed as given.
     */
    public static TakePhotoPresenter newInstance(CameraUseCase cameraUseCase, ConnectivityChecker connectivityChecker, PermissionsManager permissionsManager, PaymentMethodNavigator navigator) {
        return new TakePhotoPresenter(cameraUseCase, connectivityChecker, permissionsManager, navigator);
    }
}
