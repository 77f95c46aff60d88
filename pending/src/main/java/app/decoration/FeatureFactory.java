package app.decoration;

import dagger.internal.Factory;

import dec.DecManager;

public abstract class FeatureFactory implements Factory {
    /**
     * Returns a new DecorationPresenter on every call, wrapping the given DecManager.
     */
    public static DecorationPresenter create(DecManager decManager) {
        return new DecorationPresenter(decManager);
    }
}
