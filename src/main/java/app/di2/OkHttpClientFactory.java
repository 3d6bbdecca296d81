/*
 * Turns one okhttp3.Interceptor into an okhttp3.OkHttpClient via MediaModule.provideOkHttpClient.
 * get() asks the interceptor provider on each call and then the module, so every call yields
 * whatever client the module builds for that interceptor. The static proxy does the same with an
 * interceptor already in hand.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds okhttp3.OkHttpClient from the okhttp3.Interceptor value, which OkHttpConfigFactory supplies;
 * RetrofitFactory uses this client.
 */
public final class OkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final MediaModule module;

  private final javax.inject.Provider<okhttp3.Interceptor> interceptorProvider;

  public OkHttpClientFactory(MediaModule module, javax.inject.Provider<okhttp3.Interceptor> interceptor) {
    this.module = module;
    this.interceptorProvider = interceptor;
  }

  @Override 
  public okhttp3.OkHttpClient get() {
    return proxyProvideOkHttpClient(module, interceptorProvider.get());
  }

  public static OkHttpClientFactory create(MediaModule module,
      javax.inject.Provider<okhttp3.Interceptor> interceptor) {
    return new OkHttpClientFactory(module, interceptor);
  }

  public static okhttp3.OkHttpClient proxyProvideOkHttpClient(MediaModule instance,
      okhttp3.Interceptor interceptor) {
    // A null client is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
