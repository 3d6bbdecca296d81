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

  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientProvider(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientProvider create(Provider<Interceptor> interceptor) {
    return new OkHttpClientProvider(interceptor);
  }

  /**
   * Static path taking the Interceptor directly, with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
