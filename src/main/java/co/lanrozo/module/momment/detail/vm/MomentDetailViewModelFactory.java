/*
 * Constructs MomentDetailViewModel from seven Providers: account repository, post repository,
 * favorites, comments, app session, moment detail loader and like manager. Field names do not name
 * their types: settingsProvider holds the AccountRepository, messageRepoProvider the AppSession
 * and statsRepoProvider the MomentDetailLoader. get resolves all seven at call time and passes
 * them positionally; create only wraps the constructor.
 */
package co.lanrozo.module.momment.detail.vm;

import account.AccountRepository;
import favorite.FavoriteRepo;
import app.moment.viewmodel.MomentDetailLoader;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class MomentDetailViewModelFactory implements Factory<MomentDetailViewModel> {
    private final Provider<AccountRepository> settingsProvider;

    private final Provider<PostRepo> postRepoProvider;

    /**
     * Supplies the FavoriteRepo.
     */
    private final Provider<FavoriteRepo> actionHelperProvider;

    private final Provider<CommentRepo> commentRepoProvider;

    private final Provider<AppSession> messageRepoProvider;

    /**
     * Supplies the MomentDetailLoader, passed sixth to the view model constructor.
     */
    private final Provider<MomentDetailLoader> statsRepoProvider;

    private final Provider<LikeManager> likeManagerProvider;

    /**
     * Parameters arrive in the order the view model constructor takes them, so adding a dependency
     * means updating this constructor, create, the fields and get together.
     */
    public MomentDetailViewModelFactory(Provider<AccountRepository> settingsProvider,
                                        Provider<PostRepo> postRepoProvider,
                                        Provider<FavoriteRepo> actionHelperProvider,
                                        Provider<CommentRepo> commentRepoProvider,
                                        Provider<AppSession> messageRepoProvider,
                                        Provider<MomentDetailLoader> statsRepoProvider,
                                        Provider<LikeManager> likeManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.postRepoProvider = postRepoProvider;
        this.actionHelperProvider = actionHelperProvider;
        this.commentRepoProvider = commentRepoProvider;
        this.messageRepoProvider = messageRepoProvider;
        this.statsRepoProvider = statsRepoProvider;
        this.likeManagerProvider = likeManagerProvider;
    }

    public static MomentDetailViewModelFactory create(
            Provider<AccountRepository> settingsProvider,
            Provider<PostRepo> postRepoProvider,
            Provider<FavoriteRepo> actionHelperProvider,
            Provider<CommentRepo> commentRepoProvider,
            Provider<AppSession> messageRepoProvider,
            Provider<MomentDetailLoader> statsRepoProvider,
            Provider<LikeManager> likeManagerProvider) {
        return new MomentDetailViewModelFactory(settingsProvider, postRepoProvider, actionHelperProvider, commentRepoProvider, messageRepoProvider, statsRepoProvider, likeManagerProvider);
    }

    @Override
    public MomentDetailViewModel get() {
        // Arguments are evaluated left to right, so the AccountRepository Provider is asked first
        // and the LikeManager Provider last. Each call builds a new view model; nothing here
        // caches it.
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
