// Stand-in for the Mercado Pago SDK's network set-up (no registry serves the SDK); the stand-in
// makes no network calls, so there is nothing to set up.
package com.mercadopago.android.px.internal.di;

import android.content.Context;

public final class NetworkModule {

    private NetworkModule() {
    }

    public static void initialize(Context context) {
    }
}
