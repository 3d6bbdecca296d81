package co.lanrozo.module.profile.favorite;

import dagger.internal.Factory;

import ui.a_2;

public final class ProfileFavoriteViewModel_Factory implements Factory<ProfileFavoriteViewModel> {
    private final a_2<ProfileFavoriteRepository> repositoryProvider;

    public ProfileFavoriteViewModel_Factory(a_2<ProfileFavoriteRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ProfileFavoriteViewModel_Factory create(a_2<ProfileFavoriteRepository> provider) {
        return new ProfileFavoriteViewModel_Factory(provider);
    }

    @Override
    public ProfileFavoriteViewModel get() {
        // Each get() builds a new view model and asks the provider for a repository again. Whether
        // that repository is shared depends on the provider.
        return new ProfileFavoriteViewModel(this.repositoryProvider.get());
    }
}
