/*
 * Builds a new DecActivityPresenter on each newInstance call, passing the DecInteractor,
 * ConnectivityChecker and DecActivityModel to its constructor in that order.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity;

import dagger.internal.Factory;

import com.alretia.jpm.domain.dec.DecInteractor;

import app.network2.ConnectivityChecker;

public abstract class DecActivityPresenterFactory implements Factory {
    public static DecActivityPresenter newInstance(DecInteractor decInteractor, ConnectivityChecker connectivityChecker, DecActivityModel model) {
        return new DecActivityPresenter(decInteractor, connectivityChecker, model);
    }
}
