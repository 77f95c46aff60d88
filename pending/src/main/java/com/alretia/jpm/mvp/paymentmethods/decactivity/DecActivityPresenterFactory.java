package com.alretia.jpm.mvp.paymentmethods.decactivity;

import bx.c_2;

import com.alretia.jpm.domain.dec.DecInteractor;

import app.network2.ConnectivityChecker;

public abstract class DecActivityPresenterFactory implements c_2 {
    /**
     * Creates a new presenter on every call and passes the three dependencies through unchanged.
     */
    public static DecActivityPresenter newInstance(DecInteractor decInteractor, ConnectivityChecker connectivityChecker, DecActivityModel model) {
        return new DecActivityPresenter(decInteractor, connectivityChecker, model);
    }
}
