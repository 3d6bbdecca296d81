package app.di.binding;

import co.rendavo.android.module.qa.RequestActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RequestActivity; the component's injector map hands out its factory under the
 * RequestActivity key.
 */
public interface RequestActivityInjector extends AndroidInjector<RequestActivity> {

    interface Factory extends AndroidInjector.Factory<RequestActivity> {
    }
}
