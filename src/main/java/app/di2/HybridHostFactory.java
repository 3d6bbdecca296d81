/*
 * Turns a HomeViewModel into a LorrevikHandler by way of HomeModule.provideWebHandler. The view
 * model is the handler's only input, so any cost or failure in building it shows up inside each
 * get(). When the view model provider is a HomeViewModelFactory, its seven providers are read as
 * well.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.hybrid.LorrevikHandler;

/**
 * Exposes a HomeViewModel as LorrevikHandler via provideWebHandler, so each get() resolves a HomeViewModel
 * first.
 */
public final class HybridHostFactory implements Factory<LorrevikHandler> {
  private final HomeModule module;

  private final javax.inject.Provider<HomeViewModel> homeViewModelProvider;

  public HybridHostFactory(HomeModule module, javax.inject.Provider<HomeViewModel> homeViewModel) {
    this.module = module;
    this.homeViewModelProvider = homeViewModel;
  }

  @Override 
  public LorrevikHandler get() {
    // This class keeps no handler, so every call makes a fresh module call.
    return proxyProvideHybridHost(module, homeViewModelProvider.get());
  }

  public static HybridHostFactory create(HomeModule module,
      javax.inject.Provider<HomeViewModel> homeViewModel) {
    return new HybridHostFactory(module, homeViewModel);
  }

  /**
   * Null from provideWebHandler throws with the fixed message.
   */
  public static LorrevikHandler proxyProvideHybridHost(HomeModule instance,
      HomeViewModel homeViewModel) {
    return Preconditions.checkNotNull(
        instance.provideWebHandler(homeViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
