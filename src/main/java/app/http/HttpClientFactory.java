/*
 * Builds one shared OkHttp client and hands it out on every call. The client has a 50 MiB disk
 * cache, one-minute timeouts and a fixed chain of application interceptors, which run in the order
 * they are added. A request is first checked by the whitelist step, then rewritten by the hybrid
 * proxy, then passed to the retry loop; within each attempt the auth headers are set and the round
 * trip is timed. The hybrid step can mark a request with a SIG header, which the header step reads
 * and then removes before sending.
 */
package app.http;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.RemoteConfig;

import app.account.TokenManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.CrashReporter;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Factory to hold http client instance
 */
class HttpClientFactory {

    /**
     * Built lazily by getClient and kept for the life of the process; later calls ignore their
     * arguments.
     */
    private static OkHttpClient client = null;

    /**
     * First built the client with common settings
     */
    private static OkHttpClient buildClient(Application application, TokenManager tokenManager, RemoteConfig remoteConfig, CrashReporter crashReporter) {
        File cacheDir = new File(application.getCacheDir(), "http");
        // 50 * 1024 * 1024 = 52,428,800 bytes, stored in an "http" folder under the app cache
        // directory.
        Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);

        ServerTimeInterceptor serverTimeInterceptor = new ServerTimeInterceptor();
        Interceptor addHeadersInterceptor = (chain) -> addRequestHeaders(application, crashReporter, tokenManager, chain);
        RetryInterceptor retryInterceptor = new RetryInterceptor.RetryInterceptorBuilder()
                .setMaxRetries(3)
                .setDelayMillis(3000)
                .build();
        HybridRequestInterceptor hybridRequestInterceptor = new HybridRequestInterceptor(remoteConfig);
        ApiWhitelistInterceptor apiWhitelistInterceptor = new ApiWhitelistInterceptor();
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(false)
                .addInterceptor(apiWhitelistInterceptor)
                .addInterceptor(hybridRequestInterceptor)
                .addInterceptor(retryInterceptor)
                .addInterceptor(addHeadersInterceptor)
                .addInterceptor(serverTimeInterceptor)
                .build();
    }

    /**
     * Get the http client instance
     *
     * @return {@link OkHttpClient} client instance
     */
    static OkHttpClient getClient(Application application, TokenManager tokenManager, RemoteConfig remoteConfig, CrashReporter crashReporter) {
        if (client == null) {
            synchronized (HttpClientFactory.class) {
                if (client == null) {
                    // A null application falls back to Utils.getApp().
                    client = buildClient(application == null ? Utils.getApp() : application,
                            tokenManager, remoteConfig, crashReporter);
                }
            }
        }

        return client;
    }

    private static Response addRequestHeaders(Application application, CrashReporter crashReporter, TokenManager tokenManager, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // A null pointer thrown while building the user agent is reported, and the request is
        // still sent without that header.
        try {
            requestBuilder.addHeader("User-Agent", JsonUtils.getUserAgent(application));
        } catch (NullPointerException e) {
            crashReporter.logError(e);
        }
        // A hybrid request aimed at a host other than the configured API host arrives with SIG set
        // to "false", so no token is attached to it.
        if ("false".equals(originalRequest.header("SIG"))) {
            requestBuilder.removeHeader("Authorization");
        } else {
            if (!TextUtils.isEmpty(tokenManager.getToken())) {
                // header() replaces any Authorization value already present; a null or empty token
                // leaves the request as it was.
                requestBuilder.header("Authorization", tokenManager.getToken());
            }
        }
        // SIG only passes a signal between interceptors, so it is stripped in both branches before
        // the request goes out.
        requestBuilder.removeHeader("SIG");
        return chain.proceed(requestBuilder.build());
    }
}
