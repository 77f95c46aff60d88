package app.rx.completable;

import java.util.concurrent.atomic.AtomicReference;

import gx.c_2;
import gx.d_2;
import gx.q_2;

import kx.f_2;

public final class CompletableObserveOn extends gx.b_2 {
    final d_2 source;
    final q_2 scheduler;

    public CompletableObserveOn(d_2 source, q_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    // The source is subscribed to from the scheduler
    @Override
    protected void g(c_2 observer) {
        ObserveOnObserver parent = new ObserveOnObserver(observer, source);

        // Downstream receives the parent before scheduling, so it can dispose before the source is
        // subscribed.
        observer.d(parent);

        ix.b_2 d = scheduler.b(parent);

        // Stored in task so that b() reaches the scheduled work as well.
        parent.task.a(d);
    }

    static final class ObserveOnObserver extends AtomicReference<ix.b_2> implements c_2, ix.b_2, Runnable {

        final c_2 downstream;
        /**
         * Holds the source, not a scheduler; run() subscribes this observer to it.
         */
        final d_2 scheduler;

        final f_2 task;

        ObserveOnObserver(c_2 downstream, d_2 source) {
            this.downstream = downstream;
            this.scheduler = source;
            task = new f_2();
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
            kx.c_2.a(this);
            task.b();
        }

        @Override
        public void d(ix.b_2 d) {
            kx.c_2.s(this, d);
        }

        @Override
        public boolean e() {
            return kx.c_2.c((ix.b_2) get());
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
