/*
 * Supplies CommonHomePageRepo objects by pulling an AppSession, an ApiFactory and a UserRepo from
 * three providers and passing them to the constructor in that order. create and the constructor
 * only store the providers, so no dependency is resolved until get runs.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class CommonHomePageRepo_Factory implements Factory<CommonHomePageRepo> {

    /**
     * Yields the AppSession, which goes in as the first constructor argument.
     */
    private final Provider<AppSession> apiProvider;

    private final Provider<ApiFactory> localProvider;

    private final Provider<UserRepo> userRepoProvider;

    public CommonHomePageRepo_Factory(
            Provider<AppSession> apiProvider,
            Provider<ApiFactory> localProvider,
            Provider<UserRepo> userRepoProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static CommonHomePageRepo_Factory create(
            Provider<AppSession> apiProvider,
            Provider<ApiFactory> localProvider,
            Provider<UserRepo> userRepoProvider) {
        return new CommonHomePageRepo_Factory(apiProvider, localProvider, userRepoProvider);
    }

    @Override
    public CommonHomePageRepo get() {
        // Each call returns a new CommonHomePageRepo and asks all three providers again; whether
        // the dependencies themselves are shared is up to those providers.
        return new CommonHomePageRepo(apiProvider.get(), localProvider.get(), userRepoProvider.get());
    }
}
