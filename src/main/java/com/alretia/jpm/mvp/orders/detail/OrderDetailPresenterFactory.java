/*
 * Builds a new OrderDetailPresenter on each newInstance call from a VelneLorService and a
 * ConnectivityChecker, passed to its constructor in that order.
 */
package com.alretia.jpm.mvp.orders.detail;

import dagger.internal.Factory;

import com.alretia.jpm.domain.velnelor.VelneLorService;

import app.network2.ConnectivityChecker;

public abstract class OrderDetailPresenterFactory implements Factory {
    public static OrderDetailPresenter newInstance(VelneLorService velneLorService, ConnectivityChecker connectivityChecker) {
        return new OrderDetailPresenter(velneLorService, connectivityChecker);
    }
}
