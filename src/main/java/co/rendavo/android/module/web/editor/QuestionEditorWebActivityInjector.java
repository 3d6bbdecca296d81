package co.rendavo.android.module.web.editor;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;

import dagger.MembersInjector;

public final class QuestionEditorWebActivityInjector implements MembersInjector<QuestionEditorWebActivity> {
    public static void setUserSession(QuestionEditorWebActivity instance, AccountManager accountManager) {
        instance.userSession = accountManager;
    }

    public static void setForumRepo(QuestionEditorWebActivity instance, AnswerRepo answerRepo) {
        instance.forumRepo = answerRepo;
    }
}
