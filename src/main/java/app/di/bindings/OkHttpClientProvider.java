package app.di.bindings;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.t_2;

import ui.Provider;

/**
 * Every get() builds a new OkHttpClient around the provided t_2; nothing caches the client here.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {

  private final Provider<t_2> okHttpClientProvider;

  public OkHttpClientProvider(Provider<t_2> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientProvider create(Provider<t_2> okHttpClient) {
    return new OkHttpClientProvider(okHttpClient);
  }

  /**
   * Static path taking the t_2 directly, with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(t_2 okHttpClient) {
    return Preconditions.checkNotNull(
        HttpClientFactory.buildOkHttpClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
