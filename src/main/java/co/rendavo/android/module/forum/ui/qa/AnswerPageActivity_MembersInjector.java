/*
 * Static helpers that write dependencies straight into AnswerPageActivity fields: injectPresenter
 * stores the AccountManager in accountRepo and injectCommentRepo stores the CommentRepo, each
 * overwriting the previous value.
 */
package co.rendavo.android.module.forum.ui.qa;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.CommentRepo;

import dagger.MembersInjector;

public final class AnswerPageActivity_MembersInjector {

    public static void injectPresenter(AnswerPageActivity instance, AccountManager accountManager) {
        instance.accountRepo = accountManager;
    }

    public static void injectCommentRepo(AnswerPageActivity instance,
                                         CommentRepo commentRepo) {
        instance.commentRepo = commentRepo;
    }
}
