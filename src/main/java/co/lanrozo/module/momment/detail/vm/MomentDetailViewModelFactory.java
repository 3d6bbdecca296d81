package co.lanrozo.module.momment.detail.vm;

import account.AccountRepository;
import app.favorite.FavouriteRepo;
import app.moment.viewmodel.MomentDetailLoader;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

public final class MomentDetailViewModelFactory implements Factory<MomentDetailViewModel> {
    /**
     * The field names here differ from their types. This one supplies the AccountRepository.
     */
    private final a_2<AccountRepository> settingsProvider;

    private final a_2<PostRepo> postRepoProvider;

    /**
     * Supplies the FavouriteRepo.
     */
    private final a_2<FavouriteRepo> actionHelperProvider;

    private final a_2<CommentRepo> commentRepoProvider;

    /**
     * Supplies the AppSession.
     */
    private final a_2<AppSession> messageRepoProvider;

    /**
     * Supplies the MomentDetailLoader.
     */
    private final a_2<MomentDetailLoader> statsRepoProvider;

    private final a_2<LikeManager> likeManagerProvider;

    public MomentDetailViewModelFactory(a_2<AccountRepository> settingsProvider,
                                        a_2<PostRepo> postRepoProvider,
                                        a_2<FavouriteRepo> actionHelperProvider,
                                        a_2<CommentRepo> commentRepoProvider,
                                        a_2<AppSession> messageRepoProvider,
                                        a_2<MomentDetailLoader> statsRepoProvider,
                                        a_2<LikeManager> likeManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.postRepoProvider = postRepoProvider;
        this.actionHelperProvider = actionHelperProvider;
        this.commentRepoProvider = commentRepoProvider;
        this.messageRepoProvider = messageRepoProvider;
        this.statsRepoProvider = statsRepoProvider;
        this.likeManagerProvider = likeManagerProvider;
    }

    public static MomentDetailViewModelFactory create(
            a_2<AccountRepository> settingsProvider,
            a_2<PostRepo> postRepoProvider,
            a_2<FavouriteRepo> actionHelperProvider,
            a_2<CommentRepo> commentRepoProvider,
            a_2<AppSession> messageRepoProvider,
            a_2<MomentDetailLoader> statsRepoProvider,
            a_2<LikeManager> likeManagerProvider) {
        return new MomentDetailViewModelFactory(settingsProvider, postRepoProvider, actionHelperProvider, commentRepoProvider, messageRepoProvider, statsRepoProvider, likeManagerProvider);
    }

    @Override
    public MomentDetailViewModel get() {
        // All seven providers are queried left to right, and a new view model is built on every
        // call. Keep the argument order in step with the constructor's parameters.
        return new MomentDetailViewModel(
                settingsProvider.get(),
                postRepoProvider.get(),
                actionHelperProvider.get(),
                commentRepoProvider.get(),
                messageRepoProvider.get(),
                statsRepoProvider.get(),
                likeManagerProvider.get()
        );
    }
}
