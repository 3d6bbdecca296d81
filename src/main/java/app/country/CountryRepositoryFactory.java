package app.country;

import android.app.Application;

import dagger.internal.d_2;

/**
 * Creates a new CountryRepository on every get(), so each caller gets its own cache unless scoping
 * is done outside this class.
 */
public final class CountryRepositoryFactory implements d_2<CountryRepository> {
  private final ui.a_2<Application> applicationProvider;

  public CountryRepositoryFactory(ui.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryRepository get() {
    return new CountryRepository(applicationProvider.get());
  }

  public static CountryRepositoryFactory create(ui.a_2<Application> applicationProvider) {
    return new CountryRepositoryFactory(applicationProvider);
  }
}
