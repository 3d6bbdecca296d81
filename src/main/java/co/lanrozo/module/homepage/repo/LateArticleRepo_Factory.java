package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Produces HomeImageRepository, one per get(), around a HomeImageDataSource fetched at that call.
 */
public final class LateArticleRepo_Factory implements Factory<HomeImageRepository> {

    private final a_2<HomeImageDataSource> sourceProvider;

    public LateArticleRepo_Factory(a_2<HomeImageDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static LateArticleRepo_Factory create(a_2<HomeImageDataSource> sourceProvider) {
        return new LateArticleRepo_Factory(sourceProvider);
    }

    @Override
    public HomeImageRepository get() {
        return new HomeImageRepository(sourceProvider.get());
    }
}
