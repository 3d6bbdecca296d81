package app.di.binding;

import co.lanrozo.module.live.close.LiveCloseActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LiveCloseActivity; the component's injector map hands out its factory under the
 * LiveCloseActivity key.
 */
public interface LiveCloseActivityInjector extends AndroidInjector<LiveCloseActivity> {

    interface Builder extends AndroidInjector.Factory<LiveCloseActivity> {
    }
}
