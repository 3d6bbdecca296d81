package app.di.binding;

import co.lanrozo.module.posts.CommonPostActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CommonPostActivity; the component's injector map hands out its factory under the
 * CommonPostActivity key.
 */
public interface CommonPostActivityInjector extends AndroidInjector<CommonPostActivity> {

    interface Factory extends AndroidInjector.Factory<CommonPostActivity> {
    }
}
