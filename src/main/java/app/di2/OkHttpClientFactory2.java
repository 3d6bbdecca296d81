/*
 * Builds an OkHttpClient from two interceptors. get first resolves the application interceptor
 * provider and then the network interceptor provider. It hands both to the module's
 * provideApiClient through the static provide, which throws if the module returns null. The static
 * provide also lets callers pass interceptors directly without providers.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> appInterceptor;

  private final Provider<Interceptor> networkInterceptor;

  public OkHttpClientFactory2(NetworkModule module, Provider<Interceptor> appInterceptor,
      Provider<Interceptor> networkInterceptor) {
    this.module = module;
    this.appInterceptor = appInterceptor;
    this.networkInterceptor = networkInterceptor;
  }

  public static OkHttpClientFactory2 create(NetworkModule module,
      Provider<Interceptor> appInterceptor, Provider<Interceptor> networkInterceptor) {
    return new OkHttpClientFactory2(module, appInterceptor, networkInterceptor);
  }

  public static OkHttpClient provide(NetworkModule module, Interceptor appInterceptor,
      Interceptor networkInterceptor) {
    return Preconditions.checkNotNull(module.provideApiClient(appInterceptor, networkInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Providers are read at call time and not in the constructor, so building this factory creates
    // no interceptor.
    return provide(module, appInterceptor.get(), networkInterceptor.get());
  }
}
