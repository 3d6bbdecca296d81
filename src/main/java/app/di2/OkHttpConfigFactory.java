/*
 * Supplies an okhttp3.Interceptor from NetworkModule.provideStethoInterceptor() and takes no
 * inputs besides the module; get() and the static proxy both end in that call.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the okhttp3.Interceptor that provideStethoInterceptor returns; this is the value the
 * OkHttpClientFactory wraps.
 */
public final class OkHttpConfigFactory implements Factory<okhttp3.Interceptor> {
  private final NetworkModule module;

  public OkHttpConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public okhttp3.Interceptor get() {
    return proxyProvideOkHttpConfig(module);
  }

  public static OkHttpConfigFactory create(NetworkModule module) {
    return new OkHttpConfigFactory(module);
  }

  public static okhttp3.Interceptor proxyProvideOkHttpConfig(NetworkModule instance) {
    // A null from the module is not passed on; the check throws NullPointerException carrying the
    // fixed message.
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
