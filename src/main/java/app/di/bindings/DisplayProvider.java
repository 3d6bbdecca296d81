/*
 * Dagger factory for Display. It resolves a Context and passes it to
 * AppComponentBase.provideDisplay, which looks up the WindowManager's default display. The static
 * proxy takes the Context directly. Both throw a NullPointerException if no display comes back.
 */
package app.di.bindings;

import android.content.Context;
import android.view.Display;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayProvider implements Factory<Display> {
  private final AppComponentBase module;

  private final Provider<Context> contextProvider;

  public DisplayProvider(AppComponentBase module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    // The Context provider is asked again on every get(), so nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideDisplay(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DisplayProvider create(AppComponentBase module,
      Provider<Context> contextProvider) {
    return new DisplayProvider(module, contextProvider);
  }

  public static Display proxyProvideDisplay(AppComponentBase instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDisplay(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
