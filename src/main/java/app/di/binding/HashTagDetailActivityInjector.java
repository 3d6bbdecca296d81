package app.di.binding;

import co.lanrozo.module.topic.HashTagDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HashTagDetailActivity; the component's injector map hands out its factory under the
 * HashTagDetailActivity key.
 */
public interface HashTagDetailActivityInjector extends AndroidInjector<HashTagDetailActivity> {

    interface Factory extends AndroidInjector.Factory<HashTagDetailActivity> {
    }
}
