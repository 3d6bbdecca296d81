package app.di.binding;

import co.lanrozo.module.posts.QaAnswerActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QaAnswerActivity; the component's injector map hands out its factory under the
 * QaAnswerActivity key.
 */
public interface QaAnswerActivityInjector extends AndroidInjector<QaAnswerActivity> {

    interface Factory extends AndroidInjector.Factory<QaAnswerActivity> {
    }
}
