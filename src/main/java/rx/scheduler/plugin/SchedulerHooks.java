/*
 * Lets an optional hook replace or wrap RxJava Scheduler instances. createScheduler() either calls
 * the supplied Callable directly or hands it to callableHook, and wrapScheduler() passes a
 * scheduler through schedulerHook or returns it unchanged. Both hooks are volatile and each method
 * copies its hook into a local first, so the null check and the call see the same function even if
 * the field changes in between. Failures go through Exceptions.propagate, which rethrows unchecked
 * exceptions and errors as they are and wraps checked ones in RuntimeException.
 */
package rx.scheduler.plugin;

import app.function.ThrowingFunction;
import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerHooks {
    private static volatile ThrowingFunction<Callable<Scheduler>, Scheduler> callableHook;
    private static volatile ThrowingFunction<Scheduler, Scheduler> schedulerHook;

    static <T, R> R applyHook(ThrowingFunction<T, R> function, T value) {
        try {
            return function.apply(value);
        } catch (Throwable e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    static Scheduler applySchedulerHook(ThrowingFunction<Callable<Scheduler>, Scheduler> function, Callable<Scheduler> callable) {
        Scheduler scheduler = applyHook(function, callable);
        // The hook's result must not be null, matching the check made in callDefault.
        Objects.requireNonNull(scheduler, "Scheduler Callable returned null");
        return scheduler;
    }

    static Scheduler callDefault(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            // This NullPointerException is raised inside the try, and propagate rethrows it
            // unchanged because it is already unchecked.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }

    public static Scheduler createScheduler(Callable<Scheduler> schedulerCallable) {
        Objects.requireNonNull(schedulerCallable, "scheduler == null");
        ThrowingFunction<Callable<Scheduler>, Scheduler> createFunction = callableHook;
        if (createFunction == null) {
            return callDefault(schedulerCallable);
        }
        return applySchedulerHook(createFunction, schedulerCallable);
    }

    public static Scheduler wrapScheduler(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        ThrowingFunction<Scheduler, Scheduler> function = schedulerHook;
        if (function == null) {
            return scheduler;
        }
        return applyHook(function, scheduler);
    }
}
