// Stand-in for Stetho's OkHttp interceptor (com.facebook.stetho.okhttp3; not served by the registry
// here). Stetho shows network calls in a desktop debugger, which this program has not: the
// interceptor passes each call on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
