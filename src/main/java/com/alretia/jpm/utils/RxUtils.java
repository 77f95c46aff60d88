/*
 * Runs a callback on the main-thread scheduler after a delay, and installs a process-wide RxJava
 * error handler that sorts errors no subscriber could receive. The two schedule methods build the
 * same chain: a completed Completable delayed by the given amount, subscribed on the background
 * scheduler and observed on the main one. They differ only in the time unit. Disposing the
 * returned Disposable before the delay ends keeps the action from running.
 */
package com.alretia.jpm.utils;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import app.livedata.SchedulerProvider;

public final class RxUtils {

    public static Disposable scheduleMillis(int time, final RxUtils.Action action) {
        // This subscribe() call has no error consumer, so an exception thrown by the action goes
        // to RxJava's global error handling instead of the caller.
        return Completable.complete()
                .delay(time, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.mainThread())
                .doOnComplete(action::run)
                .subscribe();
    }

    public static Disposable scheduleSeconds(int time, final RxUtils.Action action) {
        return Completable.complete()
                .delay(time, TimeUnit.SECONDS)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.mainThread())
                .doOnComplete(action::run)
                .subscribe();
    }

    private RxUtils() {
    }

    // Network errors and interruptions are ignored; programming errors go to the thread's handler.
    private static void handleUndeliverable(Throwable undeliverable) {
        Throwable throwable = undeliverable;

        // UndeliverableException only wraps the real error, so one level is unwrapped before the
        // type checks.
        if (throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }

        if (throwable instanceof IOException || throwable instanceof SocketException) {
            return;
        }
        if (throwable instanceof InterruptedException) {
            return;
        }
        if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
            // These errors go to the current thread's uncaught-exception handler, which gives them
            // the same handling as an uncaught throw on this thread instead of a log line.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(
                    Thread.currentThread(),
                    throwable
            );
            return;
        }
        if (throwable instanceof IllegalStateException) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(
                    Thread.currentThread(),
                    throwable
            );
            return;
        }

        // Any other type is only logged.
        LogUtils2.logInfo("Undeliverable exception received, not sure what to do: %s", throwable);
    }

    public static void installErrorHandler() {
        // Replaces any handler set earlier. Errors raised before this call do not reach
        // handleUndeliverable.
        RxJavaPlugins.setErrorHandler(throwable -> handleUndeliverable(throwable));
    }

    /**
     * The callback the schedule methods run on the main thread; it takes no input and returns
     * nothing.
     */
    public interface Action {
        void run();
    }
}
