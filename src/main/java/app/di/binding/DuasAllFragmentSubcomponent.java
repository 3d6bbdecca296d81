package app.di.binding;

import co.lanrozo.module.duas.ui.DuasAllFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DuasAllFragment; the component's injector map hands out its factory under the
 * DuasAllFragment key.
 */
public interface DuasAllFragmentSubcomponent extends AndroidInjector<DuasAllFragment> {

    interface Builder extends AndroidInjector.Factory<DuasAllFragment> {
    }
}
