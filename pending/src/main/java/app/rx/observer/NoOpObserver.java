package app.rx.observer;

import gx.t;

import ix.b_2;

/**
 * Every callback, including onError, is ignored, so errors passed here are dropped.
 */
public class NoOpObserver implements t {

    @Override
    public void c(Object o) {

    }

    @Override
    public void d(b_2 disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
