package app.di.binding;

import co.lanrozo.module.duas.ui.DuasCategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DuasCategoryFragment; the component's injector map hands out its factory under the
 * DuasCategoryFragment key.
 */
public interface DuasCategoryFragmentSubcomponent extends AndroidInjector<DuasCategoryFragment> {

    interface Builder extends AndroidInjector.Factory<DuasCategoryFragment> {
    }
}
