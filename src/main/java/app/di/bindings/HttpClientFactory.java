package app.di.bindings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

public class HttpClientFactory {
    // builds a client with two 20 second timeouts and the given component added
    static OkHttpClient buildOkHttpClient(Interceptor interceptor){
        return new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }
}
