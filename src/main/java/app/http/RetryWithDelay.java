package app.http;

import java.util.concurrent.TimeUnit;

/**
 * Retry function for an observable: each error waits delayMillis and resubscribes, up to
 * maxRetries times, then re-emits the error.
 */
public class RetryWithDelay implements mi.i_2<hi.n_2<? extends Throwable>, hi.n_2<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts across every use of this instance, so one instance must not be shared by several
     * streams.
     */
    private int attemptCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    private hi.n_2 retryAfterDelay(Throwable throwable) throws Exception {
        if (++attemptCount <= maxRetries) {
            return hi.n_2.t0(delayMillis, TimeUnit.MILLISECONDS);
        }
        return hi.n_2.w(throwable);
    }

    @Override
    public hi.n_2<?> apply(hi.n_2<? extends Throwable> throwableObservable) {
        return throwableObservable.B(throwable -> retryAfterDelay(throwable));
    }
}
