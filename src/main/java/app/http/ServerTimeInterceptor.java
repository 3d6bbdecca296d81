/*
 * Sets ServerClock from a response's Date header, but only when that response's round trip is the
 * shortest seen so far, because a quicker exchange leaves less doubt about when the server stamped
 * it.
 */
package app.http;

import android.text.TextUtils;

import co.rendavo.android.util.ServerClock;

import okhttp3.internal.http.HttpDate;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServerTimeInterceptor implements Interceptor {
    /**
     * Holds the shortest round trip so far in nanoseconds; the server time is
     * only taken from a faster response than any before.
     */
    long shortestRoundTripNanos = Long.MAX_VALUE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        final long startNanos = System.nanoTime();
        Response response = chain.proceed(request);
        long endNanos = System.nanoTime();
        // Times everything that runs after this interceptor in the chain, in nanoseconds.
        syncServerTime(endNanos - startNanos, response.headers());

        return response;
    }

    /**
     * Synchronized because the single shared client calls it from many threads that all update one
     * shortest value.
     */
    private synchronized void syncServerTime(long nano, Headers headers) {
        if (headers == null) {
            return;
        }
        // After a 120 ms exchange, an 80 ms one may update the clock but a 150 ms one is ignored.
        // A response without a parsable Date never lowers the bar.
        if (nano >= shortestRoundTripNanos) {
            return;
        }
        String dateString = headers.get("Date");
        if (!TextUtils.isEmpty(dateString)) {

            Date date = HttpDate.parse(dateString);

            if (null != date) {
                ServerClock.getInstance().setServerTime(date.getTime());
                shortestRoundTripNanos = nano;
            }
        }
    }
}
