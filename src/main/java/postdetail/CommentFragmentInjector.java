package postdetail;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.MembersInjector;

/**
 * Sets the fields PostCommentsFragment uses; they must be injected before onViewCreated, because
 * initComments passes commentRepo to the adapter.
 */
public final class CommentFragmentInjector implements MembersInjector<PostCommentsFragment> {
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
