package app.rx.observer;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Every callback, including onError, is ignored, so errors passed here are dropped.
 */
public class NoOpObserver implements SingleObserver {

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
