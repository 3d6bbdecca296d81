package app.di.binding;

import co.lanrozo.module.quran.disovery.topic.ui.QuranTopicActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranTopicActivity; the component's injector map hands out its factory under the
 * QuranTopicActivity key.
 */
public interface QuranTopicActivityInjector extends AndroidInjector<QuranTopicActivity> {

    interface Builder extends AndroidInjector.Factory<QuranTopicActivity> {
    }
}
