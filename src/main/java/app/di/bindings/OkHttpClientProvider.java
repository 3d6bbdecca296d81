package app.di.bindings;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

/**
 * Every get() builds a new OkHttpClient around the provided Interceptor; nothing caches the client here.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {

  private final Provider<Interceptor> okHttpClientProvider;

  public OkHttpClientProvider(Provider<Interceptor> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientProvider create(Provider<Interceptor> okHttpClient) {
    return new OkHttpClientProvider(okHttpClient);
  }

  /**
   * Static path taking the Interceptor directly, with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(Interceptor okHttpClient) {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
