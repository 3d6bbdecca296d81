/*
 * Supplies HomeImageRepository objects, each wrapping a HomeImageDataSource fetched from the held
 * provider at the time get is called.
 */
package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LateArticleRepo_Factory implements Factory<HomeImageRepository> {

    private final Provider<HomeImageDataSource> sourceProvider;

    public LateArticleRepo_Factory(Provider<HomeImageDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static LateArticleRepo_Factory create(Provider<HomeImageDataSource> sourceProvider) {
        return new LateArticleRepo_Factory(sourceProvider);
    }

    @Override
    public HomeImageRepository get() {
        // A new repository is created per call, and each call asks the provider again.
        return new HomeImageRepository(sourceProvider.get());
    }
}
