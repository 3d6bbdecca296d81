/*
 * Supplies the module's default OkHttp Interceptor. Each get goes through the static provide and
 * calls provideDefaultInterceptor again, so whether one instance is reused depends on the module;
 * a null return is rejected.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static InterceptorFactory create(NetworkModule module) {
    return new InterceptorFactory(module);
  }

  public static Interceptor provide(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideDefaultInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provide(module);
  }
}
