/*
 * Supplies retrofit2.Retrofit from NetworkModule.provideRetrofit, given an okhttp3.OkHttpClient
 * and a base URL String. get() asks the client provider first and the base URL provider second,
 * then calls the static proxy, which makes the module call and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the retrofit2.Retrofit from the module, an okhttp3.OkHttpClient client and a base URL string, each
 * fetched from its provider on every get().
 */
public final class RetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  public RetrofitFactory(
      NetworkModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> client,
      javax.inject.Provider<String> baseUrl) {
    this.module = module;
    this.clientProvider = client;
    this.baseUrlProvider = baseUrl;
  }

  @Override 
  public retrofit2.Retrofit get() {
    // The client is resolved before the base URL, so if building the client fails, the base URL
    // provider is never asked.
    return proxyProvideRetrofit(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> client,
      javax.inject.Provider<String> baseUrl) {
    return new RetrofitFactory(module, client, baseUrl);
  }

  public static retrofit2.Retrofit proxyProvideRetrofit(NetworkModule instance, okhttp3.OkHttpClient client,
      String baseUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
