/*
 * Dagger factory for the cache File that delegates to AppComponentBase.provideCacheDir. Both get()
 * and the static proxy throw a NullPointerException if that returns null. Neither keeps the
 * result, so every call asks the Application again.
 */
package app.di.bindings;

import java.io.File;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CacheDirProvider implements Factory<File> {
  private final AppComponentBase module;

  public CacheDirProvider(AppComponentBase module) {
    this.module = module;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheDirProvider create(AppComponentBase module) {
    return new CacheDirProvider(module);
  }

  public static File proxyProvideCacheDir(AppComponentBase instance) {
    return Preconditions.checkNotNull(
        instance.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
