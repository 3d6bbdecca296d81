/*
 * Supplies HomeNavigation by passing a NavigationHandler from its provider into
 * HomeModule.provideHomeNavigation. The instance get() resolves the handler on each call, and the
 * static proxy serves callers that already hold a handler and applies the same null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.navigation2.NavigationHandler;
import lorrevik.com.muslim.android.feature.home.HomeNavigation;

public final class HomeNavigationFactory implements Factory<HomeNavigation> {
  private final HomeModule module;

  private final javax.inject.Provider<NavigationHandler> navigationHandlerProvider;

  public HomeNavigationFactory(HomeModule module, javax.inject.Provider<NavigationHandler> navigationHandler) {
    this.module = module;
    this.navigationHandlerProvider = navigationHandler;
  }

  @Override 
  public HomeNavigation get() {
    // The handler is resolved before the module is called, so a failure in the handler provider
    // stops the build before provideHomeNavigation runs.
    return proxyProvideHomeNavigation(module, navigationHandlerProvider.get());
  }

  public static HomeNavigationFactory create(HomeModule module,
      javax.inject.Provider<NavigationHandler> navigationHandler) {
    return new HomeNavigationFactory(module, navigationHandler);
  }

  public static HomeNavigation proxyProvideHomeNavigation(HomeModule instance,
      NavigationHandler navigationHandler) {
    return Preconditions.checkNotNull(
        instance.provideHomeNavigation(navigationHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
