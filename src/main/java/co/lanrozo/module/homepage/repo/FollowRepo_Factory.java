/*
 * Supplies FollowRepository objects, each wrapping a FollowDataSource fetched from the held
 * provider when get is called.
 */
package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRepo_Factory implements Factory<FollowRepository> {

    private final Provider<FollowDataSource> sourceProvider;

    public FollowRepo_Factory(Provider<FollowDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static FollowRepo_Factory create(Provider<FollowDataSource> sourceProvider) {
        return new FollowRepo_Factory(sourceProvider);
    }

    @Override
    public FollowRepository get() {
        // A new repository is built on every call, and each call asks the provider for its source
        // again.
        return new FollowRepository(sourceProvider.get());
    }
}
