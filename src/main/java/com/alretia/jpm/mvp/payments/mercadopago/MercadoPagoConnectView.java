package com.alretia.jpm.mvp.payments.mercadopago;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The view of connecting a Mercado Pago account (MercadoPagoConnectFragment): a web view whose
 * cookies can be cleared, a page to load, and the token handed back to the screen that opened it.
 */
public interface MercadoPagoConnectView extends BaseView {
    void clearCookies();

    void loadUrl(String url);

    void onTokenReceived(String token);
}
