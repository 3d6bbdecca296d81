/*
 * Builds a new ProfileLiveListViewModel for Dagger on each get() call. It pulls a
 * ProfileLiveListRepo and an AccountManager from the two stored providers only at that moment, so
 * nothing is resolved when the factory itself is created.
 */
package co.lanrozo.module.profile.main.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.profile.repo.ProfileLiveListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLiveListViewModelFactory implements Factory<ProfileLiveListViewModel> {
    private final Provider<ProfileLiveListRepo> liveListRepoProvider;
    private final Provider<AccountManager> configProvider;

    public ProfileLiveListViewModelFactory(Provider<ProfileLiveListRepo> liveListRepoProvider, Provider<AccountManager> configProvider) {
        this.liveListRepoProvider = liveListRepoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ProfileLiveListViewModel get() {
        // Argument order follows the view model constructor: the repo comes first, then the
        // AccountManager from configProvider.
        return new ProfileLiveListViewModel(liveListRepoProvider.get(), configProvider.get());
    }

    public static ProfileLiveListViewModelFactory create(Provider<ProfileLiveListRepo> liveListRepoProvider, Provider<AccountManager> configProvider) {
        return new ProfileLiveListViewModelFactory(liveListRepoProvider, configProvider);
    }
}
