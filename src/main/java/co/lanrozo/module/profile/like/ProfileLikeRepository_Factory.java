package co.lanrozo.module.profile.like;

import co.lanrozo.module.profile.repo.UserRepo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLikeRepository_Factory implements Factory<ProfileLikeRepository> {
    private final Provider<ApiFactory> apiProvider;
    private final Provider<UserRepo> userRepoProvider;

    public ProfileLikeRepository_Factory(Provider<ApiFactory> provider, Provider<UserRepo> provider2) {
        this.apiProvider = provider;
        this.userRepoProvider = provider2;
    }

    /**
     * Static shorthand that only forwards to the constructor.
     */
    public static ProfileLikeRepository_Factory create(Provider<ApiFactory> provider, Provider<UserRepo> provider2) {
        return new ProfileLikeRepository_Factory(provider, provider2);
    }

    @Override
    public ProfileLikeRepository get() {
        return new ProfileLikeRepository(this.apiProvider.get(), this.userRepoProvider.get());
    }
}
