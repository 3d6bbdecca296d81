/*
 * Fills the account, comment-repository and like-manager fields of a PostCommentsFragment through
 * Dagger's MembersInjector contract. injectMembers takes one value from each provider and hands it
 * to a matching static setter, which writes it straight into the fragment's package-private field.
 */
package postdetail;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragmentInjector implements MembersInjector<PostCommentsFragment> {
    private final Provider<AccountManager> userManagerProvider;

    private final Provider<CommentRepo> commentRepoProvider;

    private final Provider<LikeManager> likeManagerProvider;

    public CommentFragmentInjector(Provider<AccountManager> userManagerProvider,
            Provider<CommentRepo> commentRepoProvider, Provider<LikeManager> likeManagerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.commentRepoProvider = commentRepoProvider;
        this.likeManagerProvider = likeManagerProvider;
    }

    /**
     * Each provider's get() runs once per call. The fragment's commentRepo must be set this way
     * before onViewCreated, which passes it on to the comments adapter.
     */
    @Override
    public void injectMembers(PostCommentsFragment instance) {
        injectUserManager(instance, userManagerProvider.get());
        injectCommentRepo(instance, commentRepoProvider.get());
        injectLikeManager(instance, likeManagerProvider.get());
    }

    public static void injectUserManager(PostCommentsFragment instance, AccountManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectCommentRepo(PostCommentsFragment instance, CommentRepo commentRepo) {
        instance.commentRepo = commentRepo;
    }

    public static void injectLikeManager(PostCommentsFragment instance, LikeManager likeManager) {
        instance.likeManager = likeManager;
    }
}
