package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds okhttp3.d0 from the okhttp3.a0_2 value, which OkHttpConfigFactory supplies;
 * RetrofitFactory uses this client.
 */
public final class OkHttpClientFactory implements Factory<okhttp3.d0> {
  private final MediaModule module;

  private final ui.a_2<okhttp3.a0_2> interceptorProvider;

  public OkHttpClientFactory(MediaModule module, ui.a_2<okhttp3.a0_2> interceptor) {
    this.module = module;
    this.interceptorProvider = interceptor;
  }

  @Override 
  public okhttp3.d0 get() {
    return proxyProvideOkHttpClient(module, interceptorProvider.get());
  }

  public static OkHttpClientFactory create(MediaModule module,
      ui.a_2<okhttp3.a0_2> interceptor) {
    return new OkHttpClientFactory(module, interceptor);
  }

  /**
   * Null from provideOkHttpClient throws with the fixed message.
   */
  public static okhttp3.d0 proxyProvideOkHttpClient(MediaModule instance,
      okhttp3.a0_2 interceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
