package app.di.binding;

import co.lanrozo.module.prayer.ui.activitity.RenreVanActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RenreVanActivity; the component's injector map hands out its factory under the
 * RenreVanActivity key.
 */
public interface RenreVanActivityInjector extends AndroidInjector<RenreVanActivity> {

    interface Builder extends AndroidInjector.Factory<RenreVanActivity> {
    }
}
