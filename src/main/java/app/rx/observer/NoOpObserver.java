/*
 * SingleObserver that ignores every signal: the Disposable is not kept, and both success values
 * and errors are dropped.
 */
package app.rx.observer;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

public class NoOpObserver<T> implements SingleObserver<T> {

    @Override
    public void onSuccess(T o) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
