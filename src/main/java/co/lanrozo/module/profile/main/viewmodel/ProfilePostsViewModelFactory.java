/*
 * Produces ProfileListViewModel objects for Dagger. On each get() call it combines an
 * AccountManager from configProvider with a PostRepo from postRepoProvider.
 */
package co.lanrozo.module.profile.main.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.PostRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePostsViewModelFactory implements Factory<ProfileListViewModel> {
    private final Provider<AccountManager> configProvider;
    private final Provider<PostRepo> postRepoProvider;

    public ProfilePostsViewModelFactory(Provider<AccountManager> configProvider, Provider<PostRepo> postRepoProvider) {
        this.configProvider = configProvider;
        this.postRepoProvider = postRepoProvider;
    }

    @Override
    public ProfileListViewModel get() {
        // Order matters here: the constructor takes the AccountManager first and the PostRepo
        // second.
        return new ProfileListViewModel(configProvider.get(), postRepoProvider.get());
    }

    public static ProfilePostsViewModelFactory create(Provider<AccountManager> configProvider, Provider<PostRepo> postRepoProvider) {
        return new ProfilePostsViewModelFactory(configProvider, postRepoProvider);
    }
}
