/*
 * Dagger factory that builds a new CountryRepository on every get() call, using the application
 * its provider supplies; create() is the static way to obtain the factory.
 */
package app.country;

import android.app.Application;

import dagger.internal.Factory;

public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final javax.inject.Provider<Application> applicationProvider;

  public CountryRepositoryFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryRepository get() {
    return new CountryRepository(applicationProvider.get());
  }

  public static CountryRepositoryFactory create(javax.inject.Provider<Application> applicationProvider) {
    return new CountryRepositoryFactory(applicationProvider);
  }
}
