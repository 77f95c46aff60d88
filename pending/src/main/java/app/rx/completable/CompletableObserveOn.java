/*
 * Defers subscription to a CompletableSource onto a Scheduler, while terminal events pass straight
 * to the downstream on whatever thread the source signals from. subscribeActual hands the
 * downstream an ObserveOnObserver as its Disposable, then schedules that same object as a Runnable
 * and keeps the returned task in its SequentialDisposable. When the task runs, it subscribes the
 * observer to the source, whose Disposable lands in the observer's own atomic reference, so
 * dispose cancels both the scheduled task and the upstream.
 */
package app.rx.completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class CompletableObserveOn extends io.reactivex.Completable {
    final CompletableSource source;
    final Scheduler scheduler;

    public CompletableObserveOn(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    // The source is subscribed to from the scheduler
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        ObserveOnObserver parent = new ObserveOnObserver(observer, source);

        observer.onSubscribe(parent);

        io.reactivex.disposables.Disposable d = scheduler.scheduleDirect(parent);

        // If the downstream already disposed, the SequentialDisposable is disposed and replace
        // disposes d at once, cancelling the scheduled subscription.
        parent.task.replace(d);
    }

    static final class ObserveOnObserver extends AtomicReference<io.reactivex.disposables.Disposable> implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {

        final CompletableObserver downstream;
        final CompletableSource scheduler;

        final SequentialDisposable task;

        ObserveOnObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.scheduler = source;
            task = new SequentialDisposable();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // setOnce accepts only the first upstream Disposable; a later one, or one arriving
            // after dispose, is disposed instead.
            io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d);
        }

        @Override
        public boolean isDisposed() {
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void run() {
            scheduler.subscribe(this);
        }
    }
}
