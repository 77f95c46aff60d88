package com.alretia.jpm.mvp.orders.detail;

import bx.c_2;

import com.alretia.jpm.domain.velnelor.VelneLorService;

import app.network2.ConnectivityChecker;

public abstract class OrderDetailPresenterFactory implements c_2 {
    /**
     * Builds a fresh presenter on every call. Nothing is cached or shared between instances.
     */
    public static OrderDetailPresenter newInstance(VelneLorService velneLorService, ConnectivityChecker connectivityChecker) {
        return new OrderDetailPresenter(velneLorService, connectivityChecker);
    }
}
