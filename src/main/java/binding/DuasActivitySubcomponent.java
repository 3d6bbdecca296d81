package binding;

import co.lanrozo.module.duas.ui.DuasActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DuasActivity; the component's injector map hands out its factory under the
 * DuasActivity key (the root keeps it as a Builder and, in the map, as a Factory).
 */
public interface DuasActivitySubcomponent extends AndroidInjector<DuasActivity> {

    interface Factory extends AndroidInjector.Factory<DuasActivity> {
    }

    interface Builder extends Factory {
    }
}
