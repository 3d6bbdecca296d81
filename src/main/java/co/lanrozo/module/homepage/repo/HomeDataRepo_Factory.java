/*
 * Supplies FollowDataSource objects built from an ApiFactory and an AppSession. Both providers are
 * stored at creation and are asked for values only when get is called.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class HomeDataRepo_Factory implements Factory<FollowDataSource> {

    private final Provider<ApiFactory> localProvider;

    private final Provider<AppSession> apiProvider;

    public HomeDataRepo_Factory(
            Provider<ApiFactory> localProvider, Provider<AppSession> apiProvider) {
        this.localProvider = localProvider;
        this.apiProvider = apiProvider;
    }

    public static HomeDataRepo_Factory create(
            Provider<ApiFactory> localProvider, Provider<AppSession> apiProvider) {
        return new HomeDataRepo_Factory(localProvider, apiProvider);
    }

    @Override
    public FollowDataSource get() {
        // The ApiFactory goes first and the AppSession second; each call creates a new data
        // source.
        return new FollowDataSource(localProvider.get(), apiProvider.get());
    }
}
