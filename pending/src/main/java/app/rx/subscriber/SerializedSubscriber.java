/*
 * Wraps an Observer so that onNext, onError and onComplete reach it one at a time, even when
 * called from several threads. A call that finds another delivery in progress (the emitting flag,
 * guarded by the lock on this) stores its event as a NotificationLite entry in queue and returns.
 * The thread that set emitting delivers its own event and then, from onNext, drains the queue
 * through emitLoop. done marks termination: it is read without the lock as a fast path and checked
 * again inside it. onSubscribe must run before dispose or isDisposed, which use the upstream it
 * stores.
 */
package app.rx.subscriber;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Serializes the calls to another observer. Events that arrive while another one is being
 * delivered are queued and replayed afterwards by the emitting thread.
 */
public final class SerializedSubscriber implements Observer, Disposable {
    final Observer downstream;
    /**
     * When true, an error that arrives during a delivery is queued behind the events already
     * waiting; when false, it is placed ahead of them.
     */
    final boolean delayError;

    /**
     * Holds the events that arrive while emitting is set; it is created lazily with capacity hint
     * 4 and set back to null by emitLoop before each drain.
     */
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean done;
    /**
     * Read and written only inside synchronized blocks; it tells later callers whether they must
     * queue instead of calling downstream.
     */
    boolean emitting;
    Disposable upstream;
    public SerializedSubscriber(Observer downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(Observer downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    /**
     * Takes the whole queue under the lock and delivers it outside the lock, repeating until no
     * queue is left. emitting is cleared in the same synchronized block that finds the queue null,
     * so no event can be queued after that last check and be left undelivered. accept returns true
     * on a complete or error notification, and the loop then stops.
     */
    void emitLoop() {
        AppendOnlyLinkedArrayList<Object> q;
        for (;;) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        // A null item cancels upstream and is turned into a NullPointerException delivered through
        // onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);
        emitLoop();
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination is handed to RxJavaPlugins instead of being dropped.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // done is set before queuing, so every later signal is dropped or sent to
                    // RxJavaPlugins.
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        // setFirst puts the error at the head of the queue, so emitLoop hands it
                        // over before the events still waiting and then stops.
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }
}
