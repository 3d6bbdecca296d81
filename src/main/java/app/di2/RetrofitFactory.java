package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the retrofit2.s_2 from the module, an okhttp3.d0 client and a base URL string, each
 * fetched from its provider on every get().
 */
public final class RetrofitFactory implements Factory<retrofit2.s_2> {
  private final NetworkModule module;

  private final ui.a_2<okhttp3.d0> clientProvider;

  private final ui.a_2<String> baseUrlProvider;

  public RetrofitFactory(
      NetworkModule module,
      ui.a_2<okhttp3.d0> client,
      ui.a_2<String> baseUrl) {
    this.module = module;
    this.clientProvider = client;
    this.baseUrlProvider = baseUrl;
  }

  /**
   * Both providers are read on each call, so with unscoped providers each call gets a fresh client
   * and URL.
   */
  @Override 
  public retrofit2.s_2 get() {
    return proxyProvideRetrofit(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module,
      ui.a_2<okhttp3.d0> client,
      ui.a_2<String> baseUrl) {
    return new RetrofitFactory(module, client, baseUrl);
  }

  /**
   * A null from provideRetrofit fails here with the fixed message instead of reaching callers.
   */
  public static retrofit2.s_2 proxyProvideRetrofit(NetworkModule instance, okhttp3.d0 client,
      String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
