package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Each get() wraps a freshly fetched FollowDataSource in a new FollowRepository; no instance is
 * kept.
 */
public final class FollowRepo_Factory implements Factory<FollowRepository> {

    private final a_2<FollowDataSource> sourceProvider;

    public FollowRepo_Factory(a_2<FollowDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FollowRepo_Factory create(a_2<FollowDataSource> sourceProvider) {
        return new FollowRepo_Factory(sourceProvider);
    }

    @Override
    public FollowRepository get() {
        return new FollowRepository(sourceProvider.get());
    }
}
