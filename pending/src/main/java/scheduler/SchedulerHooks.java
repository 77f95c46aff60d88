/*
 * Lets two optional function hooks replace how Schedulers are created and looked up; a null hook
 * means the plain value is used. initScheduler either calls the Callable itself or hands the
 * Callable to the init hook, and onScheduler either returns its argument or passes it through the
 * scheduler hook. Failures inside a hook or a Callable go through Exceptions.propagate, which
 * rethrows unchecked ones as they are and wraps checked ones.
 */
package scheduler;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class SchedulerHooks {
    private static volatile Function initSchedulerHook;

    private static volatile Function schedulerHook;

    private SchedulerHooks() {
        throw new AssertionError("No instances.");
    }

    static Object applyHook(Function hook, Object t) {
        try {
            return hook.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyCallableHook(Function hook, Callable<Scheduler> t) {
        Scheduler result = (Scheduler) applyHook(hook, t);
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    static Scheduler callInitHook(Callable<Scheduler> r) {
        try {
            Scheduler result = r.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            // Reading the volatile field once into a local keeps the null check and the call on
            // the same hook even if the field changes concurrently.
            Function f = initSchedulerHook;
            if (f == null) {
                return callInitHook(scheduler);
            }
            return applyCallableHook(f, scheduler);
        }
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            Function f = schedulerHook;
            if (f == null) {
                return scheduler;
            }
            return (Scheduler) applyHook(f, scheduler);
        }
    }
}
