/*
 * RxJava retryWhen handler. Each upstream error maps to a timer of delayMillis, and the timer's
 * emission resubscribes the source. Once maxRetries errors have been retried, the next error ends
 * the stream with that error.
 */
package app.http;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements io.reactivex.functions.Function<io.reactivex.Observable<? extends Throwable>, io.reactivex.Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts every error this instance sees and is never reset, so one instance shared across
     * subscriptions shares the retry budget. With maxRetries 2, errors one and two retry after the
     * delay, and error three is passed on.
     */
    private int attemptCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    private io.reactivex.Observable retryAfterDelay(Throwable throwable) throws Exception {
        if (++attemptCount <= maxRetries) {
            return io.reactivex.Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
        }
        return io.reactivex.Observable.error(throwable);
    }

    @Override
    public io.reactivex.Observable<?> apply(io.reactivex.Observable<? extends Throwable> throwableObservable) {
        return throwableObservable.flatMap(throwable -> retryAfterDelay(throwable));
    }
}
