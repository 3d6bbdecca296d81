/*
 * Supplies a String taken from MediaModule.provideUserAgent() and needs nothing besides the module
 * itself; a null result throws NullPointerException carrying the fixed message.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  private final MediaModule module;

  public BaseUrlFactory(MediaModule module) {
    this.module = module;
  }

  @Override 
  public String get() {
    return proxyProvideBaseUrl(module);
  }

  public static BaseUrlFactory create(MediaModule module) {
    return new BaseUrlFactory(module);
  }

  /**
   * get() calls this every time, so the module method runs once per request.
   */
  public static String proxyProvideBaseUrl(MediaModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
