/*
 * Relays signals from one upstream to a downstream subscriber and enforces two Reactive Streams
 * rules: a second onSubscribe, or a request that is not positive, cancels the stream and ends it
 * with an error. onSubscribe first hands this object to downstream, then stores the upstream with
 * deferredSetOnce, which forwards any amount already gathered in requested. HalfSerializer keeps
 * onNext from overlapping a terminal signal, using this object's integer value and the shared
 * errors holder.
 */
package app.reactive;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ResultSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {

    final Subscriber downstream;

    final AtomicThrowable errors;

    final AtomicLong requested;

    final AtomicReference upstream;

    final AtomicBoolean once;

    /**
     * Set by either terminal event; once it is true, cancel no longer reaches upstream.
     */
    volatile boolean done;

    public ResultSubscriber(Subscriber downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onComplete() {
        this.done = true;
        HalfSerializer.onComplete(this.downstream, this, this.errors);
    }

    @Override
    public void cancel() {
        if (!this.done) {
            SubscriptionHelper.cancel(this.upstream);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (this.once.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);
            // Runs after downstream.onSubscribe, so any requests made there are held in requested
            // and forwarded once the upstream is stored.
            SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, s);
        } else {
            // A duplicate subscription is cancelled, the current one is cancelled too, and
            // downstream gets an IllegalStateException.
            s.cancel();
            this.cancel();
            this.onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void onNext(Object t) {
        HalfSerializer.onNext(this.downstream, t, this, this.errors);
    }

    @Override
    public void onError(Throwable t) {
        this.done = true;
        HalfSerializer.onError(this.downstream, t, this, this.errors);
    }

    @Override
    public void request(long n) {
        // A zero or negative amount, such as request(0), cancels upstream and signals
        // IllegalArgumentException instead of being forwarded.
        if (n <= 0L) {
            this.cancel();
            this.onError(new IllegalArgumentException("\u00a73.9 violated: positive request amount required but it was " + n));
            return;
        }
        SubscriptionHelper.deferredRequest(this.upstream, this.requested, n);
    }
}
