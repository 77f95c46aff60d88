package app.decoration;

import dagger.internal.Factory;

import dec.DecManager;

public abstract class FeatureFactory implements Factory {
    /**
     * Returns a new DecCashInRapiPagoPresenter on every call, wrapping the given DecManager.
     */
    public static DecCashInRapiPagoPresenter create(DecManager decManager) {
        return new DecCashInRapiPagoPresenter(decManager);
    }
}
