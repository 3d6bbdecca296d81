package co.lanrozo.module.profile.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFavoriteViewModel_Factory implements Factory<ProfileFavoriteViewModel> {
    private final Provider<ProfileFavoriteRepository> repositoryProvider;

    public ProfileFavoriteViewModel_Factory(Provider<ProfileFavoriteRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static ProfileFavoriteViewModel_Factory create(Provider<ProfileFavoriteRepository> provider) {
        return new ProfileFavoriteViewModel_Factory(provider);
    }

    @Override
    public ProfileFavoriteViewModel get() {
        return new ProfileFavoriteViewModel(this.repositoryProvider.get());
    }
}
