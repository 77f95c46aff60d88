/*
 * Subscribes to a CompletableSource on the calling thread and moves its terminal signal onto a
 * Scheduler before it reaches the downstream. The SubscribeOnObserver is passed to the source and
 * forwards itself to the downstream as the Disposable. On completion or error it schedules itself
 * as a Runnable. The scheduled task replaces the upstream Disposable in the atomic reference, so a
 * later dispose cancels the pending delivery.
 */
package app.rx.completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class CompletableSubscribeOn extends io.reactivex.Completable {

    final CompletableSource source;
    final Scheduler scheduler;

    public CompletableSubscribeOn (CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SubscribeOnObserver(observer, scheduler));
    }

    static final class SubscribeOnObserver extends AtomicReference<io.reactivex.disposables.Disposable>
            implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {

        final CompletableObserver downstream;
        /**
         * Written by onError before scheduling and read by run; null there means the terminal
         * event was completion.
         */
        Throwable error;
        final Scheduler resumeScheduler;

        SubscribeOnObserver (CompletableObserver downstream, Scheduler resumeScheduler) {
            this.downstream = downstream;
            this.resumeScheduler = resumeScheduler;
        }

        // Terminal events are delivered to the downstream from the scheduler
        @Override
        public void onComplete() {
            io.reactivex.internal.disposables.DisposableHelper.replace(this, resumeScheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            // Only an accepted upstream reaches the downstream; a second Disposable, or one
            // arriving after dispose, is disposed by setOnce and nothing is forwarded.
            if (io.reactivex.internal.disposables.DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
            io.reactivex.internal.disposables.DisposableHelper.replace(this, resumeScheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                // Cleared before delivery so the observer no longer holds the Throwable once it is
                // passed on.
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }
}
