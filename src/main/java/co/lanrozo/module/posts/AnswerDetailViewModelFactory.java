package co.lanrozo.module.posts;

import account.AccountRepository;
import favorite.FavoriteRepo;

import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerDetailViewModelFactory implements Factory<PostReactionViewModel> {
    private final Provider<AccountRepository> accountRepoProvider;
    /**
     * Holds the FavoriteRepo provider despite the field name.
     */
    private final Provider<FavoriteRepo> sessionRepoProvider;
    private final Provider<LikeManager> likeRepoProvider;

    public AnswerDetailViewModelFactory(Provider<AccountRepository> provider, Provider<FavoriteRepo> provider2, Provider<LikeManager> provider3) {
        this.accountRepoProvider = provider;
        this.sessionRepoProvider = provider2;
        this.likeRepoProvider = provider3;
    }

    /**
     * Static entry point that only wraps the constructor, so its argument order must match the
     * constructor's.
     */
    public static AnswerDetailViewModelFactory create(Provider<AccountRepository> provider, Provider<FavoriteRepo> provider2, Provider<LikeManager> provider3) {
        return new AnswerDetailViewModelFactory(provider, provider2, provider3);
    }

    @Override
    public PostReactionViewModel get() {
        return new PostReactionViewModel(this.accountRepoProvider.get(), this.sessionRepoProvider.get(), this.likeRepoProvider.get());
    }
}
