/*
 * Dagger members injector for AnswerEditorWebActivity: injectMembers takes an AnswerRepo from the
 * provider given to the constructor and passes it to the static setForumRepo, which writes it into
 * the activity's answerRepo field.
 */
package co.rendavo.android.module.web.editor;

import co.rendavo.android.module.forum.repo.AnswerRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerEditorWebActivityInjector implements MembersInjector<AnswerEditorWebActivity> {
    private final Provider<AnswerRepo> answerRepoProvider;

    public AnswerEditorWebActivityInjector(Provider<AnswerRepo> answerRepoProvider) {
        this.answerRepoProvider = answerRepoProvider;
    }

    /** Sets this class's own member; the web view's members are set by its base's injector. */
    @Override
    public void injectMembers(AnswerEditorWebActivity instance) {
        setForumRepo(instance, answerRepoProvider.get());
    }

    public static void setForumRepo(AnswerEditorWebActivity instance, AnswerRepo answerRepo) {
        instance.answerRepo = answerRepo;
    }
}
