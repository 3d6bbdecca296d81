/*
 * Dagger factory that creates a ProfileLiveListRepo from a single ApiFactory, obtained from
 * contextProvider each time get() runs. ProfileLiveListViewModelFactory receives this repo type
 * through its own provider.
 */
package co.lanrozo.module.profile.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLiveListRepoFactory implements Factory<ProfileLiveListRepo> {
    private final Provider<ApiFactory> contextProvider;

    public ProfileLiveListRepoFactory(Provider<ApiFactory> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ProfileLiveListRepo get() {
        return new ProfileLiveListRepo(contextProvider.get());
    }

    public static ProfileLiveListRepoFactory create(Provider<ApiFactory> contextProvider) {
        return new ProfileLiveListRepoFactory(contextProvider);
    }
}
