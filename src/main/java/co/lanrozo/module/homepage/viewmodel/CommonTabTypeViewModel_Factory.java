/*
 * Builds CommonTabTypeViewModel objects for Dagger, pulling a CommonHomePageRepo from the stored
 * provider each time get runs and handing it to the constructor through newInstance.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.lanrozo.module.homepage.repo.CommonHomePageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonTabTypeViewModel_Factory implements Factory<CommonTabTypeViewModel> {
  /**
   * Held rather than resolved, so the provider is asked again on every get call instead of once
   * when the factory is built.
   */
  private final Provider<CommonHomePageRepo> repoProvider;

  public CommonTabTypeViewModel_Factory(Provider<CommonHomePageRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CommonTabTypeViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CommonTabTypeViewModel_Factory create(
      Provider<CommonHomePageRepo> repoProvider) {
    return new CommonTabTypeViewModel_Factory(repoProvider);
  }

  public static CommonTabTypeViewModel newInstance(CommonHomePageRepo repo) {
    return new CommonTabTypeViewModel(repo);
  }
}
