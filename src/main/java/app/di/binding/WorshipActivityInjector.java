package app.di.binding;

import co.lanrozo.module.prayer.ui.activitity.WorshipActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects WorshipActivity; the component's injector map hands out its factory under the
 * WorshipActivity key.
 */
public interface WorshipActivityInjector extends AndroidInjector<WorshipActivity> {

    interface Builder extends AndroidInjector.Factory<WorshipActivity> {
    }
}
