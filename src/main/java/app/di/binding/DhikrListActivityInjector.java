package app.di.binding;

import co.lanrozo.module.dhikr.ui.DhikrListActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DhikrListActivity; the component's injector map hands out its factory under the
 * DhikrListActivity key.
 */
public interface DhikrListActivityInjector extends AndroidInjector<DhikrListActivity> {

    interface Builder extends AndroidInjector.Factory<DhikrListActivity> {
    }
}
