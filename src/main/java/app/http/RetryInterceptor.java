/*
 * Repeats a request while the response is missing or not successful (outside 2xx), sleeping a
 * fixed delay on the calling thread before each new attempt. The builder turns a requested retry
 * count n into a stored limit of n - 1, and the loop's "<=" test gives back exactly n retries.
 */
package app.http;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetries;
    private final long delayMillis;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // With setMaxRetries(3), the stored limit is 2. tryCount then goes 0, 1, 2 before failing
        // the test at 3, giving at most 3 retries and 4 attempts, and the last response is
        // returned whether or not it succeeded.
        int tryCount = 0;

        while ((response == null || !response.isSuccessful())
                && tryCount <= maxRetries) {
            try {
                // Blocks the thread for delayMillis before each retry; HttpClientFactory sets this
                // to 3000 ms.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the interruption is surfaced as the I/O
                // exception type OkHttp expects.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            tryCount++;
            // The previous response is closed before the next attempt so its connection is
            // released.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

    private RetryInterceptor(RetryInterceptorBuilder builder) {
        this.maxRetries = builder.maxRetries;
        this.delayMillis = builder.delayMillis;
    }

    public static final class RetryInterceptorBuilder {

        /**
         * The default limit of 0 still allows one retry, and setMaxRetries with zero or less
         * leaves it in place.
         */
        private int maxRetries = 0;
        private long delayMillis = 1000;

        public RetryInterceptorBuilder() {
        }

        public RetryInterceptor build() {
            return new RetryInterceptor(this);
        }

        public RetryInterceptorBuilder setMaxRetries(int maxRetries) {
            if (maxRetries <= 0) {
                return this;
            }
            // Stored one lower to offset the "<=" test in intercept.
            this.maxRetries = maxRetries - 1;
            return this;
        }

        public RetryInterceptorBuilder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }
    }
}
