package com.alretia.jpm.mvp.payments.mercadopago;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter MercadoPagoConnectFragment is built on. The fragment calls only onWebViewSetup
 * and onPageFinished; nothing in the tree says which page loads or how the token is read from
 * it, so it holds no more than those two.
 */
public final class MercadoPagoConnectPresenter extends BasePresenter<MercadoPagoConnectView> {

    @Inject
    public MercadoPagoConnectPresenter() {
    }

    /**
     * Told before the web view is set up, on the first setup and on every reload.
     */
    public void onWebViewSetup() {
    }

    /**
     * Told of each page the web view finishes loading.
     */
    public void onPageFinished(String url) {
    }
}
