package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.feature.home.HomeViewModel;
import lorrevik.com.muslim.android.hybrid.HybridHost;

/**
 * Exposes a HomeViewModel as HybridHost via bindWebHandler, so each get() resolves a HomeViewModel
 * first.
 */
public final class HybridHostFactory implements Factory<HybridHost> {
  private final HomeModule module;

  private final javax.inject.Provider<HomeViewModel> homeViewModelProvider;

  public HybridHostFactory(HomeModule module, javax.inject.Provider<HomeViewModel> homeViewModel) {
    this.module = module;
    this.homeViewModelProvider = homeViewModel;
  }

  @Override 
  public HybridHost get() {
    return proxyProvideHybridHost(module, homeViewModelProvider.get());
  }

  public static HybridHostFactory create(HomeModule module,
      javax.inject.Provider<HomeViewModel> homeViewModel) {
    return new HybridHostFactory(module, homeViewModel);
  }

  /**
   * Null from bindWebHandler throws with the fixed message.
   */
  public static HybridHost proxyProvideHybridHost(HomeModule instance,
      HomeViewModel homeViewModel) {
    return Preconditions.checkNotNull(
        instance.bindWebHandler(homeViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
