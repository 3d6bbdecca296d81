/*
 * Supplies DuasRepository objects by wrapping whatever DuasDataSource the single provider returns,
 * so each get call yields a new repository. Both types sit in another package, so the repository
 * constructor must be public; newInstance can also be called directly with a ready data source.
 */
package co.lanrozo.module.duas.data;

import co.lanrozo.module.homepage.ui.duas.data.DuasDataSource;
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasRepository_Factory implements Factory<DuasRepository> {
    private final Provider<DuasDataSource> dataSourceProvider;

    public DuasRepository_Factory(Provider<DuasDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public DuasRepository get() {
        return newInstance(this.dataSourceProvider.get());
    }

    public static DuasRepository_Factory create(Provider<DuasDataSource> provider) {
        return new DuasRepository_Factory(provider);
    }

    public static DuasRepository newInstance(DuasDataSource duasDataSource) {
        return new DuasRepository(duasDataSource);
    }
}
