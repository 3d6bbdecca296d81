/*
 * Supplies HomeBannerRepository objects, each built from an ApiFactory taken from the held
 * provider at the moment get is called.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepo_Factory implements Factory<HomeBannerRepository> {

  private final Provider<ApiFactory> localProvider;

  public AccountRepo_Factory(Provider<ApiFactory> localProvider) {
    this.localProvider = localProvider;
  }

  public static AccountRepo_Factory create(Provider<ApiFactory> localProvider) {
    return new AccountRepo_Factory(localProvider);
  }

  @Override
  public HomeBannerRepository get() {
    // Every call creates a new repository and asks the provider again.
    return new HomeBannerRepository(localProvider.get());
  }
}
