package co.lanrozo.module.profile.like;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLikeViewModel_Factory implements Factory<ProfileLikeViewModel> {
    private final Provider<ProfileLikeRepository> repositoryProvider;

    public ProfileLikeViewModel_Factory(Provider<ProfileLikeRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ProfileLikeViewModel_Factory create(Provider<ProfileLikeRepository> provider) {
        return new ProfileLikeViewModel_Factory(provider);
    }

    @Override
    public ProfileLikeViewModel get() {
        // Builds a new view model on each call. The repository comes from the provider each time.
        return new ProfileLikeViewModel(this.repositoryProvider.get());
    }
}
