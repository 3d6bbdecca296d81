package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() wraps a freshly fetched HomeImageDataSource in a new HomeImageRepository.
 */
public final class HomeImageRepo_Factory implements Factory<HomeImageRepository> {

    private final Provider<HomeImageDataSource> sourceProvider;

    public HomeImageRepo_Factory(Provider<HomeImageDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static HomeImageRepo_Factory create(Provider<HomeImageDataSource> sourceProvider) {
        return new HomeImageRepo_Factory(sourceProvider);
    }

    @Override
    public HomeImageRepository get() {
        return new HomeImageRepository(sourceProvider.get());
    }
}
