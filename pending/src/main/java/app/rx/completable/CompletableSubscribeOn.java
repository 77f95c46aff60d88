package app.rx.completable;

import java.util.concurrent.atomic.AtomicReference;

import gx.c_2;
import gx.d_2;
import gx.q_2;

/**
 * Subscribes to the source directly; completion and errors are handed to the scheduler before
 * reaching the downstream.
 */
public final class CompletableSubscribeOn extends gx.b_2 {

    final d_2 source;
    final q_2 scheduler;

    public CompletableSubscribeOn (d_2 source, q_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void g(c_2 observer) {
        source.a(new SubscribeOnObserver(observer, scheduler));
    }

    static final class SubscribeOnObserver extends AtomicReference<ix.b_2>
            implements c_2, ix.b_2, Runnable {

        final c_2 downstream;
        Throwable error;
        final q_2 resumeScheduler;

        SubscribeOnObserver (c_2 downstream, q_2 resumeScheduler) {
            this.downstream = downstream;
            this.resumeScheduler = resumeScheduler;
        }

        // Terminal events are delivered to the downstream from the scheduler
        @Override
        public void a() {
            kx.c_2.d(this, resumeScheduler.b(this));
        }

        @Override
        public void b() {
            kx.c_2.a(this);
        }

        @Override
        public void d(ix.b_2 disposable) {
            if (kx.c_2.s(this, disposable)) {
                downstream.d(this);
            }
        }

        @Override
        public boolean e() {
            return kx.c_2.c((ix.b_2) get());
        }

        @Override
        public void onError(Throwable throwable) {
            // Must be stored before scheduling, so run() finds it and signals onError rather than
            // completion.
            error = throwable;
            kx.c_2.d(this, resumeScheduler.b(this));
        }

        @Override
        public void run() {
            // A null error here means the source completed normally.
            Throwable ex = error;
            if (ex != null) {
                // Cleared before delivery, so the throwable is not kept after it is passed
                // downstream.
                error = null;
                downstream.onError(ex);
            } else {
                downstream.a();
            }
        }
    }
}
