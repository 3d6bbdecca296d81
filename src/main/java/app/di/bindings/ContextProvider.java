/*
 * Dagger factory for Context that returns AppComponentBase.provideContext, which is the
 * Application itself. get() and the static proxy use the same null check, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package app.di.bindings;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppComponentBase module;

  public ContextProvider(AppComponentBase module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextProvider create(AppComponentBase module) {
    return new ContextProvider(module);
  }

  public static Context proxyProvideContext(AppComponentBase instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
