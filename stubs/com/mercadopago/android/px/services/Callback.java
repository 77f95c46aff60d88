// Stand-in for the Mercado Pago SDK's service Callback (no registry serves the SDK).
package com.mercadopago.android.px.services;

import com.mercadopago.android.px.model.exceptions.ApiException;

public abstract class Callback<T> {

    public abstract void success(T result);

    public abstract void failure(ApiException apiException);
}
