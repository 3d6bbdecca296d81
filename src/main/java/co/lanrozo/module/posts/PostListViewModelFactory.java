package co.lanrozo.module.posts;

import account.AccountRepository;
import favorite.FavoriteRepo;

import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListViewModelFactory implements Factory<PostActionViewModel> {
    private final Provider<AccountRepository> accountRepoProvider;
    /**
     * Carries the FavoriteRepo provider.
     */
    private final Provider<FavoriteRepo> sessionRepoProvider;
    private final Provider<LikeManager> likeRepoProvider;

    public PostListViewModelFactory(Provider<AccountRepository> provider, Provider<FavoriteRepo> provider2, Provider<LikeManager> provider3) {
        this.accountRepoProvider = provider;
        this.sessionRepoProvider = provider2;
        this.likeRepoProvider = provider3;
    }

    /**
     * Static shorthand that forwards straight to the constructor.
     */
    public static PostListViewModelFactory create(Provider<AccountRepository> provider, Provider<FavoriteRepo> provider2, Provider<LikeManager> provider3) {
        return new PostListViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public PostActionViewModel get() {
        // Arguments go in the order account, favorite, like, and the view model constructor's
        // parameters must follow that order.
        return new PostActionViewModel(this.accountRepoProvider.get(), this.sessionRepoProvider.get(), this.likeRepoProvider.get());
    }
}
