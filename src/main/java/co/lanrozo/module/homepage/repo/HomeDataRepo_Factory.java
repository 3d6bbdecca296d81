package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Produces FollowDataSource. Every get() builds a new one, passing the ApiFactory before the
 * AppSession.
 */
public final class HomeDataRepo_Factory implements Factory<FollowDataSource> {

    private final a_2<ApiFactory> localProvider;

    private final a_2<AppSession> apiProvider;

    public HomeDataRepo_Factory(
            a_2<ApiFactory> localProvider, a_2<AppSession> apiProvider) {
        this.localProvider = localProvider;
        this.apiProvider = apiProvider;
    }

    public static HomeDataRepo_Factory create(
            a_2<ApiFactory> localProvider, a_2<AppSession> apiProvider) {
        return new HomeDataRepo_Factory(localProvider, apiProvider);
    }

    @Override
    public FollowDataSource get() {
        return new FollowDataSource(localProvider.get(), apiProvider.get());
    }
}
