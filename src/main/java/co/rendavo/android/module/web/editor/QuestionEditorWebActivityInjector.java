/*
 * Dagger members injector for QuestionEditorWebActivity. It keeps providers for the account
 * manager and the answer repo, and on each injectMembers call it takes one value from each and
 * writes them through static setters into userSession and forumRepo, the activity's two @Inject
 * fields.
 */
package co.rendavo.android.module.web.editor;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionEditorWebActivityInjector implements MembersInjector<QuestionEditorWebActivity> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<AnswerRepo> answerRepoProvider;

    public QuestionEditorWebActivityInjector(Provider<AccountManager> accountManagerProvider, Provider<AnswerRepo> answerRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.answerRepoProvider = answerRepoProvider;
    }

    /** Sets this class's own members; the web view's members are set by its base's injector. */
    @Override
    public void injectMembers(QuestionEditorWebActivity instance) {
        // Both fields must be set before posting starts, because checkSimilarAndPost reads
        // userSession and then forumRepo.
        setUserSession(instance, accountManagerProvider.get());
        setForumRepo(instance, answerRepoProvider.get());
    }

    public static void setUserSession(QuestionEditorWebActivity instance, AccountManager accountManager) {
        instance.userSession = accountManager;
    }

    public static void setForumRepo(QuestionEditorWebActivity instance, AnswerRepo answerRepo) {
        instance.forumRepo = answerRepo;
    }
}
