/*
 * Dagger factory for DisplaySize. It takes the Display from its provider and lets AppComponentBase
 * measure the real screen size. The static proxy does the same for a given Display. Both reject a
 * null result with a NullPointerException.
 */
package app.di.bindings;

import android.view.Display;

import com.bravevan.quran.model.DisplaySize;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplaySizeProvider implements Factory<DisplaySize> {
  private final AppComponentBase module;

  private final Provider<Display> displayProvider;

  public DisplaySizeProvider(AppComponentBase module, Provider<Display> displayProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
  }

  @Override
  public DisplaySize get() {
    // The Display is resolved anew on each call, so a fresh DisplaySize is built every time get()
    // runs.
    return Preconditions.checkNotNull(
        module.provideDisplaySize(displayProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DisplaySizeProvider create(AppComponentBase module,
      Provider<Display> displayProvider) {
    return new DisplaySizeProvider(module, displayProvider);
  }

  public static DisplaySize proxyProvideDisplaySize(
      AppComponentBase instance, Display display) {
    return Preconditions.checkNotNull(
        instance.provideDisplaySize(display),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
