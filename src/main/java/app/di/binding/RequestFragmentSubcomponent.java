package app.di.binding;

import co.rendavo.android.module.qa.RequestFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RequestFragment; the component's injector map hands out its factory under the
 * RequestFragment key.
 */
public interface RequestFragmentSubcomponent extends AndroidInjector<RequestFragment> {

    interface Factory extends AndroidInjector.Factory<RequestFragment> {
    }
}
