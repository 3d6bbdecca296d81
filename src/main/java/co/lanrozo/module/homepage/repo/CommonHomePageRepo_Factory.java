package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Each get() creates a fresh CommonHomePageRepo. apiProvider yields the AppSession and
 * localProvider the ApiFactory, passed in that order with the UserRepo last.
 */
public final class CommonHomePageRepo_Factory implements Factory<CommonHomePageRepo> {

    private final a_2<AppSession> apiProvider;

    private final a_2<ApiFactory> localProvider;

    private final a_2<UserRepo> userRepoProvider;

    public CommonHomePageRepo_Factory(
            a_2<AppSession> apiProvider,
            a_2<ApiFactory> localProvider,
            a_2<UserRepo> userRepoProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static CommonHomePageRepo_Factory create(
            a_2<AppSession> apiProvider,
            a_2<ApiFactory> localProvider,
            a_2<UserRepo> userRepoProvider) {
        return new CommonHomePageRepo_Factory(apiProvider, localProvider, userRepoProvider);
    }

    @Override
    public CommonHomePageRepo get() {
        return new CommonHomePageRepo(apiProvider.get(), localProvider.get(), userRepoProvider.get());
    }
}
