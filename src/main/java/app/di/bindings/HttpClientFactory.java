package app.di.bindings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.t_2;

public class HttpClientFactory {
    // builds a client with two 20 second timeouts and the given component added
    static OkHttpClient buildOkHttpClient(t_2 interceptor){
        return new OkHttpClient.Builder()
                .q(20, TimeUnit.SECONDS)
                .g(20, TimeUnit.SECONDS)
                .j(interceptor)
                .build();
    }
}
