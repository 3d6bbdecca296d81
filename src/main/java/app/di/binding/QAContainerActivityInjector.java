package app.di.binding;

import co.rendavo.android.module.qa.QAContainerActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QAContainerActivity; the component's injector map hands out its factory under the
 * QAContainerActivity key.
 */
public interface QAContainerActivityInjector extends AndroidInjector<QAContainerActivity> {

    interface Builder extends AndroidInjector.Factory<QAContainerActivity> {
    }

    interface Factory extends AndroidInjector.Factory<QAContainerActivity> {
    }
}
