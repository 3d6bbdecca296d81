package co.rendavo.android.module.web.editor;

import co.rendavo.android.module.forum.repo.AnswerRepo;

import dagger.MembersInjector;

public final class AnswerEditorWebActivityInjector implements MembersInjector<AnswerEditorWebActivity> {
    /**
     * Writes the injected answerRepo field directly, so that field cannot be private.
     */
    public static void setForumRepo(AnswerEditorWebActivity instance, AnswerRepo answerRepo) {
        instance.answerRepo = answerRepo;
    }
}
