package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Produces HomeBannerRepository, a new one per get(), needing only the ApiFactory.
 */
public final class AccountRepo_Factory implements Factory<HomeBannerRepository> {

  private final a_2<ApiFactory> localProvider;

  public AccountRepo_Factory(a_2<ApiFactory> localProvider) {
    this.localProvider = localProvider;
  }

  public static AccountRepo_Factory create(a_2<ApiFactory> localProvider) {
    return new AccountRepo_Factory(localProvider);
  }

  @Override
  public HomeBannerRepository get() {
    return new HomeBannerRepository(localProvider.get());
  }
}
