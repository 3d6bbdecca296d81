/*
 * Static helper that writes a QaQuestionPresenterImp directly into the fragment's presenter field.
 */
package co.rendavo.android.module.forum.ui.qa.question;

import dagger.MembersInjector;

public final class QaQuestionFragment_MembersInjector {
    public static void injectPresenter(QaQuestionFragment instance, QaQuestionPresenterImp presenter) {
        instance.presenter = presenter;
    }
}
