package app.rx.observer;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Every callback, including onError, is ignored, so errors passed here are dropped.
 */
public class NoOpObserver implements SingleObserver {

    @Override
    public void c(Object o) {

    }

    @Override
    public void d(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
