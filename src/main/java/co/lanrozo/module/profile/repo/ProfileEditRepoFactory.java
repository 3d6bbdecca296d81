/*
 * Builds a ProfileEditRepo for Dagger from an ApiFactory supplied by contextProvider and a
 * UserRepo. Both are fetched only when get() runs.
 */
package co.lanrozo.module.profile.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditRepoFactory implements Factory<ProfileEditRepo> {
    private final Provider<ApiFactory> contextProvider;
    private final Provider<UserRepo> userRepoProvider;

    public ProfileEditRepoFactory(Provider<ApiFactory> contextProvider, Provider<UserRepo> userRepoProvider) {
        this.contextProvider = contextProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public ProfileEditRepo get() {
        // Each call constructs a new ProfileEditRepo, with the ApiFactory as the first argument
        // and the UserRepo second.
        return new ProfileEditRepo(contextProvider.get(), userRepoProvider.get());
    }

    public static ProfileEditRepoFactory create(Provider<ApiFactory> contextProvider, Provider<UserRepo> userRepoProvider) {
        return new ProfileEditRepoFactory(contextProvider, userRepoProvider);
    }
}
