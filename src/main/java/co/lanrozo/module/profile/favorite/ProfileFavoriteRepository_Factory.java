package co.lanrozo.module.profile.favorite;

import co.lanrozo.module.profile.repo.UserRepo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFavoriteRepository_Factory implements Factory<ProfileFavoriteRepository> {
    private final Provider<ApiFactory> apiProvider;
    private final Provider<UserRepo> userRepoProvider;

    public ProfileFavoriteRepository_Factory(Provider<ApiFactory> provider, Provider<UserRepo> provider2) {
        this.apiProvider = provider;
        this.userRepoProvider = provider2;
    }

    public static ProfileFavoriteRepository_Factory create(Provider<ApiFactory> provider, Provider<UserRepo> provider2) {
        return new ProfileFavoriteRepository_Factory(provider, provider2);
    }

    @Override
    public ProfileFavoriteRepository get() {
        // Resolves the API factory before the user repo, which matches the repository's
        // constructor order. A new repository is built on every get().
        return new ProfileFavoriteRepository(this.apiProvider.get(), this.userRepoProvider.get());
    }
}
