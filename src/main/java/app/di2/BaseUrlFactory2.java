/*
 * Supplies the base URL string. get and the static provide both call the module's provideBaseUrl
 * and throw if it returns null. Nothing is cached here, so each get asks the module again.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory2 implements Factory<String> {
  private final NetworkModule module;

  public BaseUrlFactory2(NetworkModule module) {
    this.module = module;
  }

  public static BaseUrlFactory2 create(NetworkModule module) {
    return new BaseUrlFactory2(module);
  }

  public static String provide(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(module);
  }
}
