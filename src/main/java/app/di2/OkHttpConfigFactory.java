package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the okhttp3.a0_2 that provideStethoInterceptor returns; this is the value the
 * OkHttpClientFactory wraps.
 */
public final class OkHttpConfigFactory implements Factory<okhttp3.a0_2> {
  private final NetworkModule module;

  public OkHttpConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public okhttp3.a0_2 get() {
    return proxyProvideOkHttpConfig(module);
  }

  public static OkHttpConfigFactory create(NetworkModule module) {
    return new OkHttpConfigFactory(module);
  }

  /**
   * Null from the module throws at once with the fixed message.
   */
  public static okhttp3.a0_2 proxyProvideOkHttpConfig(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
