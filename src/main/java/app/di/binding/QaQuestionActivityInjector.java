package app.di.binding;

import co.lanrozo.module.posts.QaQuestionActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QaQuestionActivity; the component's injector map hands out its factory under the
 * QaQuestionActivity key.
 */
public interface QaQuestionActivityInjector extends AndroidInjector<QaQuestionActivity> {

    interface Factory extends AndroidInjector.Factory<QaQuestionActivity> {
    }
}
