/*
 * Supplies DuasRepository instances to Dagger: each get() takes a DuasDataSource from the held
 * provider and hands it through newInstance to the repository constructor.
 */
package co.lanrozo.module.homepage.ui.duas.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasRepository_Factory implements Factory<DuasRepository> {
  private final Provider<DuasDataSource> dataSourceProvider;

  public DuasRepository_Factory(Provider<DuasDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DuasRepository get() {
    // Nothing is cached here, so each call builds a new repository.
    return newInstance(dataSourceProvider.get());
  }

  public static DuasRepository_Factory create(Provider<DuasDataSource> dataSourceProvider) {
    return new DuasRepository_Factory(dataSourceProvider);
  }

  public static DuasRepository newInstance(DuasDataSource dataSource) {
    return new DuasRepository(dataSource);
  }
}
