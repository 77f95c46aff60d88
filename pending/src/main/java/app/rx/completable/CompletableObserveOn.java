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
    protected void g(CompletableObserver observer) {
        ObserveOnObserver parent = new ObserveOnObserver(observer, source);

        // Downstream receives the parent before scheduling, so it can dispose before the source is
        // subscribed.
        observer.d(parent);

        io.reactivex.disposables.Disposable d = scheduler.b(parent);

        // Stored in task so that b() reaches the scheduled work as well.
        parent.task.a(d);
    }

    static final class ObserveOnObserver extends AtomicReference<io.reactivex.disposables.Disposable> implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {

        final CompletableObserver downstream;
        /**
         * Holds the source, not a scheduler; run() subscribes this observer to it.
         */
        final CompletableSource scheduler;

        final SequentialDisposable task;

        ObserveOnObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.scheduler = source;
            task = new SequentialDisposable();
        }

        /**
         * Events pass straight through on whatever thread the source signals them.
         */
        @Override
        public void a() {
            downstream.a();
        }

        @Override
        public void b() {
            io.reactivex.internal.disposables.DisposableHelper.a(this);
            task.b();
        }

        @Override
        public void d(io.reactivex.disposables.Disposable d) {
            io.reactivex.internal.disposables.DisposableHelper.s(this, d);
        }

        @Override
        public boolean e() {
            return io.reactivex.internal.disposables.DisposableHelper.c((io.reactivex.disposables.Disposable) get());
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void run() {
            scheduler.a(this);
        }
    }
}
