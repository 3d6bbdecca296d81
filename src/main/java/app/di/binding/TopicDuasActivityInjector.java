package app.di.binding;

import co.lanrozo.module.duas.ui.TopicDuasActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TopicDuasActivity; the component's injector map hands out its factory under the
 * TopicDuasActivity key.
 */
public interface TopicDuasActivityInjector extends AndroidInjector<TopicDuasActivity> {

    interface Builder extends AndroidInjector.Factory<TopicDuasActivity> {
    }
}
